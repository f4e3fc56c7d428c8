package app.map;

/**
 * The single instance SeriesBoundsCollector reads before it builds each series' bounds (written
 * from that caller): every SeriesBounds starts from the same inverted min and max, so it holds
 * nothing of its own.
 */
public final class SeriesBoundsDefaults {
    public static final SeriesBoundsDefaults instance = new SeriesBoundsDefaults();

    private SeriesBoundsDefaults() {
    }
}
