package app.actions;

import android.app.NotificationChannel;

/**
 * The channel helpers NotificationHelper calls under this name; they are NotificationHelper's own
 * API 26 helpers, which this hands on to.
 */
final class AppMain {
    private AppMain() {
    }

    static void prepare() {
        NotificationHelper.noop();
    }

    static NotificationChannel createChannel(int importance, String id, String name) {
        return NotificationHelper.createChannel(importance, id, name);
    }

    static void configureChannel(NotificationChannel channel) {
        NotificationHelper.enableVibration(channel);
    }

    static NotificationChannel createChannelFor(String name) {
        return NotificationHelper.createOnDutyChannel(name);
    }
}
