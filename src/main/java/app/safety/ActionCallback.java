/*
 * Runs one of three no-argument UI actions, picked by the constructor used. Each constructor
 * stores its own $r8$classId and fills f$0, f$1 and f$2 with that variant's values, and a() or
 * invoke() switch on the id. Variant 0 writes a trip id or null into a state, variant 1 clears a
 * state flag and hands a MIME list to a launcher, and variant 2 closes a view model once a form
 * check passes.
 */
package app.safety;

import androidx.compose.runtime.MutableState;

import kotlinx.serialization.json.JsonObject;
import json.values.JsonValuesKt;
import app.map.SafetyReportViewModel;
import app.quadevio.signup.SignupScreensKt;
import trip.TripScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements n3.a_2 {
    public final int $r8$classId;
    public final boolean f$0;
    /**
     * Holds the JsonObject, the d.g_2 launcher or the SafetyReportViewModel, depending on the
     * variant, and invoke casts it back by id.
     */
    public final Object f$1;
    public final Object f$2;

    public ActionCallback(boolean z2, JsonObject jsonObject, MutableState mutableState) {
        this.$r8$classId = 0;
        this.f$0 = z2;
        this.f$1 = jsonObject;
        this.f$2 = mutableState;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.f$1;
        boolean z2 = this.f$0;
        Object state = this.f$2;
        switch (this.$r8$classId) {
            case 0: {
                // When f$0 is true the state becomes null, so the trip id is read only when it is
                // false.
                String tripId = z2 ? null : JsonValuesKt.getString((JsonObject) target, "trip_id");
                Object tripScreens = TripScreens.INSTANCE;
                ((MutableState) state).setValue(tripId);
                return unit;
            }
            case 1: {
                ((MutableState) state).setValue(Boolean.FALSE);
                String[] mimeTypes = z2 ? new String[]{"image/*"} : new String[]{"image/*", "application/pdf"};
                ((d.g_2) target).j0(mimeTypes);
                return unit;
            }
            default:
                // Only a true result from validateForm closes the view model, and false leaves it
                // open.
                if (SignupScreensKt.validateForm((AccountViewModel) state, z2)) {
                    ((SafetyReportViewModel) target).close();
                }
                return unit;
        }
    }

    public ActionCallback(SafetyReportViewModel safetyReportViewModel, AccountViewModel accountViewModel, boolean z2) {
        this.$r8$classId = 2;
        this.f$1 = safetyReportViewModel;
        this.f$2 = accountViewModel;
        this.f$0 = z2;
    }

    public ActionCallback(d.g_2 launcher, boolean z2, MutableState mutableState) {
        this.$r8$classId = 1;
        this.f$1 = launcher;
        this.f$0 = z2;
        this.f$2 = mutableState;
    }
}
