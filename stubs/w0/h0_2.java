// w0.h0_2 stands for androidx.compose.ui.platform.CompositionLocalsKt (l LocalLayoutDirection, as a K.X0_2): handed to the real local.
package w0;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class h0_2 {
    public static final K.X0_2 l = new K.X0_2(CompositionLocalsKt.getLocalLayoutDirection());

    private h0_2() {
    }
}
