/*
 * Composes one of two map overlays, chosen by kind. Kind 0 lays out a spaced column of buttons: a
 * day/night toggle, zoom in, zoom out and, only when route bounds exist, a fit-to-route button.
 * Each button's action object is kept in a composer slot and rebuilt only when its input changes.
 * Kind 1 wraps a ContentLambda over dayMode and passes it, with the stored state and camera flow,
 * to H.D_2.a. Both kinds skip their work through composer.Q() when the changed bits allow it.
 */
package app.map;

import app.actions.ActionRunner;
import app.driver.ComposeKeys;
import app.offer.ui.OfferUiUtils;
import app.roads.Bounds;

public final class MapControls implements n3.e_2 {
    public final int kind;
    public final Object state;
    public final Object route;
    public final K.a0_2 dayMode;

    /**
     * Kind 0: state must hold the MapCamera and route the Bounds (or null), because f casts them
     * to these types.
     */
    public MapControls(K.a0_2 mutableState, MapCamera mapCamera, Bounds bounds) {
        this.kind = 0;
        this.dayMode = mutableState;
        this.state = mapCamera;
        this.route = bounds;
    }

    /**
     * Kind 1: state and route hold the H.r_2 state and H.Y0_2 flow that f passes to H.D_2.a.
     */
    public MapControls(H.r_2 pipelineState, H.Y0_2 cameraFlow, K.a0_2 mutableState) {
        this.kind = 1;
        S.a_2 composableLambda = ComposeKeys.READY_KEY;
        this.state = pipelineState;
        this.route = cameraFlow;
        this.dayMode = mutableState;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        kotlin.Unit unit = a3.z_2.a;
        Object route = this.route;
        Object state = this.state;
        K.a0_2 mutableState = this.dayMode;
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) composerObject;
                // The skip path is taken only when the low two bits of changed equal 2 and
                // composer.C() is true. Example: changed 6 gives 6 & 3 = 2; changed 7 gives 3 and
                // always composes.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    break;
                } else {
                    W.o_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(W.b_2.i);
                    float spacing = (float) 8;
                    W.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(alignedModifier, spacing);
                    // The same spacing of 8 is used for the outer padding and for the column's gap
                    // between buttons.
                    v.s_2 columnPolicy = v.q_2.a(v.i_2.g(spacing), W.b_2.p, composer, 6);
                    int compoundKeyHash = composer.P;
                    K.m0_2 localMap = composer.n();
                    W.o_2 materializedModifier = W.a_2.c(composer, paddedModifier);
                    v0.k_2.c.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    // A node is created through nodeFactory while composer.O is true and reused
                    // through i0 otherwise; the q(true) at the end of this branch closes it, so
                    // the two must stay paired.
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, columnPolicy, v0.j_2.f);
                    K.d_2.V(composer, localMap, v0.j_2.e);
                    v0.h_2 setHash = v0.j_2.g;
                    // The hash is written when inserting or when the stored value differs from
                    // compoundKeyHash, and is skipped otherwise.
                    if (composer.O || !o3.k_2.a(composer.L(), compoundKeyHash)) {
                        o3.i_2.h(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    K.d_2.V(composer, materializedModifier, v0.j_2.d);
                    // The icon and label both follow the current dayMode value: true shows "sun"
                    // with the map.toDay text, false shows "moon" with map.toNight.
                    String str = ((Boolean) mutableState.getValue()).booleanValue() ? "sun" : "moon";
                    String stringResource = ((Boolean) mutableState.getValue()).booleanValue() ? OfferUiUtils.localizedString("map.toDay") : OfferUiUtils.localizedString("map.toNight");
                    // Each V(key) and q(false) pair brackets one remembered action; the keys
                    // differ so the slots stay apart.
                    composer.V(-1145790083);
                    boolean changed = composer.g(mutableState);
                    Object rememberedValue = composer.L();
                    K.U_2 empty = K.l_2.a;
                    // The ToggleAction is rebuilt when composer.g reports mutableState changed or
                    // the slot still holds the K.l_2.a marker; otherwise the stored one is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ToggleAction(mutableState, 1);
                        composer.f0(rememberedValue);
                    }
                    n3.a_2 function0 = (n3.a_2) rememberedValue;
                    composer.q(false);
                    MapAttribution.showLicenseItem(str, stringResource, function0, composer, 0);
                    String stringResource2 = OfferUiUtils.localizedString("map.zoomIn");
                    composer.V(-1145787438);
                    MapCamera mapCamera = (MapCamera) state;
                    // Both zoom actions depend only on the MapCamera instance and differ only in
                    // ZoomAnimation's second argument, 0 for zoom in and 1 for zoom out.
                    boolean changedInstance = composer.i(mapCamera);
                    Object rememberedValue2 = composer.L();
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new ZoomAnimation(mapCamera, 0);
                        composer.f0(rememberedValue2);
                    }
                    n3.a_2 function02 = (n3.a_2) rememberedValue2;
                    composer.q(false);
                    MapAttribution.showLicenseItem("plus", stringResource2, function02, composer, 6);
                    String stringResource3 = OfferUiUtils.localizedString("map.zoomOut");
                    composer.V(-1145783085);
                    boolean changedInstance2 = composer.i(mapCamera);
                    Object rememberedValue3 = composer.L();
                    if (changedInstance2 || rememberedValue3 == empty) {
                        rememberedValue3 = new ZoomAnimation(mapCamera, 1);
                        composer.f0(rememberedValue3);
                    }
                    n3.a_2 function03 = (n3.a_2) rememberedValue3;
                    composer.q(false);
                    MapAttribution.showLicenseItem("minus", stringResource3, function03, composer, 6);
                    // This group is opened whether or not bounds exist and is closed by the first
                    // q(false) after the if, keeping groups balanced in both cases.
                    composer.V(-1145779784);
                    Bounds bounds = (Bounds) route;
                    if (bounds != null) {
                        String stringResource4 = OfferUiUtils.localizedString("map.fit");
                        composer.V(-1145777477);
                        // A single | rather than || makes both composer.i and composer.g run on
                        // every pass.
                        boolean changedFit = composer.i(mapCamera) | composer.g(bounds);
                        Object rememberedValue4 = composer.L();
                        if (changedFit || rememberedValue4 == empty) {
                            rememberedValue4 = new ActionRunner(mapCamera, 3, bounds);
                            composer.f0(rememberedValue4);
                        }
                        n3.a_2 function04 = (n3.a_2) rememberedValue4;
                        composer.q(false);
                        MapAttribution.showLicenseItem("route", stringResource4, function04, composer, 6);
                    }
                    composer.q(false);
                    composer.q(true);
                    break;
                }
            default:
                // Reached for any kind other than 0; only the second constructor, which sets 1,
                // provides matching types for these casts.
                K.p_2 composer2 = (K.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                    break;
                } else {
                    S.a_2 composableLambda = ComposeKeys.READY_KEY;
                    S.a_2 content = S.f_2.b(638756067, new ContentLambda(mutableState), composer2);
                    H.Y0_2 cameraFlow = (H.Y0_2) route;
                    H.D_2.a((H.r_2) state, null, cameraFlow, content, composer2, 3072);
                    break;
                }
        }
        return unit;
    }
}
