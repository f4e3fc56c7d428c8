package app.actions;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.media.ToneGenerator;

import app.offer.ui.ToneController;

import java.util.LinkedHashMap;

/**
 * The alert sounds of the notification channels: their sound and audio attributes, the per-kind
 * switch, the keys of alerts already sounded, and the shared player with its audio focus. Written
 * from its callers (NotificationHelper, the media listeners, StartupTask); WakeLockHelper, out of
 * the build, holds the same steps under other names.
 */
public final class AlertSounds {
    public static final AlertSounds INSTANCE = new AlertSounds();

    public static MediaPlayer player;
    public static Object focusRequest;
    /** The main looper's handler: the timed stop of a sound is posted to it. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Alert keys with the time they sounded; an entry older than ten minutes is dropped. */
    private final LinkedHashMap<String, Long> alerted = new LinkedHashMap<>();

    private AlertSounds() {
    }

    /** The kind's raw resource, else the system's default notification sound. */
    public static Uri soundUri(Context context, SoundKind kind) {
        int resId = ResourceIds.getResourceId(context, "raw", kind.name);
        if (resId != 0) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    public static AudioAttributes audioAttributes(SoundKind kind) {
        return new AudioAttributes.Builder()
                .setUsage(kind == SoundKind.CHAT
                        ? AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT
                        : AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
    }

    /** soundUri under the name the sound task calls it by. */
    public static Uri uriFor(Context context, SoundKind kind) {
        return soundUri(context, kind);
    }

    /** audioAttributes under the name the sound task calls it by. */
    public static AudioAttributes attributesFor(SoundKind kind) {
        return audioAttributes(kind);
    }

    /** On until the kind's preference is stored as false. */
    public static boolean isSoundEnabled(Context context, SoundKind kind) {
        return context.getSharedPreferences("quadevio.sounds", Context.MODE_PRIVATE).getBoolean(kind.name, true);
    }

    /** Records the key; false when it already sounded within ten minutes. */
    public synchronized boolean registerAlert(String key) {
        long now = System.currentTimeMillis();
        alerted.entrySet().removeIf(it -> now - it.getValue() > 10 * 60_000L);
        if (alerted.containsKey(key)) return false;
        alerted.put(key, now);
        return true;
    }

    /** Stops and releases the shared player and gives up its audio focus. */
    public static void stopPlayback(Context context) {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Not started, or already stopped.
            }
            player.release();
        }
        player = null;
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        if (audioManager == null) return;
        Object request = focusRequest;
        focusRequest = null;
        if (request == null) return;
        if (Build.VERSION.SDK_INT >= 26 && request instanceof AudioFocusRequest) {
            NotificationHelper.abandonFocus(audioManager, (AudioFocusRequest) request);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * WakeLockHelper.acquire(context) as rejectOffer and the opened chat call it: the driver has
     * acted, so the alert in progress stops (WakeLockHelper.stopAlert's steps): the tone, the
     * vibration, then the player on the main looper.
     */
    public static void acquire(Context context) {
        new Handler(Looper.getMainLooper()).post(new StartupTask(context, 0));
        try {
            ToneGenerator toneGenerator = ToneController.toneGenerator;
            if (toneGenerator != null) toneGenerator.stopTone();
            Vibrator vibrator = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager manager = context.getSystemService(VibratorManager.class);
                if (manager != null) vibrator = manager.getDefaultVibrator();
            } else if (context.getSystemService(Context.VIBRATOR_SERVICE) instanceof Vibrator) {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (vibrator != null) vibrator.cancel();
        } catch (RuntimeException ignored) {
            // Stopping is best-effort.
        }
    }
}
