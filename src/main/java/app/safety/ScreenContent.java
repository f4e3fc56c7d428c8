/*
 * Draws one of two screen bodies, chosen by a kind that each constructor fixes. Kind 0 is a signup
 * flow built from an AccountViewModel, a controller and a list of step names. Kind 1 is a wallet
 * view built from load results, the wallet JSON and a dialog-state holder. The generic fields
 * state, onContinue, listState and extra hold different types per kind, and e casts them back, so
 * each must carry the type its constructor gave it. On every path in e, each V call is matched by
 * a q(false), and each node opened with Z is matched by a q(true).
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.actions.ActionRunner;
import app.auth.AppController;
import app.map.BrandThemeKt;
import app.components.ButtonStyle;
import app.map.SemanticsHandler;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import app.offer.ui.OfferUiUtils;
import app.quadevio.signup.SignupScreensKt;
import app.text.StringConcat;
import app.ui.AppComposables;

import java.util.List;

public final class ScreenContent implements n3.f_2 {
    /**
     * Holds the step names (a List) in kind 0, and the dialog-state holder that every FlagSetter
     * receives in kind 1.
     */
    public final Object extra;
    /**
     * Picks the driver or rider texts in kind 0; in kind 1 it adds the charge button.
     */
    public final boolean isDriver;
    /**
     * 0 means the signup flow and 1 the wallet; whichever constructor runs sets it, and e treats
     * any value other than 0 as the wallet.
     */
    public final int kind;
    /**
     * Holds the AppController in kind 0 and the moves Result in kind 1.
     */
    public final Object listState;
    /**
     * Filled into the brand and name placeholders of localized texts, and passed to YouStep and
     * formatAmount.
     */
    public final String name;
    /**
     * Holds an n3.c_2 callback in kind 0; in kind 1 it holds the wallet JsonObject, which may be
     * null.
     */
    public final Object onContinue;
    /**
     * In kind 0 this is the back action for the closed notice and for YouStep; in kind 1 it is the
     * retry action shown with a wallet error.
     */
    public final n3.a_2 onRetry;
    /**
     * Holds the AccountViewModel in kind 0 and the wallet Result in kind 1.
     */
    public final Object state;

    /**
     * Wallet constructor, which sets kind 1. state is the wallet load result, jsonObject the
     * wallet itself, list the moves result, and extra the holder the buttons' FlagSetters receive.
     */
    public ScreenContent(Result state, JsonObject jsonObject, n3.a_2 function0, boolean isDriver, String str, Result list, K.a0_2 extra) {
        kind = 1;
        this.state = state;
        this.onContinue = jsonObject;
        this.onRetry = function0;
        this.isDriver = isDriver;
        this.name = str;
        this.listState = list;
        this.extra = extra;
    }

    /**
     * p1 and p2 are cast and p3 must be a Number; whichever branch runs, the result is a3.z_2.a.
     */
    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Values read back with L are compared to this marker, and a handler is built and handed
        // to f0 only on a match, so later passes reuse the same handler.
        K.U_2 empty = K.l_2.a;
        W.l_2 modifier = W.l_2.a;
        v.t_2 scope = (v.t_2) p1;
        K.p_2 composer = (K.p_2) p2;
        // Only bits 1 and 16 (mask 17) are tested. A changed value of 16 or 18 gives 16 and can
        // skip drawing when C() also returns true, while 17 or 0 always draws.
        int changed = ((Number) p3).intValue();
        switch (kind) {
            case 0: {
                // signup flow
                o3.k_2.e(scope, "$this$Screen");
                // skip when nothing changed since the last composition
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    W.o_2 paddedModifier = W.a_2.a(modifier, new v.H_2(3, 3));
                    v.J_2 arrangement = v.i_2.a;
                    // sectionSpacing goes into the measure policy of the column that holds the
                    // whole signup body.
                    v.s_2 measurePolicy = v.q_2.a(v.i_2.g(ComponentsKt.sectionSpacing), W.b_2.p, composer, 6);
                    // Every node in this method is set up in the same order: Z, then m or i0
                    // depending on O, then the measure policy, the local map, the key hash (only
                    // when O is set or the stored hash differs) and the modifier, with a q(true)
                    // at the end.
                    int compositeKeyHash = composer.P;
                    K.m0_2 localMap = composer.n();
                    W.o_2 modifierMaterialize = W.a_2.c(composer, paddedModifier);
                    v0.k_2.c.getClass();
                    v0.i_2 factory = v0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, measurePolicy, v0.j_2.f);
                    K.d_2.V(composer, localMap, v0.j_2.e);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !o3.k_2.a(composer.L(), compositeKeyHash)) {
                        o3.i_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.V(composer, modifierMaterialize, v0.j_2.d);
                    AccountViewModel viewModel = (AccountViewModel) this.state;
                    // Mode done shows the finish screen and mode work hands over to WorkScreen;
                    // any other mode shows either the closed notice or the current step.
                    boolean isDone = o3.k_2.a(viewModel.getScreenMode(), "done");
                    if (isDone) {
                        composer.V(1154131261);
                        // The title key depends only on isDriver, and the title carries the
                        // semantics handler built below.
                        String title = OfferUiUtils.localizedString(this.isDriver ? "su.done.driver.title" : "su.done.rider.title");
                        J0.k_2 titleWeight = J0.k_2.i;
                        long titleSize = AppComposables.packInt(20);
                        composer.V(452877519);
                        Object semanticsValue = composer.L();
                        if (semanticsValue == empty) {
                            semanticsValue = new SemanticsHandler(27);
                            // SemanticsHandler(27) is built only when the value read back is the
                            // empty marker.
                            composer.f0(semanticsValue);
                        }
                        n3.c_2 semantics = (n3.c_2) semanticsValue;
                        composer.q(false);
                        H.T0_2.b(title, C0.l_2.a(modifier, false, semantics), 0L, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 199680, 0, 131028);
                        // Riders get su.done.rider. Drivers get su.done.driver.waiting once
                        // isTermsAccepted is true and su.done.driver.review before that, each with
                        // brand set to name.
                        ComponentsKt.StatusMessage(OfferUiUtils.localizedString(!this.isDriver ? "su.done.rider"
                                : viewModel.isTermsAccepted() ? "su.done.driver.waiting"
                                : "su.done.driver.review", new a3.j_2("brand", this.name)), LogLevel.OK, null, null, composer, 48, 12);
                        String loginLabel = OfferUiUtils.localizedString("su.go.login");
                        composer.V(452884439);
                        n3.c_2 continueCallback = (n3.c_2) this.onContinue;
                        // The non-short-circuit | runs both checks on every pass. The login
                        // handler is rebuilt when either check returns true or the stored value is
                        // the empty marker.
                        boolean invalid = composer.g(continueCallback) | composer.i(viewModel);
                        Object value = composer.L();
                        if (invalid || value == empty) {
                            // ActionRunner with kind 12 wraps continueCallback and viewModel, and
                            // becomes the action of the su.go.login button.
                            value = new ActionRunner(continueCallback, 12, viewModel);
                            composer.f0(value);
                        }
                        n3.a_2 onLogin = (n3.a_2) value;
                        composer.q(false);
                        ComponentsKt.ActionButton(loginLabel, onLogin, null, ButtonStyle.PRIMARY, null, false, false, true, composer, 12585984, 116);
                        composer.q(false);
                    } else {
                        boolean isWork = o3.k_2.a(viewModel.getScreenMode(), "work");
                        // listState is cast to the controller here and used by WorkScreen and by
                        // the you, place and terms steps.
                        AppController controller = (AppController) this.listState;
                        if (isWork) {
                            composer.V(452888239);
                            SignupScreensKt.WorkScreen(viewModel, controller, composer, 0);
                            composer.q(false);
                        } else {
                            JsonObject userJson = viewModel.getUserJson();
                            // The closed notice needs loaded user JSON whose open flag is false.
                            // Which flag is read depends on isFullFlow, while the notice text
                            // depends on isDriver; a null userJson goes straight to the steps.
                            if (userJson != null && !JsonValuesKt.getBoolean(viewModel.getUserJson(), viewModel.isFullFlow() ? "drivers_open" : "riders_open")) {
                                composer.V(1154682255);
                                ComponentsKt.StatusMessage(OfferUiUtils.localizedString(this.isDriver ? "su.closed.driver" : "su.closed.rider"), LogLevel.INFO, null,
                                        null, composer, 48, 12);
                                ComponentsKt.ActionButton(OfferUiUtils.localizedString("common.back"), this.onRetry, null, null, null, false, false, true, composer,
                                        12582912, 124);
                                composer.q(false);
                            } else {
                                composer.V(1154895628);
                                composer.V(452897029);
                                List steps = (List) this.extra;
                                // The step caption appears only when there is more than one step.
                                // E.g. step index 1 of you, place, terms shows the su.step.of text
                                // with n=2 and total=3, then " · " and the su.step.place text.
                                if (steps.size() > 1) {
                                    a3.j_2[] stepPairs = new a3.j_2[2];
                                    Integer stepNumber = viewModel.getStepIndex() + 1;
                                    stepPairs[0] = new a3.j_2("n", stepNumber);
                                    Integer stepTotal = steps.size();
                                    stepPairs[1] = new a3.j_2("total", stepTotal);
                                    String str = StringConcat.concat3(OfferUiUtils.localizedString("su.step.of", stepPairs), " · ",
                                            OfferUiUtils.localizedString("su.step." + steps.get(viewModel.getStepIndex())));
                                    H.T0_2.b(str, null, BrandThemeKt.currentBrandColors(composer).muted, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                                }
                                composer.q(false);
                                // getStepIndex must lie within the list. An empty list or an
                                // out-of-range index throws IndexOutOfBoundsException, a null name
                                // throws NullPointerException, and an unknown name draws nothing
                                // for the step.
                                switch ((String) steps.get(viewModel.getStepIndex())) {
                                    case "you":
                                        composer.V(452908166);
                                        // Only this step receives name and onRetry.
                                        SignupScreensKt.YouStep(viewModel, controller, this.name, this.onRetry, composer, 0);
                                        composer.q(false);
                                        break;
                                    case "place":
                                        composer.V(452906608);
                                        SignupScreensKt.PlaceStep(viewModel, controller, composer, 0);
                                        composer.q(false);
                                        break;
                                    case "vehicle":
                                        composer.V(452911852);
                                        SignupScreensKt.VehicleStep(viewModel, composer, 0);
                                        composer.q(false);
                                        break;
                                    case "docs":
                                        composer.V(452910409);
                                        SignupScreensKt.DocsStep(viewModel, composer, 0);
                                        composer.q(false);
                                        break;
                                    case "terms":
                                        composer.V(452913332);
                                        SignupScreensKt.TermsStep(viewModel, controller, composer, 0);
                                        composer.q(false);
                                        break;
                                    default:
                                        composer.V(1155450528);
                                        composer.q(false);
                                        break;
                                }
                                // Ends the group opened before the step caption; the caption's own
                                // group ended before the switch.
                                composer.q(false);
                            }
                        }
                    }
                    // Closes the column node that holds the whole signup body.
                    composer.q(true);
                }
                return a3.z_2.a;
            }
            default: {
                // wallet screen
                o3.k_2.e(scope, "$this$Screen");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    composer.V(346901035);
                    Result walletState = (Result) this.state;
                    JsonObject wallet = (JsonObject) this.onContinue;
                    // IconBox is drawn only when the load reports success and the wallet is still
                    // null.
                    if (walletState.success && wallet == null) {
                        ComponentsKt.IconBox(null, composer, 0, 1);
                    }
                    composer.q(false);
                    Exception error = walletState.error;
                    // ErrorMessage is called on every pass, with null when there is no error,
                    // while the retry button needs a non-null error.
                    ComponentsKt.ErrorMessage(error, null, composer, 0);
                    composer.V(346903516);
                    if (error != null) {
                        ComponentsKt.ActionButton(OfferUiUtils.localizedString("common.retry"), this.onRetry, null, null, null, false, false, false, composer, 0, 252);
                    }
                    composer.q(false);
                    // With a null wallet, the body ends after the status, error and retry parts;
                    // the card, buttons, captions and moves list all need a wallet.
                    if (wallet != null) {
                        // The wallet card is drawn from SupportCardContent with the wallet and
                        // kind 3.
                        ComponentsKt.ContentContainer(null, null, null, S.f_2.b(1733220721, new SupportCardContent(wallet, 3), composer), composer, 3072, 7);
                        W.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        v.J_2 arrangement = v.i_2.a;
                        v.Y_2 rememberRowMeasurePolicy = v.X_2.b(v.i_2.g(ComponentsKt.itemSpacing), W.b_2.m, composer, 6);
                        int compositeKeyHash = composer.P;
                        K.m0_2 compositionLocalMap = composer.n();
                        W.o_2 materialized = W.a_2.c(composer, modifierFillMaxWidth);
                        v0.k_2.c.getClass();
                        v0.i_2 constructorLambda = v0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructorLambda);
                        } else {
                            composer.i0();
                        }
                        K.d_2.V(composer, rememberRowMeasurePolicy, v0.j_2.f);
                        K.d_2.V(composer, compositionLocalMap, v0.j_2.e);
                        v0.h_2 setCompositeKeyHash = v0.j_2.g;
                        if (composer.O || !o3.k_2.a(composer.L(), compositeKeyHash)) {
                            o3.i_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        K.d_2.V(composer, materialized, v0.j_2.d);
                        // The receive and send labels fill name, and both buttons share one
                        // full-width row.
                        String string2 = OfferUiUtils.localizedString("wallet.receive", new a3.j_2("name", this.name));
                        composer.V(493750810);
                        Object value2 = composer.L();
                        K.a0_2 dialogState = (K.a0_2) this.extra;
                        if (value2 == empty) {
                            // Each button gets its own FlagSetter on dialogState, built only when
                            // the value read back is the empty marker; the handlers differ only in
                            // the number passed (26, 27, 28).
                            value2 = new FlagSetter(dialogState, 26);
                            composer.f0(value2);
                        }
                        n3.a_2 onReceive = (n3.a_2) value2;
                        composer.q(false);
                        ComponentsKt.ActionButton(string2, onReceive, v.Z_2.a(), null, "qr", false, false, false, composer, 24624, 232);
                        String string3 = OfferUiUtils.localizedString("wallet.send", new a3.j_2("name", this.name));
                        composer.V(493754301);
                        Object value3 = composer.L();
                        if (value3 == empty) {
                            value3 = new FlagSetter(dialogState, 27);
                            composer.f0(value3);
                        }
                        n3.a_2 onSend = (n3.a_2) value3;
                        composer.q(false);
                        ComponentsKt.ActionButton(string3, onSend, v.Z_2.a(), ButtonStyle.PRIMARY, "arrow-right", false, false, false, composer, 27696, 224);
                        // Closes the row that holds the receive and send buttons.
                        composer.q(true);
                        composer.V(346942106);
                        // Only drivers see the charge button, and its handler is built inside the
                        // same condition.
                        if (this.isDriver) {
                            String string4 = OfferUiUtils.localizedString("wallet.charge", new a3.j_2("name", this.name));
                            composer.V(346943686);
                            Object value4 = composer.L();
                            if (value4 == empty) {
                                value4 = new FlagSetter(dialogState, 28);
                                composer.f0(value4);
                            }
                            n3.a_2 onCharge = (n3.a_2) value4;
                            composer.q(false);
                            ComponentsKt.ActionButton(string4, onCharge, null, null, "wallet", false, false, true, composer, 12607536, 108);
                        }
                        composer.q(false);
                        ComponentsKt.Caption(OfferUiUtils.localizedString("wallet.howto", new a3.j_2("name", this.name)), null, composer, 0);
                        String string5 = OfferUiUtils.localizedString("wallet.moves");
                        J0.k_2 headerWeight = J0.k_2.i;
                        H.T0_2.b(string5, null, 0L, AppComposables.packInt(16), headerWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                        composer.V(346950678);
                        // Moves follow the wallet's pattern: IconBox while success is true and the
                        // value is null, then ErrorMessage with the moves error.
                        Result movesState = (Result) this.listState;
                        Object movesValue = movesState.value;
                        if (movesState.success && movesValue == null) {
                            ComponentsKt.IconBox(null, composer, 0, 1);
                        }
                        composer.q(false);
                        ComponentsKt.ErrorMessage(movesState.error, null, composer, 0);
                        List moves = (List) movesValue;
                        composer.V(346954533);
                        // An empty list shows wallet.moves.none, while a null list shows nothing
                        // and the loop below runs over b3.u_2.d instead.
                        if (moves != null && moves.isEmpty()) {
                            ComponentsKt.Caption(OfferUiUtils.localizedString("wallet.moves.none"), null, composer, 0);
                        }
                        composer.q(false);
                        Long unitValue = JsonValuesKt.getLong(wallet, "unit_value");
                        // A missing unit_value falls back to 100, and the value is passed to
                        // formatAmount for every entry.
                        long unitValue2 = unitValue != null ? unitValue.longValue() : 100L;
                        List entries;
                        if (moves != null) {
                            entries = moves;
                        } else {
                            entries = b3.u_2.d;
                        }
                        // Each element must be a JsonObject, or the cast throws
                        // ClassCastException. Each entry draws a full-width row: a weighted column
                        // with the kind label and time, then a column with the signed amount and
                        // the money text.
                        for (Object element : entries) {
                            JsonObject entry = (JsonObject) element;
                            W.o_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            W.f_2 rowAlignment = W.b_2.n;
                            v.Y_2 rowMeasurePolicy = v.X_2.b(v.i_2.a, rowAlignment, composer, 48);
                            int compositeKeyHash2 = composer.P;
                            K.m0_2 compositionLocalMap2 = composer.n();
                            W.o_2 materialized2 = W.a_2.c(composer, modifierFillMaxWidth2);
                            v0.k_2.c.getClass();
                            v0.i_2 nodeConstructor = v0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            v0.h_2 setMeasurePolicy = v0.j_2.f;
                            K.d_2.V(composer, rowMeasurePolicy, setMeasurePolicy);
                            v0.h_2 setLocalMap = v0.j_2.e;
                            K.d_2.V(composer, compositionLocalMap2, setLocalMap);
                            v0.h_2 setKeyHash = v0.j_2.g;
                            if (composer.O || !o3.k_2.a(composer.L(), compositeKeyHash2)) {
                                o3.i_2.h(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                            }
                            v0.h_2 setModifier = v0.j_2.d;
                            K.d_2.V(composer, materialized2, setModifier);
                            W.o_2 weightModifier = v.Z_2.a();
                            v.c_2 columnArrangement = v.i_2.b;
                            v.s_2 columnMeasurePolicy = v.q_2.a(columnArrangement, W.b_2.p, composer, 0);
                            int compositeKeyHash3 = composer.P;
                            K.m0_2 compositionLocalMap3 = composer.n();
                            W.o_2 materialized3 = W.a_2.c(composer, weightModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, columnMeasurePolicy, setMeasurePolicy);
                            K.d_2.V(composer, compositionLocalMap3, setLocalMap);
                            if (composer.O || !o3.k_2.a(composer.L(), compositeKeyHash3)) {
                                o3.i_2.h(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
                            }
                            K.d_2.V(composer, materialized3, setModifier);
                            String counterparty = JsonValuesKt.getString(entry, "counterparty");
                            // The label is the ledger.kind translation of kind; " · " and the
                            // counterparty are appended only when counterparty is present.
                            H.T0_2.b(counterparty != null
                                    ? StringConcat.concat3(LocaleFormatter.translateOrHumanize("ledger.kind", JsonValuesKt.getString(entry, "kind"), null, 8), " · ", counterparty)
                                    : LocaleFormatter.translateOrHumanize("ledger.kind", JsonValuesKt.getString(entry, "kind"), null, 8), null, 0L, 0L,
                                    J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                            LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                            // occurred_at goes through formatDateTime and is drawn in muted text
                            // at size 13.
                            H.T0_2.b(LocaleFormatter.formatDateTime(JsonValuesKt.getString(entry, "occurred_at")), null, BrandThemeKt.currentBrandColors(composer).muted, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            // Closes the label column before the amount column opens.
                            composer.q(true);
                            v.s_2 rowMeasurePolicy2 = v.q_2.a(columnArrangement, W.b_2.r, composer, 48);
                            int compositeKeyHash4 = composer.P;
                            K.m0_2 compositionLocalMap4 = composer.n();
                            W.o_2 materialized4 = W.a_2.c(composer, modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, rowMeasurePolicy2, setMeasurePolicy);
                            K.d_2.V(composer, compositionLocalMap4, setLocalMap);
                            if (composer.O || !o3.k_2.a(composer.L(), compositeKeyHash4)) {
                                o3.i_2.h(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash);
                            }
                            K.d_2.V(composer, materialized4, setModifier);
                            Long amount = JsonValuesKt.getLong(entry, "amount");
                            // A missing amount counts as 0.
                            long amountMinor = amount != null ? amount.longValue() : 0L;
                            // The plus sign is added only above zero. E.g. 250 gives "+" followed
                            // by formatAmount(250, name, unitValue2), while 0 and negative values
                            // get no prefix here.
                            String amountText = StringConcat.concat2(amountMinor > 0 ? "+" : "", WalletScreens.formatAmount(amountMinor, this.name, unitValue2));
                            J0.k_2 amountWeight = J0.k_2.i;
                            long amountColor;
                            // Negative amounts use the danger color, and zero or positive ones use
                            // success; the two branches pass different numbers to V.
                            if (amountMinor < 0) {
                                composer.V(-852362264);
                                amountColor = BrandThemeKt.currentBrandColors(composer).danger;
                            } else {
                                composer.V(-852361658);
                                amountColor = BrandThemeKt.currentBrandColors(composer).success;
                            }
                            composer.q(false);
                            H.T0_2.b(amountText, null, amountColor, 0L, amountWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                            // The same amount is formatted again with formatMoney and the entry's
                            // currency, in muted size-12 text.
                            H.T0_2.b(formatter.formatMoney(amountMinor, JsonValuesKt.getString(entry, "currency")), null, BrandThemeKt.currentBrandColors(composer).muted, AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            // Closes the amount column and then the entry row.
                            composer.q(true);
                            composer.q(true);
                        }
                    }
                }
                return a3.z_2.a;
            }
        }
    }

    /**
     * Signup constructor, which sets kind 0. It keeps the view model in state, the callback in
     * onContinue, the controller in listState, function0 in onRetry and the steps list in extra.
     */
    public ScreenContent(AccountViewModel state, boolean isDriver, String str, n3.c_2 onContinue, AppController controller, n3.a_2 function0, List steps) {
        kind = 0;
        this.state = state;
        this.isDriver = isDriver;
        this.name = str;
        this.onContinue = onContinue;
        this.listState = controller;
        this.onRetry = function0;
        this.extra = steps;
    }
}
