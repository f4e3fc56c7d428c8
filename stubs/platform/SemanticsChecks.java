// platform.SemanticsChecks stands for Compose UI's semantics helpers (`isVisible`: not transparent and not InvisibleToUser, as the scroll-capture search checks); the real node's internal members answer.
package platform;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    public static boolean isVisible(semantics.SemanticsNodeRef ref) {
        SemanticsNode node = ref.node;
        return !node.isTransparent$ui_release()
                && !node.getUnmergedConfig$ui_release().contains(SemanticsProperties.INSTANCE.getInvisibleToUser());
    }
}
