package components;

import app.map.LogLevel;

/** LogLevel's values under the name SupportScreens gives a notice's tone (StatusMessage takes a LogLevel). */
public final class Tone {
    public static final LogLevel INFO = LogLevel.INFO;
    public static final LogLevel OK = LogLevel.OK;
    public static final LogLevel WARN = LogLevel.WARN;
    public static final LogLevel BAD = LogLevel.BAD;

    private Tone() {
    }
}
