// p0.v_2 stands for androidx.compose.ui.input.pointer.PointerInteropFilter (c = disallowIntercept, set by RequestDisallowInterceptTouchEvent).
package p0;

/** The real filter's field is internal to Compose UI, so the value is held here. */
public final class v_2 {
    public boolean c;
}
