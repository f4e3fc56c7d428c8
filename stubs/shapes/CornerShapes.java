// shapes.CornerShapes is a readable name of A.e_2 (RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp)): the real shape, as A.d_2.
package shapes;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(radius.dp) */
    public static A.d_2 rounded(float radius) {
        return A.e_2.a(radius);
    }
}
