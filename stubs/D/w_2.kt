// D.w_2 stands for androidx.compose.runtime.saveable.Saver as SaverKt.Saver(save, restore) makes it (e: save, f: restore): a real Saver.
package D

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class w_2(
    @JvmField val e: (SaverScope, Any?) -> Any?,
    @JvmField val f: (Any?) -> Any?,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = e(this, value)

    override fun restore(value: Any): Any? = f(value)
}
