// p0.j_2 stands for androidx.compose.ui.input.pointer.PointerEventPass (the real enum).
package p0

typealias j_2 = androidx.compose.ui.input.pointer.PointerEventPass
