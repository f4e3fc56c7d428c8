/*
 * Packs many small click handlers into one action class: branch picks the behavior, and first,
 * second and third hold its inputs, cast to whatever type each branch needs. a() reads them as
 * obj3=first, obj=second and obj2=third, so the constructor used decides which value lands where.
 * Most branches return Unit; branch 6 returns a Boolean.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.actions.CallManager;
import app.actions.NotificationHelper;
import app.api.RequestIds;
import app.auth.AppController;
import app.i18n.Language;
import app.i18n.LocaleFormatter;
import trip.TripScreens;

public final class PermissionFlowAction implements n3.a_2 {
    /**
     * Values 0 to 11 each have their own case; any other value falls to the default case.
     */
    public final int branch;

    public final Object first;

    public final Object second;

    public final Object third;

    public PermissionFlowAction(Object obj, Object obj2, Object obj3, int i) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object a() {
        boolean z = true;
        kotlin.Unit unit = a3.z_2.a;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (this.branch) {
            // If the record-audio check returns 0, second runs at once; otherwise third requests
            // that permission and second does not run.
            case 0:
                CallManager callManager = CallManager.INSTANCE;
                Context context = (Context) obj3;
                o3.k_2.e(context, "context");
                if (Y0.b_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                    ((kotlin.jvm.functions.Function0) obj).invoke();
                } else {
                    ((d.g_2) obj2).j0("android.permission.RECORD_AUDIO");
                }
                return unit;
            case 1:
                Object obj4 = ItemList.INSTANCE;
                ((K.a0_2) obj2).setValue(null);
                // Third is cleared to null first; the new message gets a fresh RequestIds id and
                // the attachment's name, the store's items are replaced with b3.l_2.A0 of the
                // current items and that message, and the message is then dispatched.
                ChatStore chatStore = (ChatStore) obj3;
                PendingAttachment mediaItem = (PendingAttachment) obj;
                OutgoingMessage outgoingMessage = new OutgoingMessage(RequestIds.newId(), mediaItem.name, null, null, mediaItem);
                chatStore.setItems(b3.l_2.A0(chatStore.getItems(), outgoingMessage));
                chatStore.dispatch(outgoingMessage);
                return unit;
            case 2:
                // With location enabled the follow-up in second runs; otherwise third asks for
                // fine and coarse location in one request.
                if (((AppController) obj3).device.isLocationEnabled()) {
                    ((n3.a_2) obj).a();
                } else {
                    ((d.g_2) obj2).j0(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return unit;
            case 3:
                // A non-null string in first runs second; null sets third to menu instead.
                if (((String) obj3) != null) {
                    ((n3.a_2) obj).a();
                } else {
                    ((K.a0_2) obj2).setValue("menu");
                }
                return unit;
            case 4:
                // The event is sent while second still holds its value; it is cleared to null only
                // afterwards.
                TripScreens.sendCampaignEvent((AppController) obj3, (K.a0_2) obj, (PlacementRoutes) obj2, "HOME_BOTTOM_BANNER", "DISMISS");
                ((K.a0_2) obj).setValue(null);
                return unit;
            case 5:
                // As in case 4, the dismiss call is made before third is cleared.
                TripScreens.launchAnalyticsCall((AppController) obj3, (String) obj, "DISMISS", null);
                ((K.a0_2) obj2).setValue(null);
                return unit;
            case 6:
                // Returns true only when first and second both read true, and only then calls
                // setExpiryFromNow on third with 1500; true and false, for example, returns false
                // and leaves third alone.
                if (((Boolean) ((K.a0_2) obj3).getValue()).booleanValue() && ((Boolean) ((K.a0_2) obj).getValue()).booleanValue()) {
                    TripScreens.setExpiryFromNow((K.a0_2) obj2, 1500L);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 7:
                AppController appController = (AppController) obj3;
                appController.getClass();
                Language language = (Language) obj;
                // The chosen language code is saved under lang and applied to LocaleFormatter, and
                // the notification channels are recreated, all before third is set to false.
                appController.prefs.put("lang", language.code);
                LocaleFormatter.setLanguage(language);
                NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                NotificationHelper.createNotificationChannels(appController.context, true);
                ((K.a0_2) obj2).setValue(Boolean.FALSE);
                return unit;
            case 8:
                AccountViewModel accountViewModel = (AccountViewModel) obj3;
                JsonObject jsonObject = (JsonObject) obj;
                // Stores the picked object, drops any city field error, then hands a CityLoadTask
                // with the controller in third to z3.w_2.q on that controller's scope.
                accountViewModel.uploadStatus.setValue(jsonObject);
                accountViewModel.getFieldErrors().remove("city");
                AppController appController2 = (AppController) obj2;
                z3.w_2.q(appController2.scope, null, new CityLoadTask(accountViewModel, appController2, jsonObject, null), 3);
                return unit;
            case 9:
                // Third is set first, then second runs, then first, so each action sees the state
                // already set.
                EmptyInstance emptyInstance = EmptyInstance.INSTANCE;
                ((K.a0_2) obj2).setValue(emptyInstance);
                ((n3.a_2) obj).a();
                ((n3.a_2) obj3).a();
                return unit;
            case 10:
                // Only the three-argument constructor sets up this branch, placing the callback in
                // first, the fallback in second and the value in third. A non-null callback
                // receives the value; null runs the fallback.
                n3.c_2 valueCallback = (n3.c_2) obj3;
                if (valueCallback != null) {
                    valueCallback.g((JsonObject) obj2);
                } else {
                    ((n3.a_2) obj).a();
                }
                return unit;
            case 11:
                AppController appController3 = (AppController) obj;
                // The first tap stores gps.asked=1 and requests location through third; once that
                // pref is 1, later taps open this app's details settings screen instead.
                if (o3.k_2.a(appController3.prefs.get("gps.asked"), "1")) {
                    Context context2 = (Context) obj3;
                    Uri uriFromParts = Uri.fromParts("package", context2.getPackageName(), null);
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts);
                    intent.addFlags(268435456);
                    context2.startActivity(intent);
                } else {
                    appController3.prefs.put("gps.asked", "1");
                    ((d.g_2) obj2).j0(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return unit;
            // Stores first's string into third, then runs the service action held by second.
            default:
                ((K.a0_2) obj2).setValue((String) obj3);
                ((ServiceHolder) obj).service.a();
                return unit;
        }
    }

    // Takes the first two values in swapped order.
    public PermissionFlowAction(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.branch = i;
        // The boolean only selects this overload and is not stored.
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Branch is fixed to 10 here; the value goes to third and the fallback to second.
     */
    public PermissionFlowAction(n3.c_2 callback, JsonObject value, n3.a_2 fallback) {
        this.branch = 10;
        this.first = callback;
        this.third = value;
        this.second = fallback;
    }
}
