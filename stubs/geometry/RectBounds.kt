// geometry.RectBounds is a readable name of androidx.compose.ui.geometry.Rect (left, top, right, bottom): the real class.
package geometry

typealias RectBounds = androidx.compose.ui.geometry.Rect
