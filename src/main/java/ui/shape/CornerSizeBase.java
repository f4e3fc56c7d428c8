package ui.shape;

import Q0.b_2;

/**
 * A corner size that resolves to pixels for a shape of the given size and density.
 */
public interface CornerSizeBase {
    float toPx(long shapeSize, b_2 density);
}
