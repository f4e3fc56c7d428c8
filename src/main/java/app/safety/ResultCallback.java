package app.safety;

import app.auth.AppController;
import app.roads.RoadCache;

/**
 * The map cache size picker's selection (kind 1): the new limit goes to the cache and to the
 * "map.cache" preference the controller reads at start, the picker's state shows it, the cache is
 * trimmed to it, and the refresh counter moves on so the used size is measured again. Written from
 * its caller, MultiScreenContent's map settings.
 */
public final class ResultCallback implements n3.c_2 {
    public final RoadCache cache;
    public final AppController controller;
    public final K.a0_2 limit;
    public final K.a0_2 refresh;
    public final int kind;

    public ResultCallback(RoadCache cache, AppController controller, K.a0_2 limit, K.a0_2 refresh, int kind) {
        this.cache = cache;
        this.controller = controller;
        this.limit = limit;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        long bytes = ((Number) value).longValue();
        this.cache.maxBytes = bytes;
        this.controller.prefs.putString("map.cache", String.valueOf(bytes));
        this.limit.setValue(Long.valueOf(bytes));
        this.cache.evictOldest(null);
        this.refresh.setValue(Integer.valueOf(((Number) this.refresh.getValue()).intValue() + 1));
        return a3.z_2.a;
    }
}
