/*
 * Looks up Android resource ids by type and name and caches each result in idCache, keyed by a
 * string built from type, "/" and name. Repeat lookups then skip getIdentifier, and a missing
 * resource is cached too, as getIdentifier's result of 0.
 */
package app.actions;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ResourceIds {

    public static final ConcurrentHashMap idCache = new ConcurrentHashMap();

    // Kotlin callers (MapOverlayRenderer) name getDrawableId drawableId.
    public static int drawableId(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        o3.k_2.e(context, "context");
        o3.k_2.e(name, "name");
        return getResourceId(context, "drawable", name);
    }

    public static int getResourceId(Context context, String type, String name) {
        o3.k_2.e(context, "context");
        o3.k_2.e(name, "name");
        ConcurrentHashMap cache = idCache;
        String cacheKey = B.b0_2.f(type, "/", name);
        Object cached = cache.get(cacheKey);
        // Two threads may race and both call getIdentifier. putIfAbsent keeps the first stored id,
        // and both threads return that same id.
        if (cached == null) {
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            Object existing = cache.putIfAbsent(cacheKey, Integer.valueOf(id));
            cached = existing == null ? Integer.valueOf(id) : existing;
        }
        return ((Number) cached).intValue();
    }
}
