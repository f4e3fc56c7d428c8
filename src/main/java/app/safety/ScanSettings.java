package app.safety;

/**
 * A no-argument action over a state, chosen by kind (the scanner's error callback is kind 13: it
 * runs the function the state holds). FlagSetter holds the kinds; this is the name the camera
 * scanner gives it.
 */
public final class ScanSettings implements kotlin.jvm.functions.Function0 {
    public final FlagSetter setter;

    public ScanSettings(androidx.compose.runtime.MutableState state, int kind) {
        this.setter = new FlagSetter(state, kind);
    }

    @Override
    public final Object invoke() {
        return setter.invoke();
    }
}
