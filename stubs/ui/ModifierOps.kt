// ui.ModifierOps is a readable name of Compose UI's modifier steps: `materialize` (ComposedModifierKt.materializeModifier, W.a_2.c) and `chain` (Modifier.then).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierOps {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): W.o_2 = W.a_2.c(composer, modifier)

    @JvmStatic
    fun chain(modifier: Modifier, other: Modifier): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).then(W.o_2.unwrap(other)))
}
