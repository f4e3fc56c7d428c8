/*
 * A zero-argument action whose behaviour depends on kind. Kinds 0, 1 and 2 run the wrapped n3.a_2
 * only when enabled is false and do nothing when it is true. Any other kind, which the
 * OnboardingState constructor always sets to 3, asks SignupScreensKt.validateForm and, on success,
 * advances the onboarding step.
 */
package app.map;

import app.safety.OnboardingState;
import app.quadevio.signup.SignupScreensKt;

public final class CounterAction implements n3.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object action;

    /**
     * kind should be 0, 1 or 2 here; any other value routes a() to the default branch, which casts
     * action to OnboardingState.
     */
    public CounterAction(boolean enabled, n3.a_2 function0, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = function0;
    }
    public CounterAction(OnboardingState onboardingState, boolean enabled) {
        this.kind = 3;
        this.action = onboardingState;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    ((n3.a_2) this.action).a();
                    break;
                }
                break;
            case 1:
                if (!this.enabled) {
                    ((n3.a_2) this.action).a();
                    break;
                }
                break;
            case 2:
                if (!this.enabled) {
                    ((n3.a_2) this.action).a();
                    break;
                }
                break;
            default:
                OnboardingState onboardingState = (OnboardingState) this.action;
                if (SignupScreensKt.validateForm(onboardingState, this.enabled)) {
                    // Example: step index 2 with a passing form becomes 3; a failing form leaves
                    // it at 2.
                    onboardingState.setStepIndex(onboardingState.getStepIndex() + 1);
                    break;
                }
                break;
        }
        return a3.z_2.a;
    }
}
