// H.O_2's @Composable half: the real OutlinedTextField with the call site's parameters (slots and wrappers unwrapped, defaults by the mask).
@file:JvmName("O_2Field")
package H

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, isError,
 * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors); a bit set
 * in [defaults] (3 enabled, 4 readOnly, 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 13 isError,
 * 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions, 17 singleLine, 18 maxLines, 19 minLines,
 * 21 shape, 22 colors) gives OutlinedTextField's default. Slots are composable lambdas (S.a_2 or real).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun outlinedTextField(
    value: String, onValueChange: n3.c_2, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
    placeholder: Any?, leadingIcon: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: B.l0_2?,
    keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: P0_2?,
    defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    fun slot(content: Any?): (@Composable () -> Unit)? =
        (if (content is S.a_2) content.real else content) as (@Composable () -> Unit)?
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = if (modifier != null) W.o_2.unwrap(modifier) else Modifier,
        readOnly = given(4) && readOnly,
        textStyle = if (given(5) && textStyle != null) E0.K_2.unwrap(textStyle)!! else LocalTextStyle.current,
        label = if (given(6)) slot(label) else null,
        placeholder = if (given(7)) slot(placeholder) else null,
        leadingIcon = if (given(8)) slot(leadingIcon) else null,
        isError = given(13) && isError,
        visualTransformation = if (given(14) && visualTransformation != null) visualTransformation as VisualTransformation else VisualTransformation.None,
        keyboardOptions = if (given(15) && keyboardOptions != null) keyboardOptions.real else androidx.compose.foundation.text.KeyboardOptions.Default,
        keyboardActions = if (given(16) && keyboardActions != null) keyboardActions as KeyboardActions else KeyboardActions.Default,
        singleLine = given(17) && singleLine,
        maxLines = if (given(18)) maxLines else if (given(17) && singleLine) 1 else Int.MAX_VALUE,
        minLines = if (given(19)) minLines else 1,
        shape = if (given(21) && shape != null) (if (shape is A.d_2) shape.real else shape) else OutlinedTextFieldDefaults.shape,
        colors = if (given(22) && colors != null) colors.real else OutlinedTextFieldDefaults.colors(),
    )
}
