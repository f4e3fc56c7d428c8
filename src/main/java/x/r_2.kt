// x.r_2 stands for LazyLayout's SkippableItem restart lambda: it runs AppComposables.SkippableItem (the app's copy of it) again with the same arguments.
package x

class r_2(
    private val provider: w.j_2?,
    private val stateHolder: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.ui.AppComposables.SkippableItem(provider, stateHolder, index, key, composer as K.p_2, K.d_2.Y(changed or 1))
        return Unit
    }
}
