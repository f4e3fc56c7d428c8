/*
 * Adapts four screen calls to a two-argument f(composer, int) callback, with kind choosing the
 * call and first, second and third holding its captured arguments. Each branch unboxes the int
 * argument and then ignores it. It sets the low bit of flags, passes that through K.d_2.Y, and
 * forwards the result together with the composer.
 */
package app.map;

import kotlinx.serialization.json.JsonObject;
import app.safety.SupportScreens;
import app.safety.SafetyScreens;
import app.trip.map.MapHelpers;

public final class DispatchLambda implements n3.e_2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int flags;

    /**
     * This constructor fixes kind at 0, the MapHelpers.buildTripOverlays call, so third must be a
     * W.o_2.
     */
    public DispatchLambda(JsonObject first, W.o_2 third, JsonObject second, int flags) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The fifth argument selects the kind. The n3.a_2 argument goes into third and obj2 into
     * second, so the argument order differs from the field order.
     */
    public DispatchLambda(Object obj, Object obj2, n3.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = function0;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.Y(this.flags | 1);
                MapHelpers.buildTripOverlays((JsonObject) this.first, (W.o_2) this.third, (JsonObject) this.second, composer, updateChangedFlags);
                return a3.z_2.a;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = K.d_2.Y(this.flags | 1);
                MapAttribution.showLicenseItem((String) this.first, (String) this.second, (n3.a_2) this.third, composer2, updateChangedFlags2);
                return a3.z_2.a;
            case 2:
                ((Number) obj2).intValue();
                int updateChangedFlags3 = K.d_2.Y(this.flags | 1);
                // Case 2 casts second to n3.c_2, not n3.a_2. A wrong type for the chosen kind
                // fails with ClassCastException only when f runs.
                SupportScreens.NewTicketScreen((n3.a_2) this.first, (n3.c_2) this.second, (n3.a_2) this.third, (K.p_2) obj, updateChangedFlags3);
                return a3.z_2.a;
            // Any kind other than 0, 1 or 2 reaches the report screen, which casts the composer
            // argument to K.Composer rather than K.p_2.
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags4 = K.d_2.Y(this.flags | 1);
                SafetyScreens.ReportScreen((JsonObject) this.first, (JsonObject) this.second, (n3.a_2) this.third, (K.Composer) obj, updateChangedFlags4);
                return a3.z_2.a;
        }
    }
}
