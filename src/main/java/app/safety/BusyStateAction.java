/*
 * Runs one of three click actions chosen by mode and then resets the shared busy state. The three
 * Object fields hold a different type in each mode, so the mode given at construction must match
 * what was stored.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.auth.AppController;
import app.driver.SafetyCaptureController;
import app.quadevio.signup.SignupScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusyStateAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final K.a0_2 busyState;

    public BusyStateAction(Object first, Object second, Object third, K.a0_2 busyState, int ndx) {
        this.mode = ndx;
        this.first = first;
        this.second = second;
        this.third = third;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                SignupScreensKt.selectCountry(
                        (AccountViewModel) this.first,
                        (AppController) this.second,
                        (JsonObject) this.third);
                // The busy flag is cleared only after selectCountry returns, so an exception there
                // leaves it set.
                busyState.setValue(false);

                return Unit.INSTANCE;
            case 1:
                // In this branch the flag is cleared before the callbacks run. They run in the
                // order first, second, third, and one that throws stops the rest.
                busyState.setValue(false);

                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            default:
                ((SafetyCaptureController) this.first)
                        .acknowledgeAsync(
                                (String) this.second,
                                (String) this.third,
                                "DENIED",
                                null);
                // This branch writes null rather than false, and it does so after the
                // acknowledgement call that carries the fixed "DENIED" value.
                busyState.setValue(null);

                return Unit.INSTANCE;
        }
    }
}
