/*
 * Forwards a two-argument composable call to one of three content functions, chosen by the classId
 * each constructor fixes: openChatButton for 0, SafetyPanel for 1 and PersonalInfoSection for
 * anything else. The four fields hold different types for each constructor, so each cast in invoke
 * must match the constructor that set that id.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.auth.AppController;
import app.roads.LngLat;
import app.quadevio.signup.SignupScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PipelineFunction implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Function0 f$2;
    public final Object f$3;

    /**
     * Id 0: f$0 holds the ChatStore, f$1 the JSON object, f$2 the callback and f$3 the layout
     * value.
     */
    public PipelineFunction(ChatStore chatStore, JsonObject jsonObject, Function0 function0, W.o_2 layoutNode, int flags) {
        this.$r8$classId = 0;
        this.f$0 = chatStore;
        this.f$1 = jsonObject;
        this.f$2 = function0;
        this.f$3 = layoutNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and its value dropped; each case passes
        // K.d_2.Y of its own fixed constant as the change flags.
        switch (this.$r8$classId) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = K.d_2.Y(393);
                Function0 function0 = this.f$2;
                ChatUiKt.openChatButton((ChatStore) this.f$0, (JsonObject) this.f$1, function0, (W.o_2) this.f$3, composer, changed);
                return Unit.INSTANCE;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = K.d_2.Y(3457);
                Function0 function02 = this.f$2;
                // Here f$0 is read as the LngLat and f$1 as the JSON object, the reverse of the
                // parameter order in the id 1 constructor.
                SafetyScreens.SafetyPanel((JsonObject) this.f$1, (LngLat) this.f$0, (n3.Function0) function02, (S.a_2) this.f$3, (K.Composer) composer2, changed2);
                return Unit.INSTANCE;
            default:
                K.p_2 composer3 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = K.d_2.Y(1);
                SignupScreensKt.PersonalInfoSection((OnboardingState) this.f$0, (AppController) this.f$1, (String) this.f$3, this.f$2, composer3, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Id 1 stores the JSON object in f$1 and the coordinate in f$0.
     */
    public PipelineFunction(JsonObject jsonObject, LngLat lngLat, Function0 function0, S.a_2 composableLambda, int flags) {
        this.$r8$classId = 1;
        this.f$1 = jsonObject;
        this.f$0 = lngLat;
        this.f$2 = function0;
        this.f$3 = composableLambda;
    }

    /**
     * Id 2 puts the string in f$3 and the callback in f$2, to match the reads in the default case.
     */
    public PipelineFunction(OnboardingState onboardingState, AppController appController, String str, Function0 function0, int flags) {
        this.$r8$classId = 2;
        this.f$0 = onboardingState;
        this.f$1 = appController;
        this.f$3 = str;
        this.f$2 = function0;
    }
}
