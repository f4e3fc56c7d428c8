// layout.FlowLayout is a readable name of foundation-layout's FlowLayoutKt (`flowRow` = FlowRow); layout.Flow.row does the work (null / 0 arguments take FlowRow's defaults).
package layout;

public final class FlowLayout {
    private FlowLayout() {
    }

    public static void flowRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
                               androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines,
                               androidx.compose.foundation.layout.FlowRowOverflow overflow, kotlin.jvm.functions.Function3 content,
                               androidx.compose.runtime.Composer composer, int changed) {
        Flow.row(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed);
    }
}
