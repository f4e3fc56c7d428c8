// p.j_2 stands for foundation ImageKt's restart lambda: it runs Image (here AppComposables.ImagePainter, which the app's copy of it is) again with the same arguments.
package p

import androidx.compose.ui.Modifier

class j_2(
    private val painter: i0.a_2,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val contentScale: t0.i_2?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.ui.AppComposables.ImagePainter(
            painter, contentDescription, W.o_2.of(modifier), contentScale, composer as K.p_2, K.d_2.Y(changed or 1),
        )
        return Unit
    }
}
