/*
 * Android LruCache subclass that only forwards maxSize to the base cache.
 */
package app.safety;

import android.util.LruCache;

public final class ImageLruCache extends LruCache {
    public ImageLruCache(int maxSize) {
        super(maxSize);
    }
}
