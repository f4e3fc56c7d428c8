package restarts

import androidx.compose.ui.Modifier
import app.ui.AppComposables
import K.d_2
import K.p_2

// Restart lambdas of app/ui's screens: each runs its screen again, with the arguments it was
// called with and its changed flags forced (updateChangedFlags(changed | 1)).

/** kind 8: AppRoot, 9: LanguageChip. */
class IndexRestart(private val changed: Int, private val kind: Int, private val unused: Boolean = false) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = d_2.Y(changed or 1)
        when (kind) {
            8 -> AppComposables.AppRoot(flags, composer as p_2)
            else -> AppComposables.LanguageChip(flags, composer as p_2)
        }
        return Unit
    }
}

/** kind 3: ToastStack(modifier). */
class ModifierRestart(private val changed: Int, private val kind: Int, private val modifier: Modifier) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.ToastStack(W.o_2.of(modifier), composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}
