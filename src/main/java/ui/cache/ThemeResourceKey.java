package ui.cache;

import B.b0_2;

import android.content.res.Resources;

import o3.k_2;

public final class ThemeResourceKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeResourceKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    /**
     * The same resource id under two themes gives two distinct keys.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeResourceKey thatKey)) {
            return false;
        }

        if (!k_2.a(theme, thatKey.theme)) {
            return false;
        }

        return resourceId == thatKey.resourceId;
    }

    /**
     * theme must be non-null, since hashCode dereferences it; e.g. theme hash 7 and id 2 give 7 *
     * 31 + 2 = 219.
     */
    @Override
    public int hashCode() {
        return (theme.hashCode() * 31) + resourceId;
    }

    @Override
    public String toString() {
        return b0_2.g(new StringBuilder("Key(theme=").append(theme).append(", id="), resourceId, ')');
    }
}
