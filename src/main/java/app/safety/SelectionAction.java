/*
 * Finishes a selection step: it reads an id from the JsonObject, stores it in the result state and
 * then closes the SafetyReportViewModel. The constructor's id picks the key, "contact_id" for 0
 * and "vehicle_id" for any other value. Despite their names, backStackEntry is the JsonObject
 * being read and onDone is the view model that gets closed.
 */
package app.safety;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.map.SafetyReportViewModel;
import json.values.JsonValuesKt;
import kotlinx.serialization.json.JsonObject;

public final class SelectionAction implements n3.a_2 {
    public final int $r8$classId;
    public final JsonObject backStackEntry;
    public final SafetyReportViewModel onDone;
    public final MutableState result;

    public SelectionAction(JsonObject jsonObject, SafetyReportViewModel safetyReportViewModel, MutableState mutableState, int i2) {
        this.$r8$classId = i2;
        this.backStackEntry = jsonObject;
        this.onDone = safetyReportViewModel;
        this.result = mutableState;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SafetyReportViewModel safetyReportViewModel = this.onDone;
        MutableState mutableState = this.result;
        JsonObject jsonObject = this.backStackEntry;
        switch (this.$r8$classId) {
            case 0: {
                String contactId = JsonValuesKt.getString(jsonObject, "contact_id");
                Object contactScreens = SafetyScreens.INSTANCE;
                // In both branches the value is stored before close() runs, so anything triggered
                // by closing can already read it.
                mutableState.setValue(contactId);
                safetyReportViewModel.close();
                return unit;
            }
            default:
                mutableState.setValue(JsonValuesKt.getString(jsonObject, "vehicle_id"));
                safetyReportViewModel.close();
                return unit;
        }
    }
}
