// H.O_2 stands for androidx.compose.material3.OutlinedTextFieldKt (a: OutlinedTextField with the parameters of its call site; defaults by the mask's bits at OutlinedTextField's own parameter indices): the real text field does the work.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class O_2 {
    private O_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors). */
    public static void a(String value, n3.c_2 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation,
                         B.l0_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                         Shape shape, P0_2 colors, Composer composer, int changed, int changed1, int defaults) {
        O_2Field.outlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
                colors, defaults, composer, 0, 0);
    }
}
