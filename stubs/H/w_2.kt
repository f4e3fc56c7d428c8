// H.w_2 stands for androidx.compose.ui.graphics.ColorProducer (a: the colour, packed): it is that interface.
package H

import androidx.compose.ui.graphics.ColorProducer

fun interface w_2 : ColorProducer {
    /** invoke(), the colour as its packed Long */
    fun a(): Long = invoke().value.toLong()
}
