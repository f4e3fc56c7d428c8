// z.a_2 stands for foundation's SelectableGroupKt semantics block (e: the instance, `{ selectableGroup() }`, which Modifier.selectableGroup() puts in semantics): a Function1 doing the real property set.
package z

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

class a_2 private constructor() : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).selectableGroup()
        return Unit
    }

    companion object {
        @JvmField
        val e = a_2()
    }
}
