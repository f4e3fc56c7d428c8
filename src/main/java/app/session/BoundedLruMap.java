/*
 * Restricts a LinkedHashMap by a kind code fixed at construction. Every lookup and removal
 * override first checks the argument types for that kind and answers as for an absent entry on a
 * mismatch, then delegates to the superclass; puts are not overridden. The cap works through
 * removeEldestEntry, which LinkedHashMap consults after each insertion.
 */
package app.session;

import java.util.LinkedHashMap;
import java.util.Map;

import app.roads.RoadData;

/**
 * LinkedHashMap with a size cap. Kind 0 maps String to Long and keeps at most 500 entries;
 * any other kind maps String to RoadData and keeps at most 3.
 */
public final class BoundedLruMap extends LinkedHashMap {
    public final int kind;

    /**
     * With accessOrder true, get and put move an entry to the end, so the entry evicted by the cap
     * is the least recently used; with false it is the oldest inserted.
     */
    public BoundedLruMap(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    public boolean containsKey(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof String)) return false;
                return super.containsKey((String) obj);
            default:
                if (!(obj instanceof String)) return false;
                return super.containsKey((String) obj);
        }
    }

    @Override
    public boolean containsValue(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof Long)) return false;
                return super.containsValue((Long) obj);
            default:
                if (!(obj instanceof RoadData)) return false;
                return super.containsValue((RoadData) obj);
        }
    }

    @Override
    public Object get(Object obj) {
        switch (kind) {
            case 0:
                // A null or wrongly typed key gives null, the same result as a missing key or a
                // key mapped to null.
                if (!(obj instanceof String)) return null;
                return (Long) super.get((String) obj);
            default:
                if (!(obj instanceof String)) return null;
                return (RoadData) super.get((String) obj);
        }
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                if (!(obj instanceof String)) return obj2;
                // A String key casts the default to the kind's value type, so a default of another
                // type throws ClassCastException; a wrongly typed key returns the default
                // unchecked.
                return (Long) super.getOrDefault((String) obj, (Long) obj2);
            default:
                if (!(obj instanceof String)) return obj2;
                return (RoadData) super.getOrDefault((String) obj, (RoadData) obj2);
        }
    }

    @Override
    public Object remove(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof String)) return null;
                return (Long) super.remove((String) obj);
            default:
                if (!(obj instanceof String)) return null;
                return (RoadData) super.remove((String) obj);
        }
    }

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        switch (kind) {
            case 0:
                // Example: the 501st put into a kind 0 map makes the size 501, this returns true
                // and the eldest entry goes, leaving 500; other kinds do the same at a fourth
                // entry.
                return super.size() > 500;
            default:
                return super.size() > 3;
        }
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                if (!(obj instanceof String) || !(obj2 instanceof Long)) return false;
                return super.remove((String) obj, (Long) obj2);
            default:
                if (!(obj instanceof String) || !(obj2 instanceof RoadData)) return false;
                return super.remove((String) obj, (RoadData) obj2);
        }
    }

}
