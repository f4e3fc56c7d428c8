// t0.i_2 stands for androidx.compose.ui.layout.ContentScale (the real interface).
package t0

typealias i_2 = androidx.compose.ui.layout.ContentScale
