package app.map;

/**
 * A picker's label callback (kind 25: a map cache size limit in bytes, shown in MiB, e.g.
 * 157286400 as "150 MB"). Written from its caller, MultiScreenContent's map settings.
 */
public final class OptionLabel implements n3.c_2 {
    public final int kind;

    public OptionLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        long bytes = ((Number) value).longValue();
        return (bytes / 1048576L) + " MB";
    }
}
