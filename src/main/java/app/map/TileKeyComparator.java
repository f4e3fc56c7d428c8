/*
 * Orders packed tile keys by Chebyshev distance from a fixed origin tile, nearest first, using
 * TileGrouper.tileDistance. The two boxed distances are compared with
 * TraversalBase.compareNullable.
 */
package app.map;

import app.recorder.compose.TraversalBase;
import java.util.Comparator;

public final class TileKeyComparator implements Comparator {
    public final long originX;
    public final long originY;

    public TileKeyComparator(long originX, long originY) {
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Long firstKey = (Long) obj;
        o3.k_2.b(firstKey);
        // Example: with origin (0, 0), the key for column 2, row -1 has distance 2 and sorts
        // before any tile at distance 3.
        Long firstDistance = TileGrouper.tileDistance(this.originX, this.originY, firstKey);
        Long secondKey = (Long) obj2;
        o3.k_2.b(secondKey);
        return TraversalBase.compareNullable(firstDistance, TileGrouper.tileDistance(this.originX, this.originY, secondKey));
    }
}
