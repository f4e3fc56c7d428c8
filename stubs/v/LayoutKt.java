// v.LayoutKt is a readable name of foundation-layout's Arrangement as ScreenBlock reads it (rowPolicy: Arrangement.Start, a Row's default; columnPolicy: Arrangement.Top, a Column's default), as v.i_2 gives them.
package v;

public final class LayoutKt {
    public static final J_2 rowPolicy = J_2.Companion.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final c_2 columnPolicy = c_2.Companion.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    private LayoutKt() {
    }
}
