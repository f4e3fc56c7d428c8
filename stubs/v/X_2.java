// v.X_2 stands for androidx.compose.foundation.layout.RowKt (b: rowMeasurePolicy(horizontalArrangement, verticalAlignment)).
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class X_2 {
    private X_2() {
    }

    public static Y_2 b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return Y_2.of(RowKt.rowMeasurePolicy(J_2.unwrap(horizontalArrangement), W.f_2.unwrap(verticalAlignment), composer, changed));
    }
}
