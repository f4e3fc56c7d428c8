package app.safety;

/**
 * A one-argument callback over a state, chosen by kind (the scanner's result listener is kind 18:
 * it hands the result to the function the state holds). StateSetter holds the kinds; this is the
 * name the camera scanner and its callers give it.
 */
public final class ScanListener implements n3.c_2 {
    public final StateSetter setter;

    public ScanListener(K.a0_2 state, int kind) {
        this.setter = new StateSetter(state, kind);
    }

    @Override
    public final Object g(Object value) {
        return setter.invoke(value);
    }
}
