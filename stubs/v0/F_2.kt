// v0.F_2 stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (b drawContent): it is the real interface; of() lets a real scope reach code typed with this name.
package v0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface F_2 : ContentDrawScope {
    /** drawContent() */
    fun b() = drawContent()

    class Handed(val real: ContentDrawScope) : F_2, ContentDrawScope by real

    companion object {
        @JvmStatic
        fun of(scope: ContentDrawScope): F_2 = scope as? F_2 ?: Handed(scope)
    }
}
