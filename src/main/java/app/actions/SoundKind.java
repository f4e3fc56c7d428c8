package app.actions;

import android.media.ToneGenerator;

/**
 * The kinds of alert sound a notification channel can carry. [name] is the kind's key: the
 * preference under "quadevio.sounds" that turns it off, the prefix of its alert keys and the name
 * of its raw sound resource (WakeLockHelper reads the same key as prefKey and resourceName).
 * Written from its callers (NotificationHelper's channel specs, WakeLockHelper); the vibration
 * patterns and the ToneGenerator tone of each kind (toneType) are this class's own choice, no
 * caller gives them.
 */
public enum SoundKind {
    TRIP("trip", new long[]{0, 300, 200, 300}, ToneGenerator.TONE_PROP_ACK, "trip_v2"),
    OFFER("offer", new long[]{0, 500, 250, 500, 250, 500}, ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, "offer_v2"),
    CHAT("chat", new long[]{0, 200}, ToneGenerator.TONE_PROP_BEEP, "chat_v1");

    public final String name;
    public final long[] pattern;
    /** The preference key that turns the kind off: its name. */
    public final String prefKey;
    /** The raw sound resource of the kind: its name. */
    public final String resourceName;
    /** The ToneGenerator tone played before the kind's sound. */
    public final int toneType;
    /** The kind's key under the name the sound settings read it (its text "settings.sound.<key>", its preference): its name. */
    public final String key;
    /** The notification channel that carries the kind (NotificationHelper's CHANNELS spec with this sound). */
    public final String channelId;

    SoundKind(String name, long[] pattern, int toneType, String channelId) {
        this.name = name;
        this.pattern = pattern;
        this.prefKey = name;
        this.resourceName = name;
        this.toneType = toneType;
        this.key = name;
        this.channelId = channelId;
    }
}
