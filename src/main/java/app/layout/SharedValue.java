package app.layout;

/**
 * The value SharedValueProvider hands out when nothing else was provided.
 */
public final class SharedValue {
    public static final SharedValue DEFAULT = new SharedValue();
}
