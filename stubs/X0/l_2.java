// X0.l_2 stands for androidx.core.app.ServiceCompat's per-API start in the foreground (e from API 29, f from API 34) with the on-duty notification's id 4242; Service.startForeground with the type bits does the work.
package X0;

import android.app.Notification;
import android.app.Service;

public final class l_2 {
    /** The on-duty notification's id (OnDutyService's other call passes it itself). */
    private static final int ID = 4242;

    private l_2() {
    }

    /** API 29+: startForeground with the foreground service type bits. */
    public static void e(Service service, Notification notification, int types) {
        service.startForeground(ID, notification, types);
    }

    /** API 34+: the same call (the platform checks the type bits against the manifest). */
    public static void f(Service service, Notification notification, int types) {
        service.startForeground(ID, notification, types);
    }
}
