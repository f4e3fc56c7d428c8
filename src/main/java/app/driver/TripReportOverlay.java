/*
 * Content block that emits a single box node filling the available size and places the wallet
 * screen inside it. The dismiss and result handlers share dialogState, and the result handler also
 * receives resultState. Both handlers are stored on first composition only, so they stay tied to
 * the state holders captured by this instance. The target passed on is the ride id paired with the
 * trip's "trip_id" string.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import layout.FillElement;

import java.util.WeakHashMap;

import app.safety.WalletScreens;
import app.safety.TicketCreated;
import json.values.JsonValuesKt;

/**
 * Two-argument content block that places the wallet screen, asked to charge an amount for the
 * trip captured at construction, inside a box filling the available size.
 */
public final class TripReportOverlay implements n3.e_2 {
    public final long rideId;
    public final JsonObject trip;
    public final K.a0_2 dialogState;
    public final K.a0_2 resultState;

    public TripReportOverlay(long rideId, JsonObject trip, K.a0_2 dialogState, K.a0_2 resultState) {
        this.rideId = rideId;
        this.trip = trip;
        this.dialogState = dialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object f(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        // The body is skipped only when the flags masked with 3 equal 2 and the composer check
        // passes. Example: 2 & 3 = 2 allows a skip, while 3 & 3 = 3 renders.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap insetsHolders = v.g0_2.v_3;
            W.o_2 boxModifier = v.i0_2.a(fillMaxSize, v.J_2.e(composer).k);
            t0.H_2 boxPolicy = v.n_2.e(W.b_2.d, false);
            int currentCompoundKeyHash = composer.P;
            K.m0_2 compositionLocalMap = composer.n();
            W.o_2 materialize = W.a_2.c(composer, boxModifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, boxPolicy, v0.j_2.f);
            K.d_2.V(composer, compositionLocalMap, v0.j_2.e);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), currentCompoundKeyHash)) {
                o3.i_2.h(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
            }
            K.d_2.V(composer, materialize, v0.j_2.d);
            composer.V(2142005881);
            Object rememberedDismiss = composer.L();
            K.U_2 empty = K.l_2.a;
            K.a0_2 dialogState = this.dialogState;
            // Built only while the slot holds the empty marker, so the dismiss handler keeps the
            // dialogState it was first given even if this object is rebuilt with another.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateSetterAction(dialogState, 20);
                composer.f0(rememberedDismiss);
            }
            n3.a_2 onDismiss = (n3.a_2) rememberedDismiss;
            composer.q(false);
            // rideId is boxed to a Long so it can sit in the pair with the trip id.
            Long id = rideId;
            String tripId = JsonValuesKt.getString(trip, "trip_id");
            // Ride id paired with the trip id taken from the trip JSON
            a3.j_2 target = new a3.j_2(id, tripId);
            composer.V(2142010895);
            Object rememberedResult = composer.L();
            // Like the dismiss handler, the result handler is created once and reuses resultState
            // and dialogState from its first composition.
            if (rememberedResult == empty) {
                rememberedResult = new TicketCreated(resultState, dialogState, 3);
                composer.f0(rememberedResult);
            }
            n3.c_2 onResult = (n3.c_2) rememberedResult;
            composer.q(false);
            WalletScreens.WalletScreen(onDismiss, true, null, target, onResult, composer, 24630, 4);
            composer.q(true);
        }
        return a3.z_2.a;
    }
}
