package ui.cache;

import B.b0_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import o3.k_2;

public final class ImageVectorCacheKey {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorCacheKey(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    /**
     * Keys match only when both the vector and the flags match, so one vector under different
     * flags gets separate entries.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorCacheKey that)) {
            return false;
        }

        if (!k_2.a(imageVector, that.imageVector)) {
            return false;
        }

        return configFlags == that.configFlags;
    }

    /**
     * imageVector must be non-null, since hashCode dereferences it.
     */
    @Override
    public int hashCode() {
        int result = imageVector.hashCode();
        result = 31 * result + configFlags;
        return result;
    }

    @Override
    public String toString() {
        return b0_2.g(new StringBuilder("ImageVectorEntry(imageVector=").append(imageVector)
                .append(", configFlags="), configFlags, ')');
    }
}
