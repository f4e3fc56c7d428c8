// androidx.lifecycle.n_2 stands for Lifecycle.Event (its constants under the same names); of maps the real event to it.
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The real Lifecycle.Event under this name. */
    public static n_2 of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
