// androidx.lifecycle.t_2 stands for LifecycleOwner (d = getLifecycle, as a LifecycleHandle): it is the real interface.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    /** getLifecycle */
    default LifecycleHandle d() {
        return new LifecycleHandle(this);
    }
}
