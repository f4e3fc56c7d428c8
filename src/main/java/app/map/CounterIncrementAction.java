/*
 * Adds one to the int held in a K.f0_2 counter each time a() runs, reading it with g() and writing
 * it with h().
 */
package app.map;

public final class CounterIncrementAction implements n3.a_2 {
    public final int kind;
    public final K.f0_2 $zoomTransitions4d;

    public CounterIncrementAction(K.f0_2 counter, int i) {
        this.kind = i;
        this.$zoomTransitions4d = counter;
    }

    @Override
    public final Object a() {
        // Kind 0 and every other kind run the same increment.
        switch (this.kind) {
            case 0:
                K.f0_2 counter = this.$zoomTransitions4d;
                counter.h(counter.g() + 1);
                return a3.z_2.a;
            default:
                K.f0_2 counter2 = this.$zoomTransitions4d;
                counter2.h(counter2.g() + 1);
                return a3.z_2.a;
        }
    }
}
