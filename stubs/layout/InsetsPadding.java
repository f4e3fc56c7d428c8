// layout.InsetsPadding is a readable name of foundation-layout's WindowInsetsPaddingKt (`apply` = Modifier.windowInsetsPadding).
package layout;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static W.o_2 apply(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return W.o_2.of(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(W.o_2.unwrap(modifier), insets));
    }
}
