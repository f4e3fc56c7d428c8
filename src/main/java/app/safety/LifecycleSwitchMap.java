/*
 * Fills, once when the class loads, a table indexed by Lifecycle.Event ordinal that maps
 * ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY to 1 through 4 and every other event to 0; only that
 * event table is published.
 */
package app.safety;

import androidx.lifecycle.Lifecycle;

import app.api.UserRole;

public abstract class LifecycleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] roleMapping = new int[UserRole.values().length];
        try {
            roleMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UserRole role = UserRole.RIDER;
            roleMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] eventMapping = new int[Lifecycle.Event.values().length];
        try {
            // Each entry sits in its own try, so an event constant missing at run time leaves just
            // that entry at 0.
            eventMapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = eventMapping;
    }
}
