// R2.c_2: the push library's NotificationParams (shortened): v(extras) tells whether a message carries a notification part ("gcm.n.e" or "gcm.notification.e" is "1"); a(key) reads a notification field under either prefix.
package R2;

import android.os.Bundle;

public final class c_2 {
    public final Bundle d;

    public c_2(Bundle extras) {
        this.d = extras;
    }

    /** isNotification */
    public static boolean v(Bundle extras) {
        return "1".equals(extras.getString("gcm.n.e")) || "1".equals(extras.getString("gcm.notification.e"));
    }

    /** getString of a notification field, "gcm.n.x" or its older spelling "gcm.notification.x" */
    public String a(String key) {
        String value = d.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = d.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return value;
    }
}
