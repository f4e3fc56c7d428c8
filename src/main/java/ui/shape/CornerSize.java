package ui.shape;

import Q0.b_2;

import Q0.e_2;

public final class CornerSize implements CornerSizeBase {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    /**
     * shapeSize is unused, so the result depends only on size and the density, never on the
     * shape's bounds.
     */
    @Override
    public float toPx(long shapeSize, b_2 density) {
        return density.P(size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CornerSize otherSize &&
                e_2.a(size, otherSize.size);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
