// androidx.lifecycle.r_2 stands for LifecycleEventObserver (b = onStateChanged): it is the real interface, handing the owner and the event on under their shortened names.
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
    /** onStateChanged */
    void b(t_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        b(source instanceof t_2 ? (t_2) source : source::getLifecycle, n_2.of(event));
    }
}
