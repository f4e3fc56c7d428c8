// app.trip.map.a_2 stands for merged helpers: o and p coerceIn (Float, Int), s Compose's Rect.containsInclusive, z ViewTreeSavedStateRegistryOwner.get.
package app.trip.map;

import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    public static float o(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int p(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The point is inside or on an edge of the rectangle. */
    public static boolean s(c0.d_2 rect, float x, float y) {
        return rect.a <= x && x <= rect.c && rect.b <= y && y <= rect.d;
    }

    /** The saved-state registry owner of the view or its nearest ancestor that has one. */
    public static androidx.savedstate.SavedStateRegistryOwner z(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
