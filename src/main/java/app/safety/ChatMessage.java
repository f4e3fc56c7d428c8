/*
 * Immutable chat entry: an id, a text checked non-null at construction, and a LogLevel that may be
 * null.
 */
package app.safety;

import app.map.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final long id;
    public final String text;
    public final LogLevel level;

    public ChatMessage(long id, String text, LogLevel level) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.level = level;
    }
}
