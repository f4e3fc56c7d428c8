// ui.EmptyModifier is a readable name of androidx.compose.ui.Modifier.Companion (`INSTANCE`, the empty modifier); W.l_2.a holds it.
package ui

object EmptyModifier {
    @JvmField
    val INSTANCE: W.o_2 = W.l_2.a
}
