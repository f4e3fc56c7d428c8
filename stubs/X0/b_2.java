// Stands for androidx.core.app.NotificationCompat.Action(icon, title, intent); X0.h_2.a() adds it through the real builder.
package X0;

import android.app.PendingIntent;

public class b_2 {
    public final int a;
    public final CharSequence b;
    public final PendingIntent c;

    public b_2(int icon, CharSequence title, PendingIntent intent) {
        this.a = icon;
        this.b = title;
        this.c = intent;
    }
}
