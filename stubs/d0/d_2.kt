// d0.d_2 stands for androidx.compose.ui.graphics.Canvas (the real interface).
package d0

typealias d_2 = androidx.compose.ui.graphics.Canvas
