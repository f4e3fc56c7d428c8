package app.safety;

import androidx.lifecycle.Lifecycle;

/**
 * The compiler's switch map for LifecycleObserverAdapter's kind 0 (written from that one reader):
 * each event's ordinal gives its case, 1 for the event that sets the state true (ON_RESUME), 2 to
 * 4 for those that set it false (ON_PAUSE, ON_STOP, ON_DESTROY), 0 for the rest. Kind 0 has no
 * caller in the given code, so which events it meant is not known: this is the usual
 * resumed/visible reading.
 */
public final class LifecycleMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];

    static {
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
    }
}
