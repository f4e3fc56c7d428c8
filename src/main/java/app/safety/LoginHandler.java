/*
 * Single-argument callback with two behaviours, picked by which constructor built it. The
 * five-MutableState constructor sets kind 0: given a phone string, it stores it and resets four
 * other states. The other constructor sets kind 1: given a map, it starts driver location updates,
 * then either runs the success callback or sends the safety report, depending on location mode and
 * network. The field names fit kind 1; under kind 0 every field holds a MutableState.
 */
package app.safety;

import app.auth.AppController;
import app.driver.DriverStatusManager;
import app.location.LocationState;
import app.location.SimMode;
import app.map.SafetyReportViewModel;
import kotlin.jvm.functions.Function0;
import functions.ValueCallback;
import internal.Intrinsics;
import java.util.Map;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LoginHandler implements ValueCallback {
    public final int kind;
    public final Object viewModel;
    public final Object user;
    public final Object onSuccess;
    public final Object actions;
    public final MutableState gpsState;

    public LoginHandler(DriverStatusManager viewModel, AppController user, Function0 onSuccess, SafetyReportViewModel actions, MutableState gpsState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.user = user;
        this.onSuccess = onSuccess;
        this.actions = actions;
        this.gpsState = gpsState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: the phone goes into the first state, the second is cleared to "", the
                // third becomes true, and the fourth and fifth become false.
                String phone = (String) obj;
                Intrinsics.checkNotNullParameter(phone, "phone");
                this.gpsState.setValue(phone);
                ((MutableState) this.viewModel).setValue("");
                ((MutableState) this.user).setValue(Boolean.TRUE);
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.onSuccess).setValue(bool);
                ((MutableState) this.actions).setValue(bool);
                return Unit.INSTANCE;
            default:
                // Kind 1 only checks that the map is not null; its contents are never read.
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                ((DriverStatusManager) this.viewModel).startLocationUpdates();
                AppController appController;
                // The success callback runs only when all three checks hold: the mode is GPS, the
                // network is connected and it is not metered. For example, GPS on a metered
                // connection falls through to send().
                if (((LocationState) this.gpsState.getValue()).mode == SimMode.GPS && (appController = (AppController) this.user).network.isConnected() && !appController.network.isMetered()) {
                    ((Function0) this.onSuccess).invoke();
                } else {
                    ((SafetyReportViewModel) this.actions).send();
                }
                return Unit.INSTANCE;
        }
    }

    public LoginHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 0;
        this.gpsState = mutableState;
        this.viewModel = mutableState2;
        this.user = mutableState3;
        this.onSuccess = mutableState4;
        this.actions = mutableState5;
    }
}
