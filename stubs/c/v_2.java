// c.v_2 stands for androidx.activity.OnBackPressedCallback; it is that class.
package c;

public abstract class v_2 extends androidx.activity.OnBackPressedCallback {
    public v_2(boolean enabled) {
        super(enabled);
    }
}
