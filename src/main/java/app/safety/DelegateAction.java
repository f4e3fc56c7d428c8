/*
 * Action object that makes exactly one send() call on its SafetyReportViewModel and returns Unit,
 * however it is called. The kind value picks a switch branch, but every branch does the same
 * thing: cases 0 through 28 and the default alike. So kind never changes the outcome, and calling
 * a() or invoke() behaves the same.
 */
package app.safety;

import app.map.SafetyReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateAction implements n3.a_2 {
    public final int kind;
    /**
     * Must be non-null: every path dereferences it, so a null target throws NullPointerException
     * on the first call.
     */
    public final SafetyReportViewModel target;

    /**
     * kind is kept, but any int, including negatives or values above 28, leads to the same send
     * call.
     */
    public DelegateAction(SafetyReportViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        // Forwards with no extra work, so one call through either entry point produces one send.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Each case returns right after send, so nothing falls through and there is never more
        // than one send per call.
        switch (this.kind) {
            case 0:
                this.target.send();
                // The result is always the shared Unit.INSTANCE, never null, whichever branch ran.
                return Unit.INSTANCE;
            case 1:
                this.target.send();
                return Unit.INSTANCE;
            case 2:
                this.target.send();
                return Unit.INSTANCE;
            case 3:
                this.target.send();
                return Unit.INSTANCE;
            case 4:
                this.target.send();
                return Unit.INSTANCE;
            case 5:
                this.target.send();
                return Unit.INSTANCE;
            case 6:
                this.target.send();
                return Unit.INSTANCE;
            case 7:
                this.target.send();
                return Unit.INSTANCE;
            case 8:
                this.target.send();
                return Unit.INSTANCE;
            case 9:
                this.target.send();
                return Unit.INSTANCE;
            case 10:
                this.target.send();
                return Unit.INSTANCE;
            case 11:
                this.target.send();
                return Unit.INSTANCE;
            case 12:
                this.target.send();
                return Unit.INSTANCE;
            case 13:
                this.target.send();
                return Unit.INSTANCE;
            case 14:
                this.target.send();
                return Unit.INSTANCE;
            case 15:
                this.target.send();
                return Unit.INSTANCE;
            case 16:
                this.target.send();
                return Unit.INSTANCE;
            case 17:
                this.target.send();
                return Unit.INSTANCE;
            case 18:
                this.target.send();
                return Unit.INSTANCE;
            case 19:
                this.target.send();
                return Unit.INSTANCE;
            case 20:
                this.target.send();
                return Unit.INSTANCE;
            case 21:
                this.target.send();
                return Unit.INSTANCE;
            case 22:
                this.target.send();
                return Unit.INSTANCE;
            case 23:
                this.target.send();
                return Unit.INSTANCE;
            case 24:
                this.target.send();
                return Unit.INSTANCE;
            case 25:
                this.target.send();
                return Unit.INSTANCE;
            case 26:
                this.target.send();
                return Unit.INSTANCE;
            case 27:
                this.target.send();
                return Unit.INSTANCE;
            case 28:
                this.target.send();
                return Unit.INSTANCE;
            // Values outside 0 to 28 land here and, like the numbered cases, send once and return
            // Unit.
            default:
                this.target.send();
                return Unit.INSTANCE;
        }
    }
}
