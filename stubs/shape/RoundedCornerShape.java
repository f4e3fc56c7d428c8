// shape.RoundedCornerShape is a readable name of foundation's RoundedCornerShapeKt (`of(percent)` = RoundedCornerShape(percent: Int)); A.e_2.a does the work.
package shape;

public final class RoundedCornerShape {
    private RoundedCornerShape() {
    }

    public static androidx.compose.ui.graphics.Shape of(int percent) {
        return A.e_2.a(percent);
    }
}
