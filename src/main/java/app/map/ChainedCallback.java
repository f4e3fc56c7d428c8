/*
 * Wraps a Kotlin Function0 so it can be passed where an n3.Function0 is expected; the wrapper runs
 * the action when invoked and always returns Unit, and mode picks small variations on how the
 * action runs.
 */
package app.map;

import app.safety.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedCallback implements n3.Function0 {
    public ChainedCallback(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    public final int mode;
    public final Function0 action;


    @Override
    public Object invoke() {
        switch(this.mode){
            case 0:
                Function0 action = this.action;
                // Only mode 0 accepts a null action; every other mode calls the action directly
                // and would throw NullPointerException if it were null.
                if (action != null) {
                    action.invoke();
                }
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                // Mode 2 first calls ScreenState.selection.i with null, and only then runs the
                // action.
                ScreenState.selection.i((Object)null);
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
        }
        return Unit.INSTANCE;
    }

}
