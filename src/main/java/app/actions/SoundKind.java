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
    TRIP("trip", new long[]{0, 300, 200, 300}, ToneGenerator.TONE_PROP_ACK),
    OFFER("offer", new long[]{0, 500, 250, 500, 250, 500}, ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD),
    CHAT("chat", new long[]{0, 200}, ToneGenerator.TONE_PROP_BEEP);

    public final String name;
    public final long[] pattern;
    /** The preference key that turns the kind off: its name. */
    public final String prefKey;
    /** The raw sound resource of the kind: its name. */
    public final String resourceName;
    /** The ToneGenerator tone played before the kind's sound. */
    public final int toneType;

    SoundKind(String name, long[] pattern, int toneType) {
        this.name = name;
        this.pattern = pattern;
        this.prefKey = name;
        this.resourceName = name;
        this.toneType = toneType;
    }
}
