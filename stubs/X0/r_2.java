// Stands for androidx.core.app.NotificationManagerCompat (b = the platform NotificationManager, a = notify(tag, id, n)).
package X0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class r_2 {
    public final NotificationManager b;
    private final NotificationManagerCompat compat;

    public r_2(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public final void a(String tag, int id, Notification notification) {
        compat.notify(tag, id, notification);
    }
}
