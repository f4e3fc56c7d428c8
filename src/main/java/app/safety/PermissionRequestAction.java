/*
 * Two click handlers sharing one class, picked by branch: 0 chooses between
 * MapHelpers.launchCamera and a camera permission request, and 1 gathers missing location and
 * notification permissions before calling send on a SafetyReportViewModel. The constructor used
 * fixes the branch and how its values map onto the generic primary, secondary and source fields,
 * which a() casts back per branch.
 */
package app.safety;

import android.content.Context;
import android.os.Build;
import app.actions.NotificationHelper;
import app.auth.AppController;
import app.trip.map.MapHelpers;
import app.location.LocationState;
import app.location.SimMode;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;

public final class PermissionRequestAction implements n3.a_2 {
    public final int branch;

    public final Context context;

    public final d.g_2 launcher;

    public final K.a0_2 state;

    public final Object primary;

    public final Object secondary;

    public final Object source;

    public PermissionRequestAction(Context context, d.g_2 permissionLauncher, K.a0_2 mutableState, d.g_2 permissionLauncher2, K.a0_2 mutableState2, K.a0_2 mutableState3) {
        this.branch = 0;
        this.context = context;
        this.launcher = permissionLauncher;
        this.state = mutableState;
        this.primary = permissionLauncher2;
        this.secondary = mutableState2;
        this.source = mutableState3;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = a3.z_2.a;
        final Object obj = this.secondary;
        final Object obj2 = this.source;
        final d.g_2 permissionLauncher = this.launcher;
        final Context context = this.context;
        final Object obj3 = this.primary;
        final K.a0_2 mutableState = this.state;
        switch (this.branch) {
            case 0:
                // State is set to false before any check, so it reads false whether the camera
                // launches or the permission is requested.
                mutableState.setValue(Boolean.FALSE);
                // A result of 0 launches the camera with primary, secondary and source; anything
                // else asks the launcher for the camera permission.
                if (Y0.b_2.a(context, "android.permission.CAMERA") == 0) {
                    MapHelpers.launchCamera(context, (d.g_2) obj3, (K.a0_2) obj, (K.a0_2) obj2);
                } else {
                    permissionLauncher.j0("android.permission.CAMERA");
                }
                return unit;
            default:
                final AppController appController = (AppController) obj3;
                c3.b_2 permissionList = new c3.b_2(10);
                // Location permissions are collected only in GPS mode with the device's location
                // off; a non-GPS mode never adds them.
                if (((LocationState) mutableState.getValue()).mode == SimMode.GPS && !appController.device.isLocationEnabled()) {
                    permissionList.add("android.permission.ACCESS_FINE_LOCATION");
                    permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
                }
                // The notification permission is added only on API level 33 or higher, and only
                // when NotificationHelper reports that posting is not allowed.
                if (Build.VERSION.SDK_INT >= 33) {
                    NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                    if (!NotificationHelper.canPostNotifications(context)) {
                        permissionList.add("android.permission.POST_NOTIFICATIONS");
                    }
                }
                c3.b_2 missingPermissions = OfferUiUtils.build(permissionList);
                // All missing permissions go out in one launcher call and nothing else runs. With
                // none missing, a non-GPS mode, or GPS mode with network, sends the report, while
                // GPS mode without network runs the secondary action; GPS with location on,
                // notifications allowed and no network, for example, runs secondary.
                if (!missingPermissions.isEmpty()) {
                    permissionLauncher.j0(missingPermissions.toArray(new String[0]));
                } else if (((LocationState) mutableState.getValue()).mode != SimMode.GPS || appController.device.hasNetwork()) {
                    ((SafetyReportViewModel) obj2).send();
                } else {
                    ((n3.a_2) obj).a();
                }
                return unit;
        }
    }

    public PermissionRequestAction(d.g_2 permissionLauncher, AppController appController, n3.a_2 action, SafetyReportViewModel safetyReportViewModel, Context context, K.a0_2 mutableState) {
        this.branch = 1;
        this.launcher = permissionLauncher;
        this.primary = appController;
        this.secondary = action;
        this.source = safetyReportViewModel;
        this.context = context;
        this.state = mutableState;
    }
}
