package app.actions;

/**
 * A picker's selection callback that writes the chosen number into an int state (kind 6: the
 * earnings period in days, 1, 7 or 30). Written from its caller, MultiScreenContent's earnings
 * screen.
 */
public final class IntStateSetter implements n3.c_2 {
    public final K.f0_2 state;
    public final int kind;

    public IntStateSetter(K.f0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        this.state.h(((Number) value).intValue());
        return a3.z_2.a;
    }
}
