/*
 * Applies one of four updates, chosen by mode, to two shared state holders. The field names fit
 * mode 0 only. The other modes store a Boolean, a String, a JsonObject, an Integer or a Boolean
 * into the two holders.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import json.values.JsonValuesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateCallback implements Function1 {
    public final int mode;
    public final K.a0_2 loadingState;
    public final K.a0_2 caseIdState;

    public StateUpdateCallback(K.a0_2 loadingState, K.a0_2 caseIdState, int index) {
        this.mode = index;
        this.loadingState = loadingState;
        this.caseIdState = caseIdState;
    }

    @Override
    public final Object invoke(Object payload) {
        switch (mode) {
            case 0:
                JsonObject root = (JsonObject) payload;
                Intrinsics.checkNotNullParameter(root, "c");

                // Loading is cleared before the "case_id" string is read from the JSON and stored.
                this.loadingState.setValue(false);
                String caseId = JsonValuesKt.getString(root, "case_id");
                caseIdState.setValue(caseId);

                return Unit.INSTANCE;
            case 1:
                boolean value = (Boolean) payload;
                // Stores the Boolean as given in the first holder and its negation in the second;
                // for example, true gives true and false.
                this.loadingState.setValue(payload);

                caseIdState.setValue(!value);

                return Unit.INSTANCE;
            case 2:
                String errorMessage = (String) payload;
                Intrinsics.checkNotNullParameter(errorMessage, "it");

                // The message goes into the first holder and 0 into the second; a null message is
                // rejected by the check above.
                this.loadingState.setValue(errorMessage);
                caseIdState.setValue(0);

                return Unit.INSTANCE;
            default:
                JsonObject json = (JsonObject) payload;
                Intrinsics.checkNotNullParameter(json, "c");

                // The whole JsonObject goes into the first holder and false into the second.
                this.loadingState.setValue(json);
                caseIdState.setValue(false);

                return Unit.INSTANCE;
            }
    }
}
