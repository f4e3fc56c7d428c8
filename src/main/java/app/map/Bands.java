/*
 * Immutable holder of four integer edge values (left, top, right, bottom), with equality, hashing
 * and a readable string that each use all four fields.
 */
package app.map;

import hashing.HashCombiner;

public final class Bands {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * The arguments run left, top, right, bottom, which is not the order the fields are declared
     * in.
     */
    public Bands(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bands)) {
            return false;
        }
        Bands other = (Bands) obj;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in left, top, right, bottom order with multiplier 31 through
        // HashCombiner.mix, so the hash depends only on the four values, just as equals does.
        return Integer.hashCode(this.bottom) + HashCombiner.mix(this.right, HashCombiner.mix(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Bands(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
