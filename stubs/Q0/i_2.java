// Q0.i_2 stands for androidx.compose.ui.unit.IntRect (a left, b top, c right, d bottom); real() gives the library's IntRect.
package Q0;

import androidx.compose.ui.unit.IntRect;

public final class i_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public i_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static i_2 of(IntRect rect) {
        return new i_2(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public IntRect real() {
        return new IntRect(a, b, c, d);
    }
}
