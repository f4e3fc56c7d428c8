// T.o_2 stands for androidx.compose.runtime.saveable.SaverKt (a: the auto saver, which keeps a value as it is).
package T

object o_2 {
    @JvmField
    val a: D.w_2 = D.w_2({ _, value -> value }, { it })
}
