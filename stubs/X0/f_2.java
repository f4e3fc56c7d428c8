// Stands for androidx.core.app.NotificationCompat.BigTextStyle (b = the big text); X0.h_2.a() hands it to the real style.
package X0;

public class f_2 {
    public CharSequence b;
}
