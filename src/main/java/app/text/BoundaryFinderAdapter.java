/*
 * Adapts a BoundaryProvider to Android's SegmentFinder by forwarding each of the four boundary
 * queries unchanged, so platform text APIs that take a SegmentFinder can use app-defined segment
 * boundaries.
 */
package app.text;

import android.text.SegmentFinder;

public final class BoundaryFinderAdapter extends SegmentFinder {
   public final BoundaryProvider boundaryProvider;

   public BoundaryFinderAdapter(BoundaryProvider boundaryProvider) {
      this.boundaryProvider = boundaryProvider;
   }

   public final int nextEndBoundary(int offset) {
      return this.boundaryProvider.nextEndBoundary(offset);
   }

   public final int nextStartBoundary(int offset) {
      return this.boundaryProvider.nextStartBoundary(offset);
   }

   public final int previousEndBoundary(int offset) {
      return this.boundaryProvider.previousEndBoundary(offset);
   }

   public final int previousStartBoundary(int offset) {
      return this.boundaryProvider.previousStartBoundary(offset);
   }
}
