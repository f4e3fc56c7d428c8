package app.actions;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.offer.ui.ToneController;

/**
 * Plays the alert for a [SoundKind] as a tone followed by sound or vibration. It honours
 * Do-Not-Disturb, the ringer mode and the per-kind preference, and stops or releases that
 * playback again.
 */
public final class WakeLockHelper {

    public static final WakeLockHelper INSTANCE = new WakeLockHelper();

    private WakeLockHelper() {
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MediaPlayer mediaPlayer;

    public static Object focusRequest;

    /** Keys already played, with the time they were played; entries expire after ten minutes. */
    public static final java.util.LinkedHashMap<String, Long> pendingKeys = new java.util.LinkedHashMap<>();

    /**
     * Plays [kind] unless the device is muted. Bit 4 of `defaults` drops [entityKey]; unless bit 8
     * is set the per-kind preference is ignored. A non-null [entityKey] plays at most once per ten minutes.
     */
    public static boolean play(final Context context, final SoundKind kind, String entityKey, final int defaults) {
        // Bit 4 drops the key, so this play skips the once-per-ten-minutes check.
        if ((defaults & 4) != 0) entityKey = null;
        // True when bit 8 is clear, so the per-kind preference is read only when bit 8 is set.
        final boolean bypassPrefs = (defaults & 8) == 0;
        if (!bypassPrefs && !isEnabled(context, kind)) return false;
        // The key includes the kind's prefKey, so one entity under two kinds plays twice. It is
        // recorded before the mode check, so a play muted below still uses up its ten-minute
        // window.
        if (entityKey != null && !INSTANCE.shouldPlay(kind.prefKey + ":" + entityKey)) {
            return false;
        }
        final String mode = currentMode(context);
        if ("none".equals(mode)) return false;
        // The tone plays in both vibrate and sound modes.
        ToneController.play(context, kind.toneType);
        if ("vibrate".equals(mode)) return true;
        // The sound or vibration part runs later on the main looper; play returns true before it
        // happens.
        mainHandler.post(new BackgroundTask(context, kind, 1));
        return true;
    }

    /** Stops any in-flight tone and vibration. */
    public static void stopAlert(final Context context) {
        // This is queued on the main looper, so it runs after the direct stops below.
        mainHandler.post(new StartupTask(context, 0));
        try {
            final ToneGenerator toneGenerator = ToneController.toneGenerator;
            if (toneGenerator != null) {
                toneGenerator.stopTone();
            }
            Vibrator vibrator = null;
            // VibratorManager exists only from API 31; older devices use VIBRATOR_SERVICE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                final VibratorManager manager = context.getSystemService(VibratorManager.class);
                if (manager != null) {
                    vibrator = manager.getDefaultVibrator();
                }
            } else {
                final Object legacy = context.getSystemService(Context.VIBRATOR_SERVICE);
                if (legacy instanceof Vibrator) {
                    vibrator = (Vibrator) legacy;
                }
            }
            if (vibrator != null) vibrator.cancel();
        } catch (RuntimeException ignored) {
            // Stopping is best-effort.
        }
    }

    /**
     * The names the callers use for stopAlert once the driver has acted on an alert (an offer's
     * reject action, an opened chat, an expired offer): the alert in progress stops.
     */
    public static void acquireWakeLock(final Context context) {
        stopAlert(context);
    }

    public static void acquire(final Context context) {
        stopAlert(context);
    }

    public static void release(final Context context) {
        stopAlert(context);
    }

    /** Stops and releases the shared [MediaPlayer] and abandons audio focus. */
    public static void stopPlayback(final Context context) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // Already released, idling, or errored.
            }
            // Release runs even when stop threw, so the player is always freed.
            mediaPlayer.release();
        }
        // Cleared so later calls never touch a released player.
        mediaPlayer = null;
        final AudioManager audioManager = context.getSystemService(AudioManager.class);
        // Without an AudioManager, focusRequest is left as it was.
        if (audioManager == null) return;
        final Object request = focusRequest;
        // Cleared before abandoning, so a second call finds nothing to abandon.
        focusRequest = null;
        if (request == null) return;
        // AudioFocusRequest exists from API 26; otherwise the legacy focus held with a null
        // listener is abandoned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request instanceof AudioFocusRequest) {
            NotificationHelper.abandonFocus(audioManager, (AudioFocusRequest) request);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }

    /** Resolves a tone resource URI by raw resource name — falls back to a system notification tone. */
    public static Uri resolveUri(final Context context, final SoundKind kind) {
        // A result of 0 means no raw resource has that name.
        final int resId = ResourceIds.getResourceId(context, "raw", kind.resourceName);
        if (resId != 0) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /** The current alert mode from Do-Not-Disturb and the ringer mode: `"none"`/`"vibrate"`/`"sound"`. */
    public static String currentMode(final Context context) {
        final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Any filter above ALL, such as priority, none or alarms, counts as Do-Not-Disturb. An
        // unknown filter (0) falls through to the ringer check.
        if (notificationManager != null
                && notificationManager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL) {
            return "none";
        }
        final AudioManager audioManager = context.getSystemService(AudioManager.class);
        if (audioManager != null) {
            // Normal or unrecognised ringer modes, and a missing AudioManager, end in "sound".
            switch (audioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    return "none";
                case AudioManager.RINGER_MODE_VIBRATE:
                    return "vibrate";
                default:
                    break;
            }
        }
        return "sound";
    }

    /** The platform audio attributes for [kind]. */
    public static android.media.AudioAttributes buildAttributes(final SoundKind kind) {
        return new android.media.AudioAttributes.Builder()
                .setUsage(kind == SoundKind.CHAT
                        ? android.media.AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT
                        : android.media.AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
    }

    /**
     * Defaults to true, so a kind is enabled until its preference is stored as false.
     */
    public static boolean isEnabled(final Context context, final SoundKind kind) {
        return context.getSharedPreferences("quadevio.sounds", Context.MODE_PRIVATE)
                .getBoolean(kind.prefKey, true);
    }

    /**
     * Synchronised on INSTANCE; pendingKeys is changed nowhere else in this class.
     */
    public synchronized boolean shouldPlay(final String key) {
        final long now = System.currentTimeMillis();
        // Ten minutes is 600000 ms. Expiry runs before the lookup, so a key older than that plays
        // again.
        pendingKeys.entrySet().removeIf(it -> now - it.getValue() > 10 * 60_000L);
        if (pendingKeys.containsKey(key)) return false;
        pendingKeys.put(key, now);
        return true;
    }
}
