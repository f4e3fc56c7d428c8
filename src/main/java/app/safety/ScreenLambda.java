/*
 * Renders the body of several screens and modals through one three-argument entry point, e, whose
 * branch is picked by the kind field: a support ticket, an account-deletion request, a password
 * change, a safety report, a wallet QR scanner, a city search, the wallet receive view and a
 * recording start button. Each constructor stores up to five captured objects, and each branch
 * casts them to the types it expects, so the kind and the constructor arguments must match or the
 * cast fails when the body is drawn. Branches read text through OfferUiUtils.translate and draw
 * through ComponentsKt and the H.T0_2.b text call. Click and change handlers are built once and
 * then reused: the object that L() returns is kept unless it equals the empty marker or a compared
 * input changed, and a new one is handed to f0.
 */
package app.safety;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import android.content.Context;

import layout.FillElement;

import app.actions.ActionRunner;
import app.auth.AppController;
import app.config.AppConfig;
import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.OpenLinkAction;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.map.SemanticsHandler;
import app.offer.ui.OfferUiUtils;
import app.util.Outlines;
import json.values.JsonValuesKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas for several screens and modals; {@link #kind} selects which one is drawn.
 */
public final class ScreenLambda implements n3.f_2 {
    /**
     * Selects the branch in e: 0 to 5 are handled inline, 6 goes to walletReceiveContent, and any
     * other value, such as the 7 set by the recording constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: LoadState for 0 and 1, the handler given to a button for 2 and 4,
     * AppController for 3, AccountViewModel for 5, and a String for 6 (the name in the caption)
     * and 7 (the recording mode).
     */
    public final Object primary;
    /**
     * Its type depends on kind: a nullable JsonObject (ticket or deletion request) for 0 and 1, a
     * state holder for 2, 3, 4 and 6, the brand name String for 5, and the d.g_2 launcher for 7.
     */
    public final Object secondary;
    /**
     * A SafetyReportViewModel whose error() and isBusy() drive the screen for kinds 0, 1, 2, 3 and
     * 6; a flag holder for 4, the AppController for 5 and a state holder for 7.
     */
    public final Object tertiary;
    /**
     * Holds the reply text for 0, the agreement flag for 1, the done flag for 2 and 3, the denied
     * flag for 4, the search query for 5 and a Number for 6; kind 7 only passes it on to
     * RecordingStartAction.
     */
    public final K.a0_2 state;
    /**
     * The escalate action for 0, a Context for 1 and 6, the new-password state for 2, the
     * description state for 3, the scan result handler for 4 and a state holder for 5 and 7.
     */
    public final Object extra;

    /**
     * Takes its kind from the caller and fits kinds 0 and 1, where primary is the LoadState and
     * secondary the ticket or request object, which may be null; extra is the escalate action for
     * 0 and the Context for 1.
     */
    public ScreenLambda(LoadState primary, JsonObject secondary, SafetyReportViewModel tertiary, Object extra, K.a0_2 state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.state = state;
    }

    // Wallet "receive" screen: QR image, the formatted code and copy / renew buttons.
    private final Object walletReceiveContent(Object scopeArg, Object composerArg, Object changedArg) {
        // Called from e for kind 6: draws a help caption, the CodeScreen image, a column with the
        // code label and code, a row with the copy and renew buttons, and finally the renew error.
        v.t_2 scope = (v.t_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        o3.k_2.e(scope, "$this$Screen");
        // With changed 16 the mask gives 16 & 0x11 = 16, so if C() also returns true only Q() runs
        // and nothing is drawn; with 17 the mask gives 17 and with 0 it gives 0, and the content
        // is drawn.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            // primary must be a String here; it is substituted as the name parameter of the help
            // text, and any other type throws ClassCastException at this cast.
            ComponentsKt.Caption(OfferUiUtils.translate("wallet.receive.help", new a3.j_2("name", (String) primary)), null, composer, 0);
            // state must hold a Number here; its intValue is the second CodeScreen argument, next
            // to the fixed image path.
            WalletScreens.CodeScreen("/v1/wallet/qr.png", ((Number) state.getValue()).intValue(), composer, 6, 0);
            W.l_2 modifierCompanion = W.l_2.a;
            W.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            W.e_2 horizontalAlignment = W.b_2.q;
            v.s_2 columnPolicy = v.q_2.a(v.i_2.b, horizontalAlignment, composer, 48);
            // Column block: P, n() and the modifier are read before Z(); O decides between
            // m(nodeFactory) and i0(), and then the policy, local map, key and modifier are passed
            // on with their setters. The same sequence repeats for every row, column and box in
            // this class, and each block is closed by a q(true) after its children.
            int compositeKey = composer.P;
            K.m0_2 localMap = composer.n();
            W.o_2 columnModifier = W.a_2.c(composer, fullWidth);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, columnPolicy, setMeasurePolicy);
            v0.h_2 setLocalMap = v0.j_2.e;
            K.d_2.V(composer, localMap, setLocalMap);
            v0.h_2 setCompositeKey = v0.j_2.g;
            // The key setter runs when O is true or when L() no longer matches compositeKey;
            // otherwise this step is skipped.
            if (composer.O || !o3.k_2.a(composer.L(), compositeKey)) {
                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, columnModifier, setModifier);
            // The column holds a small label over the code; the label uses the brand's secondary
            // text colour and weight i, which the code line reuses.
            String codeLabel = OfferUiUtils.translate("wallet.code");
            long labelColor = BrandThemeKt.currentBrandColors(composer).textSecondary;
            long labelSize = u2.b_2.J(12);
            J0.k_2 fontWeight = J0.k_2.i;
            H.T0_2.b(codeLabel, null, labelColor, labelSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // secondary is cast to K.a0_2 and held as K.W0_2; its value must be a String, because
            // it is read as one for the code text and passed on to the copy handler.
            K.W0_2 codeState = (K.a0_2) secondary;
            // The code text is the state's String passed through c0 and then v0 with a single
            // space argument, drawn with J(28) against the label's J(12).
            H.T0_2.b(b3.l_2.v0(w3.j_2.c0((String) codeState.getValue()), " ", null, null, null, 62), null, 0L, u2.b_2.J(28),
                    fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            // Closes the column, so the two buttons below go into a separate full-width row spaced
            // by gapSize.
            composer.q(true);
            W.o_2 rowFullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.gapSize), W.b_2.m, composer, 6);
            int rowKey = composer.P;
            K.m0_2 rowLocalMap = composer.n();
            W.o_2 rowModifier = W.a_2.c(composer, rowFullWidth);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, rowPolicy, setMeasurePolicy);
            K.d_2.V(composer, rowLocalMap, setLocalMap);
            if (composer.O || !o3.k_2.a(composer.L(), rowKey)) {
                o3.i_2.h(rowKey, composer, rowKey, setCompositeKey);
            }
            K.d_2.V(composer, rowModifier, setModifier);
            String copyLabel = OfferUiUtils.translate("wallet.code.copy");
            composer.V(-841792773);
            // The copy handler is an ActionRunner over the Context in extra, selector 13 and the
            // code state; it is rebuilt only when i(context) reports a change or L() returns the
            // empty marker, otherwise the stored one is reused.
            Context context = (Context) extra;
            boolean contextChanged = composer.i(context);
            Object copySlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (contextChanged || copySlot == empty) {
                copySlot = new ActionRunner(context, 13, codeState);
                composer.f0(copySlot);
            }
            n3.a_2 onCopy = (n3.a_2) copySlot;
            composer.q(false);
            ComponentsKt.AppButton(copyLabel, onCopy, v.Z_2.a(), null, "copy", false, false, false, composer, 24576, 232);
            String renewLabel = OfferUiUtils.translate("wallet.code.renew");
            composer.V(-841787101);
            // The renew handler wraps tertiary in DelegateAction with selector 21 and follows the
            // same rebuild rule, keyed on renewAction.
            SafetyReportViewModel renewAction = (SafetyReportViewModel) tertiary;
            boolean renewChanged = composer.i(renewAction);
            Object renewSlot = composer.L();
            if (renewChanged || renewSlot == empty) {
                renewSlot = new DelegateAction(renewAction, 21);
                composer.f0(renewSlot);
            }
            n3.a_2 onRenew = (n3.a_2) renewSlot;
            composer.q(false);
            // isBusy() is passed to the ghost-style refresh button, and error() is shown below the
            // row, so a failed renew leaves the code and both buttons on screen.
            ComponentsKt.AppButton(renewLabel, onRenew, v.Z_2.a(), ButtonStyle.GHOST, "refresh", renewAction.isBusy(), false, false, composer, 27648, 192);
            composer.q(true);
            ComponentsKt.ErrorMessage(renewAction.error(), null, composer, 0);
        }
        // a3.z_2.a is the value every branch returns, the same object e keeps in unit.
        return a3.z_2.a;
    }

    /**
     * Dispatch point for all kinds: every field is read into a local before the switch, and empty
     * is the marker each cached handler is compared with.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        W.l_2 modifierCompanion = W.l_2.a;
        K.a0_2 stateValue = state;
        kotlin.Unit unit = a3.z_2.a;
        Object extraValue = extra;
        Object tertiaryValue = tertiary;
        K.U_2 empty = K.l_2.a;
        Object primaryValue = primary;
        Object secondaryValue = secondary;
        // Each case returns unit itself; none falls through to the next.
        switch (kind) {
            case 0:
                {
                    // Support ticket: status, diagnosis, messages and reply / escalation actions.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Screen");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(1667743914);
                        // primary holds a LoadState here. The spinner appears only while loading
                        // with no data yet: loading true and data null shows it, while loading
                        // true with earlier data does not, so a reload keeps the ticket on screen.
                        LoadState loadState = (LoadState) primaryValue;
                        boolean loading = loadState.loading;
                        Object data = loadState.data;
                        if (loading && data == null) {
                            ComponentsKt.LoadingIndicator(null, composer, 0, 1);
                        }
                        composer.q(false);
                        // The load error is shown whatever the loading state, even above earlier
                        // data.
                        ComponentsKt.ErrorMessage(loadState.error, null, composer, 0);
                        JsonObject ticket = (JsonObject) secondaryValue;
                        // When secondary, the ticket object, is null, only the spinner and error
                        // above are drawn.
                        if (ticket != null) {
                            W.f_2 verticalAlignment = W.b_2.n;
                            v.Y_2 rowPolicy = v.X_2.b(v.i_2.a, verticalAlignment, composer, 48);
                            int compositeKey = composer.P;
                            K.m0_2 localMap = composer.n();
                            W.o_2 rowModifier = W.a_2.c(composer, modifierCompanion);
                            v0.k_2.c.getClass();
                            v0.i_2 nodeFactory = v0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, rowPolicy, v0.j_2.f);
                            K.d_2.V(composer, localMap, v0.j_2.e);
                            v0.h_2 setCompositeKey = v0.j_2.g;
                            if (composer.O || !o3.k_2.a(composer.L(), compositeKey)) {
                                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            K.d_2.V(composer, rowModifier, v0.j_2.d);
                            // The status chip takes the translated status text and a tone from
                            // SupportScreens.ticketTone, both read from the same status string;
                            // the creation date follows on the same row, prefixed by two spaces.
                            ComponentsKt.StatusChip(LocaleFormatter.translateValue("support.status", JsonValuesKt.getString(ticket, "status"), null, 8),
                                    SupportScreens.ticketTone(JsonValuesKt.getString(ticket, "status")), composer, 0);
                            H.T0_2.b("  ".concat(LocaleFormatter.formatDate(JsonValuesKt.getString(ticket, "created_at"))), null, BrandThemeKt.currentBrandColors(composer).textSecondary,
                                    u2.b_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            composer.q(true);
                            JsonObject diagnosis = JsonValuesKt.getObject(ticket, "diagnosis");
                            // The diagnosis notice needs a non-null explanation_key that
                            // LocaleFormatter.hasKey accepts; a key without a translation shows no
                            // notice rather than the raw key.
                            String explanationKey = JsonValuesKt.getString(diagnosis, "explanation_key");
                            composer.V(1667759111);
                            if (explanationKey != null && LocaleFormatter.hasKey(explanationKey)) {
                                HashMap params = new HashMap<>();
                                JsonObject paramsJson = JsonValuesKt.getObject(diagnosis, "params");
                                if (paramsJson != null) {
                                    // Every diagnosis parameter becomes a String or null:
                                    // primitives give their content through getContentOrNull, a
                                    // JSON null gives null, and objects and arrays map to null.
                                    // Example: {amount: 12, items: [1]} gives amount to "12" and
                                    // items to null.
                                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) paramsJson).entrySet()) {
                                        String key = (String) entry.getKey();
                                        JsonElement value = (JsonElement) entry.getValue();
                                        JsonPrimitive primitive;
                                        if (value instanceof JsonPrimitive) {
                                            primitive = (JsonPrimitive) value;
                                        } else {
                                            primitive = null;
                                        }
                                        params.put(key, primitive != null ? JsonElementKt.getContentOrNull(primitive) : null);
                                    }
                                }
                                String found = OfferUiUtils.translate("support.found");
                                // The notice joins the found text and the translated explanation
                                // with a line break between them.
                                ComponentsKt.Notice(Outlines.concat(found, "\n", LocaleFormatter.translateWith(explanationKey, params)), LogLevel.INFO, null, null, composer, 48, 12);
                            }
                            composer.q(false);
                            String description = JsonValuesKt.getString(ticket, "description");
                            composer.V(1667769276);
                            // The description card appears only when the ticket has a description
                            // field; NoticeContent receives the text with selector 0.
                            if (description != null) {
                                ComponentsKt.Card(null, null, null, S.f_2.b(-1528675381, new NoticeContent(description, 0), composer), composer, 3072, 7);
                            }
                            composer.q(false);
                            composer.V(1667770777);
                            // Messages are read from loadState.data rather than from secondary, so
                            // data must be a JsonObject whenever a ticket is drawn.
                            ArrayList messages = JsonValuesKt.getObjectList((JsonObject) data, "messages");
                            ArrayList visibleMessages = new ArrayList<>();
                            int size = messages.size();
                            int index = 0;
                            while (index < size) {
                                Object message = messages.get(index);
                                index++;
                                // Messages whose internal flag reads true are left out; with three
                                // messages where only the second is internal, two cards are drawn
                                // in their original order.
                                if (!JsonValuesKt.getBoolean((JsonObject) message, "internal")) {
                                    visibleMessages.add(message);
                                }
                            }
                            int visibleSize = visibleMessages.size();
                            int visibleIndex = 0;
                            while (visibleIndex < visibleSize) {
                                Object message = visibleMessages.get(visibleIndex);
                                visibleIndex++;
                                JsonObject messageJson = (JsonObject) message;
                                // Each visible message is drawn as its own Card holding
                                // SupportCardContent over that message.
                                ComponentsKt.Card(null, null, null, S.f_2.b(-438733371, new SupportCardContent(messageJson, 0), composer), composer, 3072, 7);
                            }
                            composer.q(false);
                            // Closed tickets get no reply controls.
                            if (!b3.l_2.o0((Iterable) a.a_2.m0(new String[]{"RESOLVED", "AUTO_RESOLVED", "CLOSED"}),
                                    JsonValuesKt.getString(ticket, "status"))) {
                                String replyLabel = OfferUiUtils.translate("support.reply");
                                // The reply input reads its text from state and writes through a
                                // StateSetter, selector 1, built once because nothing beyond the
                                // empty marker is compared for it.
                                String replyText = (String) stateValue.getValue();
                                composer.V(1667786276);
                                Object replySlot = composer.L();
                                if (replySlot == empty) {
                                    replySlot = new StateSetter(stateValue, 1);
                                    composer.f0(replySlot);
                                }
                                n3.c_2 onReplyChange = (n3.c_2) replySlot;
                                composer.q(false);
                                ComponentsKt.TextInput(replyLabel, replyText, onReplyChange, null, null, null, false, 0, false, false, composer, 100663680, 760);
                                SafetyReportViewModel sendAction = (SafetyReportViewModel) tertiaryValue;
                                Throwable sendError = sendAction.error();
                                SafetyReportViewModel escalateAction = (SafetyReportViewModel) extraValue;
                                // One error line serves both actions: the send error wins when
                                // present, and the escalate error shows only while the send action
                                // has none.
                                ComponentsKt.ErrorMessage(sendError == null ? escalateAction.error() : sendError, null, composer, 0);
                                String sendLabel = OfferUiUtils.translate("common.send");
                                ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                                // canSend is the negation of m0 on the reply text and is passed
                                // next to the busy flag from sendAction.
                                boolean canSend = !w3.j_2.m0((String) stateValue.getValue());
                                boolean sending = sendAction.isBusy();
                                composer.V(1667790894);
                                boolean sendChanged = composer.i(sendAction);
                                Object sendSlot = composer.L();
                                if (sendChanged || sendSlot == empty) {
                                    // DelegateAction selector 2 over sendAction, rebuilt only when
                                    // i reports sendAction changed or no handler is stored yet.
                                    sendSlot = new DelegateAction(sendAction, 2);
                                    composer.f0(sendSlot);
                                }
                                n3.a_2 onSend = (n3.a_2) sendSlot;
                                composer.q(false);
                                ComponentsKt.AppButton(sendLabel, onSend, null, primaryStyle, null, sending, canSend, true, composer, 12585984, 20);
                                // Escalation to a person is offered unless the status equals
                                // WAITING_AGENT, in which case a waiting text replaces the button.
                                // Example: status OPEN shows the button; WAITING_AGENT shows the
                                // text.
                                if (!o3.k_2.a(JsonValuesKt.getString(ticket, "status"), "WAITING_AGENT")) {
                                    composer.V(162068481);
                                    String personLabel = OfferUiUtils.translate("support.person");
                                    boolean escalating = escalateAction.isBusy();
                                    composer.V(1667796721);
                                    boolean escalateChanged = composer.i(escalateAction);
                                    Object escalateSlot = composer.L();
                                    if (escalateChanged || escalateSlot == empty) {
                                        // Same rebuild rule as send, with selector 3 and keyed on
                                        // escalateAction; the button shows escalateAction's busy
                                        // state.
                                        escalateSlot = new DelegateAction(escalateAction, 3);
                                        composer.f0(escalateSlot);
                                    }
                                    n3.a_2 onEscalate = (n3.a_2) escalateSlot;
                                    composer.q(false);
                                    ComponentsKt.AppButton(personLabel, onEscalate, null, null, "support", escalating, false, true, composer, 12607488, 76);
                                    composer.q(false);
                                } else {
                                    composer.V(1667799632);
                                    H.T0_2.b(OfferUiUtils.translate("support.waiting"), null, BrandThemeKt.currentBrandColors(composer).textSecondary, 0L, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                                    composer.q(false);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Account deletion request.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Screen");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(-620689241);
                        // primary holds a LoadState here and secondary a deletion request object,
                        // which may be null.
                        LoadState loadState = (LoadState) primaryValue;
                        boolean loading = loadState.loading;
                        Object data = loadState.data;
                        if (loading && data == null) {
                            ComponentsKt.LoadingIndicator(null, composer, 0, 1);
                        }
                        composer.q(false);
                        ComponentsKt.ErrorMessage(loadState.error, null, composer, 0);
                        JsonObject request = (JsonObject) secondaryValue;
                        // Three outcomes: an existing request shows a notice with its formatted
                        // creation date, no request but loaded data shows the deletion form, and
                        // neither draws only an empty group.
                        if (request != null) {
                            composer.V(-2061385065);
                            a3.j_2[] dateArgs = new a3.j_2[1];
                            String date = LocaleFormatter.formatDate(JsonValuesKt.getString(request, "created_at"));
                            dateArgs[0] = new a3.j_2("date", date);
                            // The sent notice substitutes the creation date, formatted by
                            // LocaleFormatter.formatDate, as the date parameter.
                            ComponentsKt.Notice(OfferUiUtils.translate("account.delete.sent", dateArgs), LogLevel.INFO, null, null, composer, 48, 12);
                            composer.q(false);
                        } else if (data != null) {
                            composer.V(-2061219308);
                            H.T0_2.b(OfferUiUtils.translate("account.delete.text"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, composer, 0, 0, 131070);
                            ComponentsKt.Notice(OfferUiUtils.translate("account.delete.warn"), LogLevel.WARN, null, null, composer, 48, 12);
                            H.T0_2.b(OfferUiUtils.translate("account.delete.kept"), null, BrandThemeKt.currentBrandColors(composer).textMuted, 0L, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                            // The agreement row modifier wraps a full-width modifier through g
                            // with 44, and then b_2.c applies the current agreed value, the role
                            // and onToggle to the whole row.
                            W.o_2 agreeRowBase = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                    1.0F), 44, 0.0F, 2);
                            boolean agreed = (Boolean) stateValue.getValue();
                            C0.g_2 role = new C0.g_2(1);
                            composer.V(-620670749);
                            Object toggleSlot = composer.L();
                            if (toggleSlot == empty) {
                                // onToggle is a StateSetter over state, selector 2, built once.
                                toggleSlot = new StateSetter(stateValue, 2);
                                composer.f0(toggleSlot);
                            }
                            n3.c_2 onToggle = (n3.c_2) toggleSlot;
                            composer.q(false);
                            W.o_2 toggleModifier = androidx.compose.foundation.selection.b_2.c(agreeRowBase, agreed, role, onToggle);
                            W.f_2 verticalAlignment = W.b_2.n;
                            v.Y_2 rowPolicy = v.X_2.b(v.i_2.a, verticalAlignment, composer, 48);
                            int compositeKey = composer.P;
                            K.m0_2 localMap = composer.n();
                            W.o_2 rowModifier = W.a_2.c(composer, toggleModifier);
                            v0.k_2.c.getClass();
                            v0.i_2 nodeFactory = v0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, rowPolicy, v0.j_2.f);
                            K.d_2.V(composer, localMap, v0.j_2.e);
                            v0.h_2 setCompositeKey = v0.j_2.g;
                            if (composer.O || !o3.k_2.a(composer.L(), compositeKey)) {
                                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            K.d_2.V(composer, rowModifier, v0.j_2.d);
                            // The check mark reads the same state as the row, so the two stay in
                            // step.
                            H.q_2.a((Boolean) stateValue.getValue(), null, false, null, composer, 48);
                            H.T0_2.b(OfferUiUtils.translate("account.delete.agree"), v.Z_2.a(), 0L, 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 131068);
                            composer.q(true);
                            SafetyReportViewModel deleteAction = (SafetyReportViewModel) tertiaryValue;
                            ComponentsKt.ErrorMessage(deleteAction.error(), null, composer, 0);
                            String confirmLabel = OfferUiUtils.translate("account.delete.confirm");
                            ButtonStyle dangerStyle = ButtonStyle.DANGER;
                            boolean deleting = deleteAction.isBusy();
                            // confirmed is the agreement flag, passed in the same AppButton
                            // position as canSave in the password form, so the danger button
                            // follows the checkbox.
                            boolean confirmed = (Boolean) stateValue.getValue();
                            composer.V(-620661279);
                            boolean deleteChanged = composer.i(deleteAction);
                            Object deleteSlot = composer.L();
                            if (deleteChanged || deleteSlot == empty) {
                                // DelegateAction selector 4 over deleteAction, rebuilt only when
                                // deleteAction changes or no handler is stored yet.
                                deleteSlot = new DelegateAction(deleteAction, 4);
                                composer.f0(deleteSlot);
                            }
                            n3.a_2 onDelete = (n3.a_2) deleteSlot;
                            composer.q(false);
                            ComponentsKt.AppButton(confirmLabel, onDelete, null, dangerStyle, "trash", deleting, confirmed, true, composer, 12610560, 4);
                            composer.q(false);
                        } else {
                            composer.V(-2060518739);
                            composer.q(false);
                        }
                        // The link button is drawn after all three outcomes; OpenLinkAction
                        // selector 2 over the Context in extra is rebuilt only when that Context
                        // changes.
                        String moreLabel = OfferUiUtils.translate("account.delete.more");
                        composer.V(-620656359);
                        Context context = (Context) extraValue;
                        boolean contextChanged = composer.i(context);
                        Object moreSlot = composer.L();
                        if (contextChanged || moreSlot == empty) {
                            moreSlot = new OpenLinkAction(context, 2);
                            composer.f0(moreSlot);
                        }
                        n3.a_2 onMore = (n3.a_2) moreSlot;
                        composer.q(false);
                        ComponentsKt.AppButton(moreLabel, onMore, null, ButtonStyle.GHOST, "document", false, false, true, composer, 12610560, 100);
                    }
                    return unit;
                }
            case 2:
                {
                    // Password change form, or its confirmation once changed.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Screen");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else if ((Boolean) stateValue.getValue()) {
                        // Once state is true, only the confirmation and an OK button that uses
                        // primary as its handler are drawn; the form is gone.
                        composer.V(1959695810);
                        ComponentsKt.Notice(OfferUiUtils.translate("account.password.changed"), LogLevel.OK, null, null, composer, 48, 12);
                        String okLabel = OfferUiUtils.translate("common.ok");
                        ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                        ComponentsKt.AppButton(okLabel, (n3.a_2) primaryValue, null, primaryStyle, null, false, false, true, composer, 12585984, 116);
                        composer.q(false);
                    } else {
                        composer.V(1959858808);
                        String currentLabel = OfferUiUtils.translate("account.password.current");
                        // secondary and extra are the current and new password states; both inputs
                        // pass true where the reply input passes false, and each has its own
                        // StateSetter (7 and 8) built once.
                        K.a0_2 currentState = (K.a0_2) secondaryValue;
                        String currentValue = (String) currentState.getValue();
                        composer.V(-1876439878);
                        Object currentSlot = composer.L();
                        if (currentSlot == empty) {
                            currentSlot = new StateSetter(currentState, 7);
                            composer.f0(currentSlot);
                        }
                        n3.c_2 onCurrentChange = (n3.c_2) currentSlot;
                        composer.q(false);
                        ComponentsKt.TextInput(currentLabel, currentValue, onCurrentChange, null, null, null, true, 0, false, false, composer, 1573248, 952);
                        String newLabel = OfferUiUtils.translate("account.password.new");
                        K.a0_2 newState = (K.a0_2) extraValue;
                        String newValue = (String) newState.getValue();
                        composer.V(-1876437129);
                        Object newSlot = composer.L();
                        if (newSlot == empty) {
                            newSlot = new StateSetter(newState, 8);
                            composer.f0(newSlot);
                        }
                        n3.c_2 onNewChange = (n3.c_2) newSlot;
                        composer.q(false);
                        // Only the new-password input gets a hint text, translated from
                        // account.password.hint.
                        ComponentsKt.TextInput(newLabel, newValue, onNewChange, null, OfferUiUtils.translate("account.password.hint"), null, true, 0, false, false,
                                composer, 1573248, 936);
                        SafetyReportViewModel saveAction = (SafetyReportViewModel) tertiaryValue;
                        ComponentsKt.ErrorMessage(saveAction.error(), null, composer, 0);
                        String saveLabel = OfferUiUtils.translate("common.save");
                        ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                        // Save needs any current password and a new one of at least 8 characters.
                        // Example: current "x" with new "abcdefg" (7) gives false, "abcdefgh" (8)
                        // gives true, and an empty current gives false whatever the new one.
                        boolean canSave = ((String) currentState.getValue()).length() > 0 && ((String) newState.getValue()).length() >= 8;
                        boolean saving = saveAction.isBusy();
                        composer.V(-1876432809);
                        boolean saveChanged = composer.i(saveAction);
                        Object saveSlot = composer.L();
                        if (saveChanged || saveSlot == empty) {
                            // DelegateAction selector 7 over saveAction, rebuilt when i reports
                            // saveAction changed or no handler is stored yet.
                            saveSlot = new DelegateAction(saveAction, 7);
                            composer.f0(saveSlot);
                        }
                        n3.a_2 onSave = (n3.a_2) saveSlot;
                        composer.q(false);
                        ComponentsKt.AppButton(saveLabel, onSave, null, primaryStyle, null, saving, canSave, true, composer, 12585984, 20);
                        composer.q(false);
                    }
                    return unit;
                }
            case 3:
                {
                    // Safety report modal: reason picker and description.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Modal");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else if ((Boolean) stateValue.getValue()) {
                        // Once state is true, the modal shows only the sent notice.
                        composer.V(2109652677);
                        ComponentsKt.Notice(OfferUiUtils.translate("safety.report.sent"), LogLevel.OK, null, null, composer, 48, 12);
                        composer.q(false);
                    } else {
                        composer.V(2109728844);
                        H.T0_2.b(OfferUiUtils.translate("safety.report.what"), null, 0L, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 196608, 0, 131038);
                        Object reasonsByRole = SafetyScreens.REPORT_REASONS;
                        AppConfig config = ((AppController) primaryValue).config;
                        // The reason list is the signed-in user's role's entry of REPORT_REASONS.
                        List reasons = (List) b3.A_2.z0(((AppController) primaryValue).role, (Map) reasonsByRole);
                        // The dropdown shows the role's reasons with the current reason from
                        // secondary; labels come from a SemanticsHandler with selector 21 and
                        // picks go through StateSetter 16, both built once.
                        K.a0_2 reasonState = (K.a0_2) secondaryValue;
                        String reason = (String) reasonState.getValue();
                        composer.V(1037891415);
                        Object labelSlot = composer.L();
                        if (labelSlot == empty) {
                            labelSlot = new SemanticsHandler(21);
                            composer.f0(labelSlot);
                        }
                        n3.c_2 reasonLabel = (n3.c_2) labelSlot;
                        // switchGroup's result is compared with empty exactly like an L() result,
                        // so the select handler follows the same build-once rule.
                        Object selectSlot = Outlines.switchGroup(composer, false, 1037892240);
                        if (selectSlot == empty) {
                            selectSlot = new StateSetter(reasonState, 16);
                            composer.f0(selectSlot);
                        }
                        n3.c_2 onSelect = (n3.c_2) selectSlot;
                        composer.q(false);
                        ComponentsKt.Dropdown(reasons, reason, reasonLabel, onSelect, composer, 3456);
                        String describeLabel = OfferUiUtils.translate("safety.report.describe");
                        // extra holds the description text, and the input passes the same flags as
                        // the reply box on the ticket screen.
                        K.a0_2 describeState = (K.a0_2) extraValue;
                        String describeValue = (String) describeState.getValue();
                        composer.V(1037894562);
                        Object describeSlot = composer.L();
                        if (describeSlot == empty) {
                            describeSlot = new StateSetter(describeState, 17);
                            composer.f0(describeSlot);
                        }
                        n3.c_2 onDescribeChange = (n3.c_2) describeSlot;
                        composer.q(false);
                        ComponentsKt.TextInput(describeLabel, describeValue, onDescribeChange, null, null, null, false, 0, false, false, composer, 100663680, 760);
                        // The report action in tertiary supplies the only error shown in this
                        // modal.
                        ComponentsKt.ErrorMessage(((SafetyReportViewModel) tertiaryValue).error(), null, composer, 0);
                        composer.q(false);
                    }
                    return unit;
                }
            case 4:
                {
                    // Wallet QR scanner with camera permission handling.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Screen");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        ComponentsKt.Caption(OfferUiUtils.translate("wallet.scan.help"), null, composer, 0);
                        composer.V(-1951160657);
                        // state is the permission-denied flag and secondary the scan-failure flag;
                        // either one shows the warning notice. Example: denied false and failed
                        // true still shows it.
                        boolean denied = (Boolean) stateValue.getValue();
                        K.a0_2 scanFailed = (K.a0_2) secondaryValue;
                        if (denied || (Boolean) scanFailed.getValue()) {
                            ComponentsKt.Notice(OfferUiUtils.translate("wallet.scan.denied"), LogLevel.WARN, null, null, composer, 48, 12);
                        }
                        composer.q(false);
                        composer.V(-1951158103);
                        // The camera box is drawn only when the tertiary flag is true and no scan
                        // has failed, so once scanFailed turns true the preview is removed and the
                        // notice above appears.
                        if ((Boolean) ((K.a0_2) tertiaryValue).getValue() && !(Boolean) scanFailed.getValue()) {
                            W.o_2 previewModifier = androidx.compose.foundation.a_2.a(q3.a_2.C(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                    1.0F), 0.75F), A.e_2.a(14)), d0.w_2.b, d0.N_2.a);
                            t0.H_2 boxPolicy = v.n_2.e(W.b_2.d, false);
                            int compositeKey = composer.P;
                            K.m0_2 localMap = composer.n();
                            W.o_2 boxModifier = W.a_2.c(composer, previewModifier);
                            v0.k_2.c.getClass();
                            v0.i_2 nodeFactory = v0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, boxPolicy, v0.j_2.f);
                            K.d_2.V(composer, localMap, v0.j_2.e);
                            v0.h_2 setCompositeKey = v0.j_2.g;
                            if (composer.O || !o3.k_2.a(composer.L(), compositeKey)) {
                                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            K.d_2.V(composer, boxModifier, v0.j_2.d);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            composer.V(-265573536);
                            Object failSlot = composer.L();
                            if (failSlot == empty) {
                                // onFail is a FlagSetter over scanFailed, selector 14, built once;
                                // the scanner gets it together with the result handler from extra
                                // and the fill-size modifier.
                                failSlot = new FlagSetter(scanFailed, 14);
                                composer.f0(failSlot);
                            }
                            kotlin.jvm.functions.Function0 onFail = (kotlin.jvm.functions.Function0) failSlot;
                            composer.q(false);
                            OfferUiUtils.scannerView(fillMaxSize, (n3.c_2) extraValue, onFail, composer, 390);
                            composer.q(true);
                        }
                        composer.q(false);
                        String backLabel = OfferUiUtils.translate("common.back");
                        ButtonStyle ghostStyle = ButtonStyle.GHOST;
                        // The back button uses primary as its handler and is drawn whether or not
                        // the preview is.
                        ComponentsKt.AppButton(backLabel, (n3.a_2) primaryValue, null, ghostStyle, null, false, false, true, composer, 12585984, 116);
                    }
                    return unit;
                }
            case 5:
                {
                    // City search modal; operated cities are listed first.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Modal");
                    // Here the test is inverted: drawing happens inside this if and returns early,
                    // and Q() runs only after it.
                    if ((changed & 0x11) != 16 || !composer.C()) {
                        String searchLabel = OfferUiUtils.translate("su.city.search");
                        o3.k_2.e(searchLabel, "<this>");
                        o3.k_2.e(searchLabel, "missingDelimiterValue");
                        // The search label is cut at the first comma: if k0 gives 11, substring(0,
                        // 11) keeps the first 11 characters; with no comma, k0 gives -1 and the
                        // full text stays.
                        int commaIndex = w3.j_2.k0(searchLabel, ",", 0, 6);
                        if (commaIndex != -1) {
                            searchLabel = searchLabel.substring(0, commaIndex);
                            o3.k_2.d(searchLabel, "substring(...)");
                        }
                        // state holds the query text, written by StateSetter 19, which is built
                        // once.
                        String query = (String) stateValue.getValue();
                        composer.V(1754945336);
                        Object querySlot = composer.L();
                        if (querySlot == empty) {
                            querySlot = new StateSetter(stateValue, 19);
                            composer.f0(querySlot);
                        }
                        n3.c_2 onQueryChange = (n3.c_2) querySlot;
                        composer.q(false);
                        ComponentsKt.TextInput(searchLabel, query, onQueryChange, null, null, null, false, 0, false, false, composer, 384, 1016);
                        AccountViewModel model = (AccountViewModel) primaryValue;
                        K.i0_2 citiesState = model.cities;
                        Iterable loadedCities = (List) citiesState.getValue();
                        // While cities holds null the loops use b3.u_2.d instead, and the spinner
                        // further down is drawn for the same null.
                        Iterable cities = loadedCities == null ? b3.u_2.d : loadedCities;
                        // The query is passed through u once; each city name is passed through u
                        // too before e0 compares the two.
                        String normalizedQuery = a.a_2.u((String) stateValue.getValue());
                        ArrayList matches = new ArrayList<>();
                        Iterator iterator = cities.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // cityName is reset to "" on each pass, so a city without a name is
                            // compared as empty text.
                            String cityName = "";
                            if (!hasNext) {
                                break;
                            }
                            Object city = iterator.next();
                            JsonObject cityJson = (JsonObject) city;
                            // An empty normalized query keeps every city; otherwise only cities
                            // whose normalized name passes e0 against it stay.
                            if (normalizedQuery.length() != 0) {
                                String name = JsonValuesKt.getString(cityJson, "name");
                                if (name != null) {
                                    cityName = name;
                                }
                                if (!w3.j_2.e0(a.a_2.u(cityName), normalizedQuery)) {
                                    continue;
                                }
                            }
                            matches.add(city);
                        }
                        // matches is scanned twice, once for operated true and once for the rest,
                        // and ordered is z0 of operated then others, each list in match order.
                        // Example: [B, A*, C*], with stars marking operated cities, gives [A*, C*,
                        // B].
                        ArrayList operated = new ArrayList<>();
                        int matchCount = matches.size();
                        int matchIndex = 0;
                        while (matchIndex < matchCount) {
                            Object city = matches.get(matchIndex);
                            matchIndex++;
                            if (JsonValuesKt.getBoolean((JsonObject) city, "operated")) {
                                operated.add(city);
                            }
                        }
                        composer.V(1754953932);
                        if ((List) citiesState.getValue() == null) {
                            ComponentsKt.LoadingIndicator(null, composer, 0, 1);
                        }
                        composer.q(false);
                        composer.V(1754955478);
                        // The caption naming the brand from secondary appears only when at least
                        // one matching city is operated.
                        if (!operated.isEmpty()) {
                            a3.j_2[] brandArgs = new a3.j_2[1];
                            String brand = (String) secondaryValue;
                            brandArgs[0] = new a3.j_2("brand", brand);
                            ComponentsKt.Caption(OfferUiUtils.translate("su.country.operated", brandArgs), null, composer, 0);
                        }
                        composer.q(false);
                        ArrayList others = new ArrayList<>();
                        int otherCount = matches.size();
                        int otherIndex = 0;
                        while (otherIndex < otherCount) {
                            Object city = matches.get(otherIndex);
                            otherIndex++;
                            if (!JsonValuesKt.getBoolean((JsonObject) city, "operated")) {
                                others.add(city);
                            }
                        }
                        ArrayList ordered = b3.l_2.z0(operated, others);
                        int orderedCount = ordered.size();
                        int orderedIndex = 0;
                        while (orderedIndex < orderedCount) {
                            Object city = ordered.get(orderedIndex);
                            orderedIndex++;
                            JsonObject cityJson = (JsonObject) city;
                            String name = JsonValuesKt.getString(cityJson, "name");
                            // A city without a name is listed as an empty row rather than skipped.
                            String label = name == null ? "" : name;
                            W.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                            // spacing 10 sets both the clip shape of the row and the padding value
                            // next to edgePadding around the label.
                            float spacing = 10;
                            W.o_2 clipped = q3.a_2.C(fullWidth, A.e_2.a(spacing));
                            composer.V(1754965489);
                            boolean modelChanged = composer.i(model);
                            AppController controller = (AppController) tertiaryValue;
                            // Each row's select handler is rebuilt when the model, the controller
                            // or that row's city object changes. The pick is recorded in the model
                            // (PermissionFlowAction kind 8); extraValue, the picker flag, is not
                            // handed on: nothing sets it true or reads it.
                            boolean anyChanged = modelChanged | composer.i(controller) | composer.i(cityJson);
                            Object selectSlot = composer.L();
                            if (anyChanged || selectSlot == empty) {
                                K.a0_2 selectedState = (K.a0_2) extraValue;
                                // PermissionFlowAction selector 8 receives the model, this row's
                                // city object and the controller.
                                selectSlot = new PermissionFlowAction(model, cityJson, controller, 8);
                                composer.f0(selectSlot);
                            }
                            n3.a_2 onSelect = (n3.a_2) selectSlot;
                            composer.q(false);
                            // The clickable modifier carrying onSelect wraps the clipped
                            // full-width modifier, and padding is added around it before the label
                            // text is drawn.
                            H.T0_2.b(label,
                                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(clipped,
                                    false, null, null, onSelect, 7), ComponentsKt.edgePadding, spacing), 0L, 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 131068);
                        }
                        return unit;
                    }
                    // Reached only when the masked value is 16 and C() returns true.
                    composer.Q();
                    return unit;
                }
            case 6:
                // Kind 6 is drawn by walletReceiveContent with the same three arguments.
                return walletReceiveContent(scopeArg, composerArg, changedArg);
            default:
                {
                    // Start-recording modal.
                    v.t_2 scope = (v.t_2) scopeArg;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    o3.k_2.e(scope, "$this$Modal");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        String startLabel = OfferUiUtils.translate("rec.start");
                        ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                        String mode = (String) primaryValue;
                        // Only the exact string AUDIO picks the audio icon; any other mode,
                        // including audio in lower case, gets the video icon.
                        String icon = mode.equals("AUDIO") ? "audio-recording" : "video-recording";
                        composer.V(25707584);
                        // The start handler is rebuilt when g reports the mode changed or i
                        // reports the launcher changed; the three state holders are passed in when
                        // it is built.
                        boolean anyChanged = composer.g(mode) | composer.i((d.g_2) secondaryValue);
                        Object startSlot = composer.L();
                        if (anyChanged || startSlot == empty) {
                            K.a0_2 tertiaryState = (K.a0_2) tertiaryValue;
                            K.a0_2 stateRef = state;
                            d.g_2 launcher = (d.g_2) secondaryValue;
                            K.a0_2 extraState = (K.a0_2) extraValue;
                            startSlot = new RecordingStartAction(mode, launcher, stateRef, tertiaryState, extraState);
                            composer.f0(startSlot);
                        }
                        n3.a_2 onStart = (n3.a_2) startSlot;
                        composer.q(false);
                        // The start button is the only content of this modal, with its busy
                        // argument fixed to false.
                        ComponentsKt.AppButton(startLabel, onStart, null, primaryStyle, icon, false, false, true, composer, 12585984, 100);
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 5: primary is the AccountViewModel whose cities state is read, secondary the
     * brand name for the caption, tertiary the AppController given to each row's handler, state
     * the query and extra a flag holder.
     */
    public ScreenLambda(AccountViewModel primary, String secondary, AppController tertiary, K.a0_2 state, K.a0_2 extra) {
        kind = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Takes its kind from the caller and fits kinds 2, 3 and 6, whose primary is a handler, an
     * AppController or a String, tertiary the action and secondary a state holder.
     */
    public ScreenLambda(Object primary, SafetyReportViewModel tertiary, K.a0_2 state, K.a0_2 secondary, Object extra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.state = state;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Fixes kind 7, which e sends to its default branch: primary is the mode, secondary the
     * launcher, and the three state holders go to RecordingStartAction.
     */
    public ScreenLambda(String primary, d.g_2 secondary, K.a0_2 state, K.a0_2 tertiary, K.a0_2 extra) {
        kind = 7;
        this.primary = primary;
        this.secondary = secondary;
        this.state = state;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Fixes kind 4: primary is the back handler, state the denied flag, secondary the scan-failed
     * flag, tertiary the preview flag and extra the scan result handler.
     */
    public ScreenLambda(n3.a_2 primary, K.a0_2 state, K.a0_2 secondary, K.a0_2 tertiary, n3.c_2 extra) {
        kind = 4;
        this.primary = primary;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
}
