/*
 * Three-argument content block that renders the driver's trip-finish panel from values and state
 * holders captured at construction. It shows a checking notice until the finish check is done. For
 * an EARLY outcome it then shows a distance warning, one of four end-status rows (ended, not
 * ended, waiting for the rider, or an ask button) and an optional reason picker. After that come
 * an optional fare line and a cash or electronic payment section, where cash offers a paid notice
 * or a set of payment choices plus a collected-amount field. Click and change handlers are created
 * once and stored in the composer's slots, some rebuilt when their key value changes.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;
import app.safety.StateSetter;
import app.safety.ValueSetter;
import json.values.JsonValuesKt;

public final class TripFinishContent implements n3.f_2 {
    /**
     * Captured values. The K.a0_2 fields are read with getValue on every run of invoke, so each
     * run reflects their current contents.
     */
    public final String $outcome;
    public final String $endStatus;
    public final SafetyReportViewModel $askState;
    public final boolean $showReasons;
    public final K.a0_2 $riderAskedState;
    public final K.a0_2 $reasonSelected;
    public final boolean $hasFare;
    public final boolean $hasAmount;
    public final String $fareBasis;
    public final long $fareAmount;
    public final String $currency;
    public final long $quotedAmount;
    public final boolean $isCash;
    public final K.a0_2 $previewFailed;
    public final K.a0_2 $previewTrip;
    public final K.a0_2 $paymentTrip;
    public final JsonObject $paymentMethod;
    public final K.a0_2 $cashSelected;
    public final K.a0_2 $paymentChoiceState;
    public final boolean $amountInvalid;
    public final String $amountInput;
    public final K.a0_2 $collectedAmountState;
    public final SafetyReportViewModel $paymentState;
    public final K.a0_2 $finishChecked;
    public final JsonObject $trip;

    /**
     * Parameters come in a different order than the field declarations; callers must follow this
     * constructor's order, since several adjacent parameters share a type and a swap would still
     * compile.
     */
    public TripFinishContent(String $outcome, JsonObject $trip, String $endStatus, SafetyReportViewModel $askState, boolean $showReasons, boolean $hasFare, boolean $hasAmount, String $fareBasis, long $fareAmount, String $currency, long $quotedAmount, boolean $isCash, boolean $amountInvalid, String $amountInput, JsonObject $paymentMethod, SafetyReportViewModel $paymentState, K.a0_2 $finishChecked, K.a0_2 $riderAskedState, K.a0_2 $reasonSelected, K.a0_2 $previewFailed, K.a0_2 $previewTrip, K.a0_2 $paymentTrip, K.a0_2 $cashSelected, K.a0_2 $paymentChoiceState, K.a0_2 $collectedAmountState) {
        this.$outcome = $outcome;
        this.$trip = $trip;
        this.$endStatus = $endStatus;
        this.$askState = $askState;
        this.$showReasons = $showReasons;
        this.$hasFare = $hasFare;
        this.$hasAmount = $hasAmount;
        this.$fareBasis = $fareBasis;
        this.$fareAmount = $fareAmount;
        this.$currency = $currency;
        this.$quotedAmount = $quotedAmount;
        this.$isCash = $isCash;
        this.$amountInvalid = $amountInvalid;
        this.$amountInput = $amountInput;
        this.$paymentMethod = $paymentMethod;
        this.$paymentState = $paymentState;
        this.$finishChecked = $finishChecked;
        this.$riderAskedState = $riderAskedState;
        this.$reasonSelected = $reasonSelected;
        this.$previewFailed = $previewFailed;
        this.$previewTrip = $previewTrip;
        this.$paymentTrip = $paymentTrip;
        this.$cashSelected = $cashSelected;
        this.$paymentChoiceState = $paymentChoiceState;
        this.$collectedAmountState = $collectedAmountState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, and its int value is passed to invoke as the
        // changed flags.
        invoke((v.t_2) obj, (K.p_2) obj2, ((Number) obj3).intValue());
        return a3.z_2.a;
    }

    public final void invoke(v.t_2 screenScope, K.p_2 composer, int changed) {
        // The body is skipped only when changed masked with 17 equals 16 and the composer check
        // also passes. Example: changed = 16 gives 16 & 17 = 16, so it can skip; changed = 17
        // gives 17, so it renders.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            composer.V(323962527);
            // Unboxes the stored value, so $finishChecked must hold a non-null Boolean.
            if (!(Boolean) this.$finishChecked.getValue()) {
                ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.finish.checking"), LogLevel.INFO, null, null, composer, 48, 12);
            }
            composer.q(false);
            String outcome = this.$outcome;
            // Only "EARLY" and "UNCERTAIN" produce content in this part; any other outcome,
            // including null, adds nothing before the fare line.
            boolean isEarly = o3.k_2.a(outcome, "EARLY");
            W.e_2 horizontalAlignment = W.b_2.p;
            K.U_2 empty = K.l_2.a;
            z.a_2 semanticsBlock = z.a_2.e;
            W.l_2 modifier = W.l_2.a;
            if (isEarly) {
                composer.V(1453057011);
                LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                JsonObject trip = this.$trip;
                // Fills the "dist" and "tol" placeholders with the trip's distance from the
                // destination and its tolerance, both formatted as distances.
                a3.j_2[] pairArr = {
                        new a3.j_2("dist", formatter.formatDistance(JsonValuesKt.getDouble(trip, "distance_from_destination_m"))),
                        new a3.j_2("tol", formatter.formatDistance(JsonValuesKt.getDouble(trip, "tolerance_m")))};
                ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.finish.early", pairArr), LogLevel.WARN, null, null, composer, 48, 12);
                SafetyReportViewModel askState = this.$askState;
                // The end status is checked before the asked flag, so an ENDED_HERE or NOT_ENDED
                // result replaces the waiting row even after the rider was asked.
                if (o3.k_2.a(this.$endStatus, "ENDED_HERE")) {
                    composer.V(323975440);
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.finish.endedHere"), LogLevel.OK, null, null, composer, 48, 12);
                    composer.q(false);
                } else if (o3.k_2.a(this.$endStatus, "NOT_ENDED")) {
                    composer.V(323978256);
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.finish.notEnded"), LogLevel.BAD, null, null, composer, 48, 12);
                    composer.q(false);
                } else if ((Boolean) this.$riderAskedState.getValue() || JsonValuesKt.getString(trip, "asked_rider_at") != null) {
                    // The rider was already asked: show a progress row while waiting for the answer
                    composer.V(1453512277);
                    composer.V(323983244);
                    Object rememberedValue = composer.L();
                    // Built only when the slot holds the empty marker, so the same MiscLambdas
                    // instance serves as row semantics on later runs.
                    if (rememberedValue == empty) {
                        rememberedValue = new MiscLambdas(12);
                        composer.f0(rememberedValue);
                    }
                    n3.c_2 rowSemantics = (n3.c_2) rememberedValue;
                    composer.q(false);
                    W.o_2 rowModifier = C0.l_2.a(modifier, false, rowSemantics);
                    W.f_2 verticalAlignment = W.b_2.n;
                    v.J_2 arrangement = v.i_2.a;
                    v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.getSmall()), verticalAlignment, composer, 48);
                    int currentCompoundKeyHash = composer.P;
                    K.m0_2 compositionLocalMap = composer.n();
                    W.o_2 materialize = W.a_2.c(composer, rowModifier);
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, rowPolicy, v0.j_2.f);
                    K.d_2.V(composer, compositionLocalMap, v0.j_2.e);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !o3.k_2.a(composer.L(), currentCompoundKeyHash)) {
                        o3.i_2.h(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.V(composer, materialize, v0.j_2.d);
                    // The same value 2 feeds both the indicator's size modifier and its third
                    // argument.
                    float indicatorDp = 2;
                    H.d0_2.a(androidx.compose.foundation.layout.a_2.f(modifier, indicatorDp), BrandThemeKt.getCurrentBrandColors(composer).k, indicatorDp, 0L, 0, composer, 390, 24);
                    H.T0_2.b(OfferUiUtils.localizedString("dtrip.finish.waitingRider"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.V(1454011904);
                    String askLabel = OfferUiUtils.localizedString("dtrip.finish.ask");
                    boolean isSending = askState.isSending();
                    composer.V(323999061);
                    // The ask handler is rebuilt whenever askState differs from the stored one, so
                    // a tap always reaches the current view model.
                    boolean askStateChanged = composer.i(askState);
                    Object rememberedValue2 = composer.L();
                    if (askStateChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new CleanupAction(askState, 4);
                        composer.f0(rememberedValue2);
                    }
                    n3.a_2 onAsk = (n3.a_2) rememberedValue2;
                    composer.q(false);
                    ComponentsKt.ActionButton(askLabel, onAsk, null, null, "chat", isSending, false, true, composer, 12607488, 76);
                    composer.q(false);
                }
                // Shown under whichever of the four end-status rows was chosen, for every EARLY
                // outcome.
                ComponentsKt.ErrorMessage(askState.getError(), null, composer, 0);
                // The reason heading and column appear only when $showReasons is true.
                if (this.$showReasons) {
                    H.T0_2.b(OfferUiUtils.localizedString("dtrip.finish.why"), null, 0L, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    W.o_2 columnModifier2 = C0.l_2.a(modifier, false, semanticsBlock);
                    v.J_2 arrangement2 = v.i_2.a;
                    v.s_2 columnPolicy2 = v.q_2.a(v.i_2.g(ComponentsKt.getSmall()), horizontalAlignment, composer, 0);
                    // The same node-building sequence appears again for the payment-choice column
                    // below; a change to one sequence should be made in both.
                    int currentCompoundKeyHash2 = composer.P;
                    K.m0_2 compositionLocalMap2 = composer.n();
                    W.o_2 materialize2 = W.a_2.c(composer, columnModifier2);
                    v0.i_2 nodeFactory2 = v0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, columnPolicy2, v0.j_2.f);
                    K.d_2.V(composer, compositionLocalMap2, v0.j_2.e);
                    v0.h_2 setCompositeKeyHash2 = v0.j_2.g;
                    if (composer.O || !o3.k_2.a(composer.L(), currentCompoundKeyHash2)) {
                        o3.i_2.h(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, setCompositeKeyHash2);
                    }
                    K.d_2.V(composer, materialize2, v0.j_2.d);
                    composer.V(2141928667);
                    // Five reasons in a fixed order. Each label comes from translateOrHumanize
                    // under the "dtrip.finish.reason" prefix, and a reason is marked selected when
                    // $reasonSelected holds an equal string.
                    for (String reason : (List<String>) b3.m_2.i0(new String[]{"RIDER_ASKED", "RIDER_LEFT", "ROAD_BLOCKED", "SAFETY", "OTHER"})) {
                        String reasonLabel = LocaleFormatter.translateOrHumanize("dtrip.finish.reason", reason, null, 8);
                        K.a0_2 mutableState = this.$reasonSelected;
                        boolean selected = o3.k_2.a((String) mutableState.getValue(), reason);
                        composer.V(2141932851);
                        // Keyed on the reason string, so each button keeps its own handler, built
                        // with mode 1 for this reason and $reasonSelected.
                        boolean reasonChanged = composer.g(reason);
                        Object obj = composer.L();
                        if (reasonChanged || obj == empty) {
                            obj = new ValueSetter(reason, mutableState, 1);
                            composer.f0(obj);
                        }
                        n3.a_2 onSelect = (n3.a_2) obj;
                        composer.q(false);
                        ComponentsKt.SelectableTextButton(reasonLabel, selected, onSelect, null, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
            } else if (o3.k_2.a(outcome, "UNCERTAIN")) {
                composer.V(324018290);
                ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.finish.uncertain"), LogLevel.INFO, null, null, composer, 48, 12);
                composer.q(false);
            } else {
                composer.V(1454684604);
                composer.q(false);
            }
            composer.V(324020682);
            String currency = this.$currency;
            boolean hasFare = this.$hasFare;
            long fareAmount = this.$fareAmount;
            boolean hasAmount = this.$hasAmount;
            // The fare line needs both flags. If either is false it is left out, although the cash
            // text below may still show fareAmount.
            if (hasFare && hasAmount) {
                String fareBasis = this.$fareBasis;
                // Picks the basis key from fareBasis. Example: "ENDED_EARLY" gives
                // "dtrip.cash.basis.ENDED_EARLY", "ROUTE_CHANGED" gives its own key, and anything
                // else, including null, gives "dtrip.cash.basis.other".
                String basisKey = o3.k_2.a(fareBasis, "ROUTE_CHANGED") ? "dtrip.cash.basis.ROUTE_CHANGED" : o3.k_2.a(fareBasis, "ENDED_EARLY") ? "dtrip.cash.basis.ENDED_EARLY" : "dtrip.cash.basis.other";
                a3.j_2[] fareArgs = {new a3.j_2("amount", LocaleFormatter.INSTANCE.formatMoney(fareAmount, currency))};
                String fareText = OfferUiUtils.localizedString("dtrip.finish.fare", fareArgs);
                // The basis text receives the quoted amount under "quoted", while the fare text
                // receives the final amount under "amount"; both use the same currency.
                a3.j_2[] quotedArgs = {new a3.j_2("quoted", LocaleFormatter.INSTANCE.formatMoney(this.$quotedAmount, currency))};
                ComponentsKt.StatusMessage(B.b0_2.f(fareText, " ", OfferUiUtils.localizedString(basisKey, quotedArgs)), LogLevel.INFO, null, null, composer, 48, 12);
            }
            composer.q(false);
            // $isCash selects the cash section; otherwise only the electronic-method line is
            // shown.
            if (this.$isCash) {
                composer.V(1455170126);
                String cashText;
                // Without an amount, a loading text replaces the expected amount.
                if (hasAmount) {
                    a3.j_2[] expectedArgs = {new a3.j_2("amount", LocaleFormatter.INSTANCE.formatMoney(fareAmount, currency))};
                    cashText = OfferUiUtils.localizedString("dtrip.cash.expected", expectedArgs);
                } else {
                    cashText = OfferUiUtils.localizedString("dtrip.cash.loading");
                }
                ComponentsKt.StatusMessage(cashText, LogLevel.INFO, null, null, composer, 48, 12);
                composer.V(324039416);
                // The preview warning shows only while the preview failed and no preview trip has
                // arrived; once $previewTrip holds a value, it disappears.
                if ((Boolean) this.$previewFailed.getValue() && (JsonObject) this.$previewTrip.getValue() == null) {
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.cash.previewFailed"), LogLevel.WARN, null, null, composer, 48, 12);
                }
                composer.q(false);
                // A payment record replaces the choices: it shows the amount and currency read
                // from that JSON, not fareAmount and $currency.
                JsonObject jsonObject = (JsonObject) this.$paymentTrip.getValue();
                if (jsonObject != null) {
                    composer.V(1455450056);
                    a3.j_2[] paidArgs = {
                            new a3.j_2("amount", LocaleFormatter.INSTANCE.formatMoney(JsonValuesKt.getLong(jsonObject, "amount"), JsonValuesKt.getString(jsonObject, "currency"))),
                            new a3.j_2("name", OfferUiUtils.localizedString("pay.ABTX"))};
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.cash.abtxPaid", paidArgs), LogLevel.OK, null, null, composer, 48, 12);
                    composer.q(false);
                } else {
                    composer.V(1455650316);
                    composer.V(324051123);
                    // The ABTX button is offered only when an amount is known.
                    if (hasAmount) {
                        a3.j_2[] abtxArgs = {new a3.j_2("name", OfferUiUtils.localizedString("pay.ABTX"))};
                        String abtxLabel = OfferUiUtils.localizedString("dtrip.cash.abtx", abtxArgs);
                        composer.V(324053017);
                        Object rememberedValue4 = composer.L();
                        // Checked only against the empty marker, so the handler stays bound to the
                        // $cashSelected captured when it was first stored.
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new StateSetterAction(this.$cashSelected, 19);
                            composer.f0(rememberedValue4);
                        }
                        n3.a_2 onAbtx = (n3.a_2) rememberedValue4;
                        composer.q(false);
                        ComponentsKt.ActionButton(abtxLabel, onAbtx, null, null, "qr", false, false, true, composer, 12607536, 108);
                    }
                    composer.q(false);
                    W.o_2 columnModifier3 = C0.l_2.a(modifier, false, semanticsBlock);
                    v.J_2 arrangement3 = v.i_2.a;
                    v.s_2 columnPolicy3 = v.q_2.a(v.i_2.g(ComponentsKt.getSmall()), horizontalAlignment, composer, 0);
                    int currentCompoundKeyHash3 = composer.P;
                    K.m0_2 compositionLocalMap3 = composer.n();
                    W.o_2 materialize3 = W.a_2.c(composer, columnModifier3);
                    v0.i_2 nodeFactory3 = v0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory3);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, columnPolicy3, v0.j_2.f);
                    K.d_2.V(composer, compositionLocalMap3, v0.j_2.e);
                    v0.h_2 setCompositeKeyHash3 = v0.j_2.g;
                    if (composer.O || !o3.k_2.a(composer.L(), currentCompoundKeyHash3)) {
                        o3.i_2.h(currentCompoundKeyHash3, composer, currentCompoundKeyHash3, setCompositeKeyHash3);
                    }
                    K.d_2.V(composer, materialize3, v0.j_2.d);
                    composer.V(2141976373);
                    // Four payment choices in a fixed order. Each is keyed by its string and built
                    // with mode 2 against $paymentChoiceState; labels come from the "dtrip.cash"
                    // prefix.
                    for (String choice : (List<String>) b3.m_2.i0(new String[]{"PAID", "PARTIAL_PAYMENT", "NO_CHANGE", "PASSENGER_DID_NOT_PAY"})) {
                        String choiceLabel = LocaleFormatter.translateOrHumanize("dtrip.cash", choice, null, 8);
                        K.a0_2 mutableState2 = this.$paymentChoiceState;
                        boolean selected2 = o3.k_2.a((String) mutableState2.getValue(), choice);
                        composer.V(2141980340);
                        boolean choiceChanged = composer.g(choice);
                        Object rememberedValue6 = composer.L();
                        if (choiceChanged || rememberedValue6 == empty) {
                            rememberedValue6 = new ValueSetter(choice, mutableState2, 2);
                            composer.f0(rememberedValue6);
                        }
                        n3.a_2 onChoice = (n3.a_2) rememberedValue6;
                        composer.q(false);
                        ComponentsKt.SelectableTextButton(choiceLabel, selected2, onChoice, null, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                    // The collected-amount field appears only for PARTIAL_PAYMENT or NO_CHANGE;
                    // the other choices and no choice at all hide it.
                    if (o3.k_2.a((String) this.$paymentChoiceState.getValue(), "PARTIAL_PAYMENT") || o3.k_2.a((String) this.$paymentChoiceState.getValue(), "NO_CHANGE")) {
                        String collectedLabel = OfferUiUtils.localizedString("dtrip.cash.collected");
                        // A null error text is passed when the amount is valid.
                        String errorText = this.$amountInvalid ? OfferUiUtils.localizedString("amount.invalid") : null;
                        composer.V(324068181);
                        Object rememberedValue8 = composer.L();
                        // Stored once without a key, so the change handler keeps writing through
                        // the $collectedAmountState captured when it was first stored.
                        if (rememberedValue8 == empty) {
                            rememberedValue8 = new StateSetter(this.$collectedAmountState, 29);
                            composer.f0(rememberedValue8);
                        }
                        n3.c_2 onAmountChange = (n3.c_2) rememberedValue8;
                        composer.q(false);
                        ComponentsKt.TextFieldWithLabel(collectedLabel, this.$amountInput, onAmountChange, null, null, errorText, false, 9, false, false, composer, 12583296, 856);
                    }
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.V(1456331014);
                // The payment_method_type string from $paymentMethod is translated under the "pay"
                // prefix and inserted as "method".
                a3.j_2[] methodArgs = {new a3.j_2("method", LocaleFormatter.translateOrHumanize("pay", JsonValuesKt.getString(this.$paymentMethod, "payment_method_type"), null, 8))};
                ComponentsKt.StatusMessage(OfferUiUtils.localizedString("dtrip.electronic", methodArgs), LogLevel.INFO, null, null, composer, 48, 12);
                composer.q(false);
            }
            // The payment error is shown in both the cash and electronic branches, as the last
            // item.
            ComponentsKt.ErrorMessage(this.$paymentState.getError(), null, composer, 0);
        }
    }
}
