/*
 * Compose content lambda that shows one of two screens for a stored payload and two callbacks.
 * Mode 0 renders WalletScreens.ReceiveScreen, and any other mode renders
 * TripScreens.TripCompletedScreen.
 */
package app.safety;

import androidx.compose.runtime.Composer;
import app.compose.ComposeStateKt;
import trip.TripScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class TripSyncAction implements Function2 {
    public final int mode;
    public final JsonObject payload;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public TripSyncAction(JsonObject payload, Function0 onSuccess, Function0 onFailure, int flags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        // Only 0 selects the receive screen; 1, -1 or any other value falls through to the
        // completed screen.
        switch (mode) {
            case 0:
                // Each branch creates a new int state on every call, with its own constant, and
                // passes it last.
                int intState = ComposeStateKt.createIntState(1);
                Function0 success = this.onSuccess;
                Function0 failure = this.onFailure;
                // Both callbacks are cast here, so they must also implement n3.a_2; the completed
                // screen takes them as plain Function0.
                WalletScreens.ReceiveScreen(this.payload, (n3.a_2) success, (n3.a_2) failure, K.p_2.of(composer), intState);
                return Unit.INSTANCE;
            default:
                int completedState = ComposeStateKt.createIntState(385);
                Function0 completedSuccess = this.onSuccess;
                Function0 completedFailure = this.onFailure;
                TripScreens.TripCompletedScreen(this.payload, completedSuccess, completedFailure, composer, completedState);
                return Unit.INSTANCE;
        }
    }
}
