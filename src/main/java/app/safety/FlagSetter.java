/*
 * A single click action whose kind picks one write to a shared MutableState. The write sets a
 * Boolean, sets a screen name such as "home", "sos", "report" or "contacts", toggles a Boolean,
 * adds one to an Integer, clears the state to null, or stores a fresh holder object. Kind 13
 * instead runs the Function0 held in the state. a() and invoke() run the same switch, so either
 * entry point has the same effect.
 */
package app.safety;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.Regex;
import app.driver2.AppUtils;

public final class FlagSetter implements n3.a_2, n3.Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 takes the default branch.
     */
    public final int $kind;
    public final MutableState $redirected;

    public FlagSetter(MutableState mutableState, int kind) {
        this.$kind = kind;
        this.$redirected = mutableState;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$redirected;
        switch (this.$kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue("home");
                return unit;
            case 6:
                mutableState.setValue("home");
                return unit;
            case 7:
                mutableState.setValue("home");
                return unit;
            case 8:
                Object safetyScreens = SafetyScreens.INSTANCE;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                Object safetyScreens2 = SafetyScreens.INSTANCE;
                mutableState.setValue("sos");
                return unit;
            case 10:
                Object safetyScreens3 = SafetyScreens.INSTANCE;
                // Toggle: the state must already hold a Boolean, otherwise the cast fails; for
                // example true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 11:
                Object safetyScreens4 = SafetyScreens.INSTANCE;
                mutableState.setValue("report");
                return unit;
            case 12:
                Object safetyScreens5 = SafetyScreens.INSTANCE;
                mutableState.setValue("contacts");
                return unit;
            case 13:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                // Increment, for example 3 becomes 4; the state must hold a Number.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                Regex pattern = InputPatterns.pattern;
                // Clears the state to null, so readers must accept null.
                mutableState.setValue(null);
                return unit;
            case 24:
                Regex pattern2 = InputPatterns.pattern;
                mutableState.setValue(null);
                return unit;
            case 25:
                Regex pattern3 = InputPatterns.pattern;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                IdleState idleState = IdleState.INSTANCE;
                Regex pattern4 = InputPatterns.pattern;
                mutableState.setValue(idleState);
                return unit;
            case 27:
                // A new empty holder on each call, so every click stores a distinct object.
                StateHolder stateHolder = new StateHolder(null);
                Regex pattern5 = InputPatterns.pattern;
                mutableState.setValue(stateHolder);
                return unit;
            case 28:
                ContactRef contactRef = new ContactRef(null, null);
                Regex pattern6 = InputPatterns.pattern;
                mutableState.setValue(contactRef);
                return unit;
            default:
                // Every unlisted kind sets the state to true through AppUtils.
                AppUtils.setBooleanValue(mutableState, true);
                return unit;
        }
    }
}
