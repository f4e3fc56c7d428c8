// semantics.SemanticsConfig stands for androidx.compose.ui.semantics.SemanticsConfiguration with its props map (internal) read through the real configuration's contains / getOrElseNullable.
package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

class SemanticsConfig(val configuration: SemanticsConfiguration) {
    /** The configuration's properties by key. */
    val props: Props get() = Props(configuration)

    class Props(private val configuration: SemanticsConfiguration) {
        /** The value set for [key], or null when it is not set. */
        @Suppress("UNCHECKED_CAST")
        fun get(key: SemanticsKey): Any? =
            configuration.getOrElseNullable(key as SemanticsPropertyKey<Any?>) { null }

        fun containsKey(key: SemanticsKey): Boolean = configuration.contains(key)
    }
}
