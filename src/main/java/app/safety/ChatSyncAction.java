/*
 * Compose content lambda that renders WalletScreens.ChargeScreen with the trip id, token, payload
 * and two callbacks captured at construction; each call draws the screen and returns Unit.
 */
package app.safety;

import androidx.compose.runtime.Composer;
import app.compose.ComposeStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class ChatSyncAction implements Function2 {
    public final Long tripId;
    public final String token;
    public final JsonObject payload;
    public final Function0 onSuccess;
    public final Function1 onError;

    public ChatSyncAction(Long tripId, String token, JsonObject payload, Function0 onSuccess, Function1 onError, int flags) {
        this.tripId = tripId;
        this.token = token;
        this.payload = payload;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A new int state with value 1 is created on every invocation and passed as the last
        // argument.
        int intState = ComposeStateKt.createIntState(1);
        Function0 success = this.onSuccess;
        Function1 error = this.onError;
        // onSuccess and onError are cast here, so they must also implement n3.a_2 and n3.c_2 or
        // the call throws ClassCastException.
        WalletScreens.ChargeScreen(this.tripId, this.token, this.payload, (n3.a_2) success, (n3.c_2) error, K.p_2.of(composer), intState);
        return Unit.INSTANCE;
    }
}
