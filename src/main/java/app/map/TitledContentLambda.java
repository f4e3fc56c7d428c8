/*
 * Holds the arguments of MapHelpers.TripMap apart from the composer and replays the call when f
 * runs with a composer first. The int second argument is unboxed and ignored.
 */
package app.map;

import app.trip.map.MapHelpers;
import java.util.List;

public final class TitledContentLambda implements n3.e_2 {
    public final String title;
    public final List actions;
    public final List items;
    public final String subtitle;
    public final W.o_2 style;
    public final List types;
    public final MapCamera sub;
    public final List options;
    public final n3.c_2 onPoiSelected;
    public final v.T_2 theme;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches TripMap's argument order. Callers must keep the four lists, and the
     * two strings, in their places, since a swap within either group still compiles.
     */
    public TitledContentLambda(String str, List list, List list2, String str2, W.o_2 style, List list3, MapCamera mapCamera, List list4, n3.c_2 onPoiSelected, v.T_2 theme, int i, int i2) {
        this.title = str;
        this.actions = list;
        this.items = list2;
        this.subtitle = str2;
        this.style = style;
        this.types = list3;
        this.sub = mapCamera;
        this.options = list4;
        this.onPoiSelected = onPoiSelected;
        this.theme = theme;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changedFlags gets its low bit set and goes through K.d_2.Y, while defaultFlags is
        // passed exactly as stored.
        int updateChangedFlags = K.d_2.Y(this.changedFlags | 1);
        List list = this.items;
        // The lists go out in constructor order (actions, items, types, options), and the field
        // named sub carries the MapCamera.
        MapHelpers.TripMap(this.title, this.actions, list, this.subtitle, this.style, this.types, this.sub, this.options, this.onPoiSelected, this.theme, (K.p_2) obj, updateChangedFlags, this.defaultFlags);
        return a3.z_2.a;
    }
}
