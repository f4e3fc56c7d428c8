package app.map;

/** LogLevel's values under the name some screens give a notice's tone (Notice takes a LogLevel). */
public final class NoticeTone {
    public static final LogLevel INFO = LogLevel.INFO;
    public static final LogLevel OK = LogLevel.OK;
    public static final LogLevel WARN = LogLevel.WARN;
    public static final LogLevel BAD = LogLevel.BAD;

    private NoticeTone() {
    }
}
