/*
 * Click action that copies one string field of a captured JSON object into a mutable state. Kind 0
 * reads "case_id" and any other kind reads "trip_id".
 */
package app.safety;

import androidx.compose.runtime.MutableState;
import json.values.JsonValuesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonObject;

public final class IdSetterAction implements n3.a_2 {
    /**
     * Only 0 is singled out. Every other value, such as the 1 used by HistoryScreenContent,
     * selects "trip_id".
     */
    public final int kind;
    public final JsonObject json;
    public final MutableState state;

    public IdSetterAction(JsonObject jsonObject, MutableState mutableState, int i) {
        this.kind = i;
        this.json = jsonObject;
        this.state = mutableState;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object stringOrNull = JsonValuesKt.getString(this.json, "case_id");
                Object obj = SupportScreens.topicsByRole;
                // Whatever getString returns, null included, is written to the state and replaces
                // the previous value.
                this.state.setValue(stringOrNull);
                return Unit.INSTANCE;
            default:
                Object stringOrNull2 = JsonValuesKt.getString(this.json, "trip_id");
                Object obj2 = SupportScreens.topicsByRole;
                this.state.setValue(stringOrNull2);
                return Unit.INSTANCE;
        }
    }
}
