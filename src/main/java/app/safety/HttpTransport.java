package app.safety;

import android.content.Context;

import app.auth.AppController;
import trip.TripScreens;
import json.values.JsonValuesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

/**
 * Click handler of one popup button (the name DialogContent gives it). It records a "CLICK" event
 * for the button, 1-based ("button:1" for index 0), clears the shown popup, then runs the button's
 * "action" object, as CameraAttachAction's button branch does.
 */
public final class HttpTransport implements Function0 {
    public final int index;
    public final JsonObject button;
    public final AppController client;
    public final String popupId;
    public final K.a0_2 shownState;
    public final Function1 onSuccess;
    public final JsonObject callbackScope;
    public final Context context;
    public final Function1 onDismiss;

    public HttpTransport(int index, JsonObject button, AppController client, String popupId, K.a0_2 shownState, Function1 onSuccess,
                         JsonObject callbackScope, Context context, Function1 onDismiss) {
        this.index = index;
        this.button = button;
        this.client = client;
        this.popupId = popupId;
        this.shownState = shownState;
        this.onSuccess = onSuccess;
        this.callbackScope = callbackScope;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        TripScreens.launchAnalyticsCall(this.client, this.popupId, "CLICK", "button:" + (this.index + 1));
        this.shownState.setValue(null);
        TripScreens.handleAction(this.onSuccess, this.callbackScope, this.context, this.onDismiss, JsonValuesKt.getObject(this.button, "action"));
        return Unit.INSTANCE;
    }
}
