// v.q_2 stands for androidx.compose.foundation.layout.ColumnKt (a: columnMeasurePolicy(verticalArrangement, horizontalAlignment)).
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class q_2 {
    private q_2() {
    }

    public static s_2 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return s_2.of(ColumnKt.columnMeasurePolicy(c_2.unwrap(verticalArrangement), W.e_2.unwrap(horizontalAlignment), composer, changed));
    }
}
