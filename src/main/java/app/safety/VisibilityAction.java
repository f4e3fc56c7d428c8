/*
 * Marks the onboarding holder as submitted, but only if its current rider profile still equals the
 * object captured when the action was built. Both classId branches do the same thing.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityAction implements Function0 {
    public final int $r8$classId;
    public final OnboardingState holder;
    public final JsonObject expected;

    public VisibilityAction(int classId, OnboardingState onboardingState, JsonObject jsonObject) {
        this.$r8$classId = classId;
        this.holder = onboardingState;
        this.expected = jsonObject;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // When the rider profile has changed since this action was built, the comparison
                // fails and submitted stays untouched.
                if (o3.k_2.a(this.holder.getRiderProfile(), this.expected)) {
                    this.holder.setSubmitted(true);
                }
                return Unit.INSTANCE;
            // Every id other than 0 runs this same check.
            default:
                if (o3.k_2.a(this.holder.getRiderProfile(), this.expected)) {
                    this.holder.setSubmitted(true);
                }
                return Unit.INSTANCE;
        }
    }
}
