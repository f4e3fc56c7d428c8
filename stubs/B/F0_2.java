// B.F0_2 stands for a compiled DisposableEffect result (kind 2: the lifecycle observer's: dispose removes the observer from the owner's lifecycle); it is a K.G_2, the real DisposableEffectResult.
package B;

public final class F0_2 implements K.G_2 {
    public final androidx.lifecycle.t_2 owner;
    public final int kind;
    public final androidx.lifecycle.LifecycleObserver observer;

    public F0_2(androidx.lifecycle.t_2 owner, int kind, androidx.lifecycle.LifecycleObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    /** The observer the effect added leaves the lifecycle. */
    @Override
    public void dispose() {
        owner.d().c(observer);
    }
}
