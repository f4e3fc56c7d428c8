/*
 * Immutable holder pairing an option's key and value with its display label and a composable style
 * lambda; only the label is checked for null.
 */
package app.safety;

import jvm.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LabelledOption {
    public final String key;
    public final String label;
    public final ComposableLambda style;
    public final String value;

    /**
     * Arguments arrive as key, value, label, style, which differs from the field declaration
     * order.
     */
    public LabelledOption(String str, String str2, String str3, ComposableLambda style) {
        Intrinsics.checkNotNullParameter(str3, "label");
        this.key = str;
        this.value = str2;
        this.label = str3;
        this.style = style;
    }
}
