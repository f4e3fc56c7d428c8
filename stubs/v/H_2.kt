// v.H_2 stands for foundation-layout's compiled WindowInsetsPadding factory lambdas (kind 3: imePadding), the factory W.a_2.a composes; the real imePadding does the work.
package v

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

class H_2(private val arity: Int, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /** (modifier, composer, changed): the modifier this factory stands for */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = Modifier.imePadding()
}
