/*
 * Holds one static ImageLruCache built with maxSize 24.
 */
package app.safety;

public abstract class ImageCacheHolder {
    public static final ImageLruCache imageCache = new ImageLruCache(24);
}
