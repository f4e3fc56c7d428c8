// T.m_2 stands for androidx.compose.runtime.saveable.SaveableStateRegistryKt (a: LocalSaveableStateRegistry, consumed as a T.k_2).
package T

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

object m_2 {
    @JvmField
    val a: K.X0_2 = object : K.X0_2(LocalSaveableStateRegistry) {
        override fun wrap(value: Any?): Any? = (value as SaveableStateRegistry?)?.let { k_2(it) }
    }
}
