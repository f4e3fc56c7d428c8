/*
 * Stores two strings, get and event, with value equality. equals compares both fields through
 * o3.k_2.a, and hashCode and toString combine the same two fields.
 */
package app.safety;

public final class PlacementRoutes {

    public final String get;
    public final String event;

    public PlacementRoutes(String get, String event) {

        this.get = get;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlacementRoutes)) return false;
        PlacementRoutes other = (PlacementRoutes) o;

        String mine = this.get;
        String theirs = other.get;
        if (!o3.k_2.a(mine, theirs)) return false;

        mine = this.event;
        theirs = other.event;
        if (!o3.k_2.a(mine, theirs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so a null get or event throws here. For get "a" and event
        // "b" the result is 97 * 31 + 98 = 3105.
        int result = this.get.hashCode();
        result *= 31;
        return result + this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PlacementRoutes(get=" + this.get + ", event=" + this.event + ")";
    }
}
