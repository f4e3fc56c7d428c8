/*
 * Orders File objects by their lastModified times; RoadCache.evictOldest sorts its cache files
 * with it.
 */
package app.roads;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return k.a_2.x(((File) t).lastModified(), ((File) t2).lastModified());
    }
}
