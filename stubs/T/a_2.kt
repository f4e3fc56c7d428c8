// T.a_2 stands for rememberSaveable's SideEffect lambda: it hands the holder this composition's saver, registry, key, value and inputs.
package T

class a_2(
    private val holder: b_2,
    private val saver: D.w_2,
    private val registry: k_2?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Unit {
    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}
