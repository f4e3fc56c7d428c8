/*
 * Holds every argument of MapAttribution.drawAttribution except the composer and the two derived
 * masks, and replays the call when f is invoked. The composer comes from the first argument of f.
 * The int second argument is unboxed and then ignored.
 */
package app.map;

import app.roads.Bounds;
import app.roads.RoadData;
import java.util.List;

public final class FlaggedContentLambda implements n3.e_2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final MapCamera mapState;
    public final RoadData roads;
    public final Bounds routeOverlay;
    public final n3.c_2 searchResults;
    public final boolean showPreview;
    public final v.T_2 snoopSsid;
    public final List stringUriString;
    public final n3.a_2 translateItem;
    public final W.o_2 useSystemEntropy;
    public final boolean showRoute;
    public final List tags;
    public final List items;

    /**
     * The last two ints become changedFlags and defaultFlags. Every other parameter is forwarded
     * to drawAttribution in this same order.
     */
    public FlaggedContentLambda(MapCamera mapCamera, RoadData roadData, List list, List list2, W.o_2 layoutNode, List list3, boolean z, Bounds bounds, n3.c_2 valueCallback, boolean z2, v.T_2 modifier, n3.a_2 function0, int i, int i2) {
        this.mapState = mapCamera;
        this.roads = roadData;
        this.tags = list;
        this.items = list2;
        this.useSystemEntropy = layoutNode;
        this.stringUriString = list3;
        this.showRoute = z;
        this.routeOverlay = bounds;
        this.searchResults = valueCallback;
        this.showPreview = z2;
        this.snoopSsid = modifier;
        this.translateItem = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changedFlags gets its low bit set before K.d_2.Y; defaultFlags passes through
        // K.d_2.Y unchanged.
        int updateChangedFlags = K.d_2.Y(this.changedFlags | 1);
        int updateChangedFlags2 = K.d_2.Y(this.defaultFlags);
        v.T_2 modifier = this.snoopSsid;
        n3.a_2 function0 = this.translateItem;
        // tags, items and stringUriString are all plain Lists, so swapping two of them here or at
        // construction would compile and silently change what drawAttribution receives.
        MapAttribution.drawAttribution(this.mapState, this.roads, this.tags, this.items, this.useSystemEntropy, this.stringUriString, this.showRoute, this.routeOverlay, this.searchResults, this.showPreview, modifier, function0, (K.p_2) obj, updateChangedFlags, updateChangedFlags2);
        return a3.z_2.a;
    }
}
