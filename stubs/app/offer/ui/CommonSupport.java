// app.offer.ui.CommonSupport names library functions OfferUiUtils calls unqualified: foundation's LazyList (internal; lazyList omits its beyondBoundsItemCount, defaulted) and kotlin.time's convertDurationUnit (internal); both hand on to the real ones.
package app.offer.ui;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import time.TimeScale;

public final class CommonSupport {
    private CommonSupport() {
    }

    /** LazyList (LazyColumn when isVertical, else LazyRow); [defaults] bit 7 is the omitted beyondBoundsItemCount. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content,
            Composer composer, int changed, int changed1, int defaults) {
        LazyListKt.LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
            userScrollEnabled, 0, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
            content, composer, changed, changed1, defaults);
    }

    /** [value] in [source] units converted to [target] units. */
    public static double convertDurationUnit(double value, TimeScale source, TimeScale target) {
        return kotlin.time.DurationUnitKt.convertDurationUnit(value, source.getUnit(), target.getUnit());
    }
}
