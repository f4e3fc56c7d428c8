// semantics.ClearAndSetSemanticsElement stands for androidx.compose.ui.semantics.ClearAndSetSemanticsElement (internal): the modifier of the real clearAndSetSemantics with the compiled properties block.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

fun ClearAndSetSemanticsElement(properties: Function1<Any?, Any?>): Modifier =
    Modifier.clearAndSetSemantics { properties(C0.j_2.of(this)) }
