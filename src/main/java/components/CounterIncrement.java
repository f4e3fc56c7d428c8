package components;

/** A reload callback (app.safety.SupportScreens.rememberLoader): adds one to the loader's counter, which reruns its effect. */
public final class CounterIncrement implements n3.a_2 {
    public final K.f0_2 counter;
    public final int kind;

    public CounterIncrement(K.f0_2 counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        counter.h(counter.g() + 1);
        return a3.z_2.a;
    }
}
