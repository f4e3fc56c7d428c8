// A class merged from several helpers under the name of the signup screens' file: setOf(array) is kotlin's setOf, readAllBytes(stream) kotlin.io's readBytes; selectCountry, validateForm, cityHeader and DocumentField hand on to app.signup and SignupFields.kt (its other UI members are not given here); the six step bodies (WorkScreen, YouStep (PersonalInfoSection too), PlaceStep, VehicleStep, DocsStep, TermsStep) hand on to SignupSteps.kt; TermsSections to SignupSections.kt.
package app.quadevio.signup;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SignupScreensKt {
    private SignupScreensKt() {}

    /** app.quadevio.signup.updateOnDutyService (DutyService.kt), for the Java callers. */
    public static void updateOnDutyService(android.content.Context context) {
        DutyServiceKt.updateOnDutyService(context);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** kotlin.io's InputStream.readBytes: the rest of the stream. */
    public static byte[] readAllBytes(java.io.InputStream input) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** app.signup's selectCountry (SignupActions.kt), for the Java callers. */
    public static void selectCountry(app.safety.OnboardingState state, app.auth.AppController client,
                                     kotlinx.serialization.json.JsonObject country) {
        app.signup.SignupActionsKt.selectCountry(state, client, country);
    }

    /** The current step's check (SignupFields.kt). */
    public static boolean validateForm(app.safety.OnboardingState state, boolean markErrors) {
        return SignupFieldsKt.validateForm(state, markErrors);
    }

    /** A city's name over its state (SignupFields.kt's CityHeader). */
    public static void cityHeader(kotlinx.serialization.json.JsonObject city, androidx.compose.runtime.Composer composer, int changed) {
        SignupFieldsKt.CityHeader(city, composer, changed);
    }

    /** One required document's row (SignupFields.kt). */
    public static void DocumentField(app.safety.OnboardingState state, String key, androidx.compose.runtime.Composer composer, int changed) {
        SignupFieldsKt.DocumentField(state, key, composer, changed);
    }
    /** The sign-up's upload list (SignupSteps.kt). */
    public static void WorkScreen(app.safety.OnboardingState state, app.auth.AppController client, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.WorkScreen(state, client, composer, changed);
    }

    /** The "you" step (SignupSteps.kt). */
    public static void YouStep(app.safety.OnboardingState state, app.auth.AppController client, String brand, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.YouStep(state, client, brand, onBack, composer, changed);
    }

    /** The "place" step (SignupSteps.kt). */
    public static void PlaceStep(app.safety.OnboardingState state, app.auth.AppController client, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.PlaceStep(state, client, composer, changed);
    }

    /** The "vehicle" step (SignupSteps.kt). */
    public static void VehicleStep(app.safety.OnboardingState state, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.VehicleStep(state, composer, changed);
    }

    /** The "docs" step (SignupSteps.kt). */
    public static void DocsStep(app.safety.OnboardingState state, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.DocsStep(state, composer, changed);
    }

    /** The "terms" step (SignupSteps.kt). */
    public static void TermsStep(app.safety.OnboardingState state, app.auth.AppController client, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.TermsStep(state, client, composer, changed);
    }

    /** The "you" step under the name PipelineFunction's restart redraws it by (SignupSteps.kt's YouStep). */
    public static void PersonalInfoSection(app.safety.OnboardingState state, app.auth.AppController client, String brand,
                                           kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        SignupStepsKt.YouStep(state, client, brand, onBack, composer, changed);
    }

    /** The terms document's sections (SignupSections.kt). */
    public static void TermsSections(kotlinx.serialization.json.JsonObject document, androidx.compose.runtime.Composer composer, int changed) {
        SignupSectionsKt.TermsSections(document, composer, changed);
    }
}
