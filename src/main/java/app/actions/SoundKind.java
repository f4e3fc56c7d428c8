package app.actions;

/**
 * The kinds of alert sound a notification channel can carry. [name] is the kind's key: the
 * preference under "quadevio.sounds" that turns it off, the prefix of its alert keys and the name
 * of its raw sound resource. Written from its callers (NotificationHelper's channel specs); the
 * vibration patterns are this class's own choice, no caller gives them.
 */
public enum SoundKind {
    TRIP("trip", new long[]{0, 300, 200, 300}),
    OFFER("offer", new long[]{0, 500, 250, 500, 250, 500}),
    CHAT("chat", new long[]{0, 200});

    public final String name;
    public final long[] pattern;

    SoundKind(String name, long[] pattern) {
        this.name = name;
        this.pattern = pattern;
    }
}
