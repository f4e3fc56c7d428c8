// layout.Flow is a readable name of foundation-layout's FlowLayoutKt (`row` = FlowRow); a null modifier or overflow and a 0 item or line limit take FlowRow's defaults.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Flow {
    private Flow() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void row(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
                           int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function3 content,
                           Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (maxItemsInEachRow == 0 ? 8 : 0) | (maxLines == 0 ? 16 : 0)
                | (overflow == null ? 32 : 0);
        FlowLayoutKt.FlowRow(modifier == null ? null : W.o_2.unwrap(modifier), v.J_2.Companion.unwrap(horizontalArrangement),
                v.c_2.Companion.unwrap(verticalArrangement), maxItemsInEachRow, maxLines, overflow, content,
                composer, changed, defaults);
    }
}
