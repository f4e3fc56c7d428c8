// Stands for androidx.core.app.NotificationCompat.Builder: its fields as the app sets them, built by a() through the real builder.
package X0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

public class h_2 {
    public final Context a;
    /** mActions */
    public final ArrayList b = new ArrayList();
    /** mContentTitle, mContentText, mContentIntent */
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    /** mPriority (PRIORITY_HIGH 1, PRIORITY_LOW -1) */
    public int j;
    /** mCategory */
    public String n;
    /** mVisibility (VISIBILITY_PUBLIC 1) */
    public int q;
    /** mTimeout (timeoutAfter, ms) */
    public long s;
    /** mFgsDeferBehavior */
    public int t;
    /** mNotification: its icon and flags are the builder's own */
    public final Notification v = new Notification();
    /** mSilent */
    public boolean w;
    private final String channelId;
    private f_2 style;

    public h_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
        v.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence cs) {
        return cs == null || cs.length() <= 5120 ? cs : cs.subSequence(0, 5120);
    }

    /** setFlag(mask, value) */
    public final void c(int mask, boolean value) {
        if (value) v.flags |= mask; else v.flags &= ~mask;
    }

    /** setStyle */
    public final void e(f_2 style) {
        this.style = style;
    }

    /** build */
    public final Notification a() {
        NotificationCompat.Builder r = new NotificationCompat.Builder(a, channelId)
                .setSmallIcon(v.icon).setWhen(v.when)
                .setContentTitle(e).setContentText(f).setContentIntent(g)
                .setPriority(j).setCategory(n).setVisibility(q).setTimeoutAfter(s)
                .setForegroundServiceBehavior(t).setSilent(w);
        if (style != null) r.setStyle(new NotificationCompat.BigTextStyle().bigText(style.b));
        for (Object o : b) {
            b_2 act = (b_2) o;
            r.addAction(act.a, act.b, act.c);
        }
        Notification built = r.build();
        built.flags |= v.flags;
        return built;
    }
}
