package ui.cache;

import n.s_2;

public final class ResourceCache {
    /**
     * Final field: each ResourceCache owns exactly one s_2 for its lifetime.
     */
    public final s_2 cache = new s_2();
}
