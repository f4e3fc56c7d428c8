/*
 * Turns lifecycle events into state changes for one of two targets, picked by the id given to the
 * constructor. Id 0 drives a MutableState of Boolean, and any other id sets the started flag of an
 * AppController. Each branch casts f$0 to its own type, so the object passed in must match the id.
 */
package app.safety;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.auth.AppController;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int $r8$classId;
    public final Object f$0;

    public LifecycleObserverAdapter(Object obj, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.$r8$classId) {
            case 0: {
                // The event ordinal is remapped through LifecycleMappings: mapped value 1 sets
                // true, values 2 to 4 set false, and any other value leaves the state unchanged.
                int i2 = LifecycleMappings.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()];
                MutableState state = (MutableState) this.f$0;
                switch (i2) {
                    case 1:
                        state.setValue(Boolean.TRUE);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        state.setValue(Boolean.FALSE);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                AppController owner = (AppController) this.f$0;
                // Throws if the controller is null, and events other than ON_START and ON_STOP
                // leave started as it was.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (event == Lifecycle.Event.ON_START) {
                    owner.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    owner.started = false;
                }
                return;
            }
        }
    }
}
