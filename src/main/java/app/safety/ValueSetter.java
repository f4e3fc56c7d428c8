package app.safety;

/**
 * A choice row's callback: writes the row's value into the held state (kind 1: the finish
 * reason, kind 2: the cash outcome on the trip-finish screen). Built once per value, so each
 * row's callback stays bound to its own code.
 */
public final class ValueSetter implements n3.a_2 {
    public final Object value;
    public final K.a0_2 state;
    public final int kind;

    public ValueSetter(Object value, K.a0_2 state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.value);
        return a3.z_2.a;
    }
}
