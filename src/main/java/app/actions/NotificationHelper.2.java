package app.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.text.StaticLayout;

public abstract class NotificationHelper {

    private NotificationHelper(){}

    /**
     * Takes AudioFocusRequest, available from API 26; callers must check the SDK level first.
     */
    public static void requestFocus(final AudioManager audioManager, final AudioFocusRequest request) {
        audioManager.requestAudioFocus(request);
    }

    public static void abandonFocus(final AudioManager audioManager, final AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // A transient request that lets other audio lower its volume rather than stop.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public static VibrationEffect createWaveform(final long[] pattern) {
        // A repeat index of -1 plays the pattern once.
        return VibrationEffect.createWaveform(pattern, -1);
    }

    public static NotificationChannel createOnDutyChannel(final String name) {
        // Low importance makes no sound for notifications on this channel.
        return new NotificationChannel("on_duty", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getFallbackChannel(final NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created; createFallbackChannel uses
        // the same id.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(final String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableVibration(final NotificationChannel channel) {
        // Settings a channel already registered with NotificationManager keeps are not changed by
        // this.
        channel.enableVibration(true);
    }

    /**
     * Importance comes first here, unlike the NotificationChannel constructor.
     */
    public static NotificationChannel createChannel(final int importance, final String id, final String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void noop() {
    }

    public static void setJustification(final StaticLayout.Builder builder, final int mode) {
        // StaticLayout.Builder.setJustificationMode exists from API 26.
        builder.setJustificationMode(mode);
    }
}
