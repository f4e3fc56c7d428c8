// shape.RoundedCorners is a readable name of RoundedCornerShapeKt (`rounded(radius)` = RoundedCornerShape(radius.dp)); A.e_2.a does the work.
package shape;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static A.d_2 rounded(float radius) {
        return A.e_2.a(radius);
    }
}
