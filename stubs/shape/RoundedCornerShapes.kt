// shape.RoundedCornerShapes is a readable name of RoundedCornerShapeKt as HistoryItemList calls it (`rounded(radius)`, radius in dp), as shape.RoundedCorners is: A.e_2.a does the work.
package shape

object RoundedCornerShapes {
    @JvmStatic
    fun rounded(radius: Int): A.d_2 = A.e_2.a(radius.toFloat())
}
