// A LifecycleOwner's Lifecycle as the shortened code calls it (a addObserver, c removeObserver); the owner's real Lifecycle does the work.
package androidx.lifecycle;

public final class LifecycleHandle {
    private final LifecycleOwner owner;

    public LifecycleHandle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver */
    public void a(LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }

    /** removeObserver */
    public void c(LifecycleObserver observer) {
        owner.getLifecycle().removeObserver(observer);
    }
}
