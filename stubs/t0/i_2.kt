// t0.i_2 stands for androidx.compose.ui.layout.ContentScale: the real interface; a Handed one holds a real scale.
package t0

import androidx.compose.ui.layout.ContentScale

interface i_2 : ContentScale {
    class Handed(@JvmField val real: ContentScale) : i_2, ContentScale by real

    companion object {
        @JvmStatic
        fun unwrap(scale: Any?): ContentScale? = when (scale) {
            is Handed -> scale.real
            else -> scale as ContentScale?
        }
    }
}
