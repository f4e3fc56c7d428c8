package app.ui;

import app.map.LogLevel;

/**
 * How serious a status line is, under the name the recording and media notices use: the levels are
 * app.map.LogLevel's (the one enum the status components take).
 */
public final class MessageLevel {
    private MessageLevel() {
    }

    public static final LogLevel INFO = LogLevel.INFO;
    public static final LogLevel OK = LogLevel.OK;
    public static final LogLevel WARN = LogLevel.WARN;
    public static final LogLevel BAD = LogLevel.BAD;
}
