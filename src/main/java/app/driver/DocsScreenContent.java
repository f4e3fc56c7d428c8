/*
 * Emits the documents screen through three composable bodies, chosen by the index that each
 * constructor fixes. The list body (index 1) walks the doc types. For each type it builds an
 * index-0 instance from its own fields plus that type's record, and that instance renders one
 * card. The six fields are shared slots whose types change with the index, so every case casts
 * them back to what its constructor stored. Button callbacks are kept through the composer and are
 * rebuilt only when one of their inputs is flagged as changed.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.actions.LaunchAction;
import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;
import app.safety.BusyStateAction;
import app.safety.PermissionFlowAction;
import app.safety.ServiceHolder;
import app.ui.AppComposables;
import json.values.JsonValuesKt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Composable content for the documents screen: a single document card (0), the document list (1)
 * and the recording-request modal buttons (2).
 */
public final class DocsScreenContent implements n3.f_2 {
    public final int index;
    /**
     * Holds a SafetyReportViewModel for indexes 0 and 1, and a SafetyCaptureController for index
     * 2.
     */
    public final Object context;
    /**
     * Holds the card's doc type (0), the ordered set of doc types to list (1), or the text passed
     * to LaunchAction (2).
     */
    public final Serializable text;
    /**
     * Holds the doc type's JSON record, which is null when it has none (0); the map from doc type
     * to record (1); or the first string given to BusyStateAction (2).
     */
    public final Object docs;
    /**
     * Holds the ServiceHolder for the send action (0, 1) or the d.g_2 launcher for the allow
     * action (2).
     */
    public final Object handler;
    /**
     * Holds the set of doc types marked missing (0, 1) or the second string given to
     * BusyStateAction (2).
     */
    public final Object missingIds;
    /**
     * Shared by every card: it goes into PermissionFlowAction and is compared with the card's doc
     * type to flag a send in progress. Index 2 hands it to BusyStateAction.
     */
    public final K.a0_2 state;

    public DocsScreenContent(SafetyReportViewModel safetyReportViewModel, LinkedHashSet linkedHashSet, HashMap map,
            ServiceHolder serviceHolder, Set set, K.a0_2 mutableState) {
        // Index 1 is the list body. The set, map and set passed in are stored by reference, so
        // every card sees the caller's live collections.
        index = 1;
        context = safetyReportViewModel;
        text = linkedHashSet;
        docs = map;
        handler = serviceHolder;
        missingIds = set;
        state = mutableState;
    }

    /**
     * Takes the scope, the composer and the change bits, in that order, and returns Unit in every
     * branch.
     */
    @Override
    public final Object e(Object o, Object o1, Object o2) {
        // The value from composer.L() is compared with this marker. A match means no callback is
        // stored yet, so a new one is created.
        K.U_2 empty = K.l_2.a;
        kotlin.Unit unit = a3.z_2.a;
        switch (index) {
            case 0:
                {
                    v.t_2 screenScope = (v.t_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    o3.k_2.e(screenScope, "$this$CardBox");
                    // With changed = 0x10 the mask gives 16, and if composer.C() is true only
                    // composer.Q() runs and nothing is emitted. With 0x11 the mask gives 17, so
                    // the content is always emitted.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        W.f_2 centerVertically = W.b_2.n;
                        v.J_2 arrangement = v.i_2.a;
                        v.f_2 rowSpacing = v.i_2.g(ComponentsKt.getMedium());
                        W.l_2 modifier = W.l_2.a;
                        // For the row, the policy, locals, hash and modifier are gathered first.
                        // The node is then created or reused, and the setters are applied in the
                        // order policy, locals, hash, modifier.
                        v.Y_2 rowPolicy = v.X_2.b(rowSpacing, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        K.m0_2 rowLocals = composer.n();
                        W.o_2 rowModifier = W.a_2.c(composer, modifier);
                        v0.k_2.c.getClass();
                        v0.i_2 nodeFactory = v0.j_2.b;
                        composer.Z();
                        // composer.O chooses composer.m(nodeFactory) over composer.i0(). The
                        // column below repeats the same test with the same factory and setters.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        v0.h_2 setPolicy = v0.j_2.f;
                        K.d_2.V(composer, rowPolicy, setPolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.d_2.V(composer, rowLocals, setLocals);
                        v0.h_2 setHash = v0.j_2.g;
                        // The hash setter runs only when composer.O is set, or when o3.k_2.a does
                        // not match the value from composer.L() with rowHash.
                        if (composer.O || !o3.k_2.a(composer.L(), rowHash)) {
                            o3.i_2.h(rowHash, composer, rowHash, setHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.V(composer, rowModifier, setModifier);
                        // The icon comes first, then the column of text lines. The column's
                        // content runs until the composer.q(true) call, and the send button
                        // follows it within the row.
                        ComponentsKt.VectorIcon("document", null, 24, 0L, null, composer, 438, 24);
                        W.o_2 columnModifier = v.Z_2.a();
                        v.s_2 columnPolicy = v.q_2.a(v.i_2.g(ComponentsKt.getXSmall()), W.b_2.p, composer, 0);
                        int columnHash = composer.P;
                        K.m0_2 columnLocals = composer.n();
                        W.o_2 columnNode = W.a_2.c(composer, columnModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        K.d_2.V(composer, columnPolicy, setPolicy);
                        K.d_2.V(composer, columnLocals, setLocals);
                        if (composer.O || !o3.k_2.a(composer.L(), columnHash)) {
                            o3.i_2.h(columnHash, composer, columnHash, setHash);
                        }
                        K.d_2.V(composer, columnNode, setModifier);
                        String docType = (String) text;
                        H.T0_2.b(LocaleFormatter.translateOrHumanize("docType", docType, null, 8), null, 0L, 0L,
                                J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        String expiry = "";
                        JsonObject jsonObject = (JsonObject) docs;
                        // The status text is chosen in this order: the record's translated status,
                        // else docs.missing when the type is in missingIds, else empty. Example:
                        // with no record and a type not in the set, it is an empty string.
                        String statusText = jsonObject != null
                                ? LocaleFormatter.translateOrHumanize("docs.status",
                                        JsonValuesKt.getString(jsonObject, "status"), null, 8)
                                : ((Set) missingIds).contains(docType) ? OfferUiUtils.localizedString("docs.missing")
                                        : "";
                        // The expiry suffix is set only when the record has expires_on and
                        // B.b0_2.q returns non-null; otherwise expiry stays empty.
                        if (jsonObject != null) {
                            String expiresOn = JsonValuesKt.getString(jsonObject, "expires_on");
                            if (expiresOn != null) {
                                String expiresText = B.b0_2.q(" \u00b7 ",
                                        OfferUiUtils.localizedString("docs.expires", new a3.j_2("date", expiresOn)));
                                if (expiresText != null) {
                                    expiry = expiresText;
                                }
                            }
                        }
                        // Example: an empty status text with no expires_on gives an empty
                        // statusLine, so the text below is skipped. A type that is only in
                        // missingIds shows the missing text alone.
                        String statusLine = statusText + expiry;
                        // Each composer.V call with a fixed number is closed by composer.q(false)
                        // after its conditional block, whether or not the block emitted anything.
                        // The three blocks here each use a different number.
                        composer.V(-519658793);
                        if (statusLine.length() > 0) {
                            H.T0_2.b(statusLine, null, BrandThemeKt.currentBrandColors(composer).secondary,
                                    AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 131058);
                        }
                        composer.q(false);
                        // The review note is read only from a record. With no record it is null
                        // and nothing is shown.
                        String reviewNote = jsonObject != null ? JsonValuesKt.getString(jsonObject, "review_note")
                                : null;
                        composer.V(-519654489);
                        if (reviewNote != null) {
                            H.T0_2.b(reviewNote, null, BrandThemeKt.currentBrandColors(composer).tertiary,
                                    AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 131058);
                        }
                        composer.q(false);
                        composer.V(-519651406);
                        // Only a record gets a status badge. The level comes from the raw status
                        // code rather than the translated label, so translations never change it.
                        // A missing status field falls back to INFO, just like an unknown code.
                        if (jsonObject != null) {
                            String statusLabel = LocaleFormatter.translateOrHumanize("docs.status",
                                    JsonValuesKt.getString(jsonObject, "status"), null, 8);
                            String statusCode = JsonValuesKt.getString(jsonObject, "status");
                            LogLevel level = statusCode != null ? switch (statusCode) {
                                case "APPROVED" -> LogLevel.OK;
                                case "REJECTED" -> LogLevel.BAD;
                                case "EXPIRED" -> LogLevel.WARN;
                                default -> LogLevel.INFO;
                            } : LogLevel.INFO;
                            ComponentsKt.StatusText(statusLabel, level, composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                        String sendLabel = OfferUiUtils.localizedString("docs.send");
                        composer.V(425090954);
                        // The send callback is rebuilt when docType or serviceHolder is flagged as
                        // changed, or when nothing is stored yet. Otherwise the stored
                        // PermissionFlowAction, with the docType it was built with, is reused.
                        // Using | rather than || makes both composer checks run every time.
                        boolean docTypeChanged = composer.g(docType);
                        ServiceHolder serviceHolder = (ServiceHolder) handler;
                        boolean invalid = docTypeChanged | composer.i(serviceHolder);
                        Object sendAction = composer.L();
                        K.W0_2 selectedDoc = state;
                        if (invalid || sendAction == empty) {
                            sendAction = new PermissionFlowAction(docType, serviceHolder, selectedDoc, 12);
                            composer.f0(sendAction);
                        }
                        n3.a_2 onSend = (n3.a_2) sendAction;
                        composer.q(false);
                        SafetyReportViewModel viewModel = (SafetyReportViewModel) context;
                        // The sixth argument is true only when a send is running and o3.k_2.a
                        // matches selectedDoc's value with this card's type. The seventh argument
                        // is false during any send, whichever card started it.
                        ComponentsKt.ActionButton(sendLabel, onSend, null, null, "upload",
                                viewModel.isSending() && o3.k_2.a((String) selectedDoc.getValue(), docType),
                                !viewModel.isSending(), false, composer, 24576, 140);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    v.t_2 screenScope = (v.t_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    o3.k_2.e(screenScope, "$this$Screen");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        // The help caption and the view model's error are emitted before any card.
                        ComponentsKt.Caption(OfferUiUtils.localizedString("docs.help"), null, composer, 0);
                        ComponentsKt.ErrorMessage(((SafetyReportViewModel) context).getError(), null, composer, 0);
                        // LinkedHashSet iterates in insertion order, so cards appear in the order
                        // the doc types were added, and each type appears at most once.
                        Iterator iterator = ((LinkedHashSet) text).iterator();
                        o3.k_2.d(iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            o3.k_2.d(next, "next(...)");
                            String docType = (String) next;
                            // HashMap.get returns null for a type with no record. The card then
                            // takes the missing-or-empty status path and shows no badge or review
                            // note.
                            JsonObject jsonObject = (JsonObject) ((HashMap) docs).get(docType);
                            Set set = (Set) missingIds;
                            K.a0_2 selectedDoc = state;
                            // Each iteration passes a new index-0 instance through
                            // S.f_2.b(2274540, ...) as the container's content. The instance is
                            // built from this instance's handler, context, missingIds and state,
                            // plus the current type and record.
                            ComponentsKt.ContentContainer(null, null, null,
                                    S.f_2.b(2274540, new DocsScreenContent(docType, (ServiceHolder) handler,
                                            (SafetyReportViewModel) context, jsonObject, set, selectedDoc), composer),
                                    composer, 3072, 7);
                        }
                    }
                    return unit;
                }
            default:
                {
                    v.t_2 screenScope = (v.t_2) o;
                    K.p_2 composer = (K.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    o3.k_2.e(screenScope, "$this$Modal");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        String allowLabel = OfferUiUtils.localizedString("rec.request.allow");
                        composer.V(94640577);
                        d.g_2 launcher = (d.g_2) handler;
                        boolean launcherChanged = composer.i(launcher);
                        String requestText = (String) text;
                        // The allow callback is rebuilt when the launcher or requestText is
                        // flagged as changed, or when nothing is stored yet. The new LaunchAction
                        // receives the launcher, 16 and the text.
                        boolean allowInvalid = launcherChanged | composer.g(requestText);
                        Object allowAction = composer.L();
                        if (allowInvalid || allowAction == empty) {
                            allowAction = new LaunchAction(launcher, 16, requestText);
                            composer.f0(allowAction);
                        }
                        n3.a_2 onAllow = (n3.a_2) allowAction;
                        composer.q(false);
                        // The allow button is the only one given ButtonStyle.PRIMARY; the deny
                        // button passes null for the style.
                        ComponentsKt.ActionButton(allowLabel, onAllow, null, ButtonStyle.PRIMARY, null, false, false,
                                true, composer, 12585984, 116);
                        String denyLabel = OfferUiUtils.localizedString("rec.request.deny");
                        composer.V(94645728);
                        SafetyCaptureController controller = (SafetyCaptureController) context;
                        boolean controllerChanged = composer.i(controller);
                        String first = (String) docs;
                        boolean firstChanged = controllerChanged | composer.g(first);
                        String second = (String) missingIds;
                        // The deny callback depends on three inputs: the controller and both
                        // strings. If any of them is flagged, a new BusyStateAction is built, and
                        // it also captures the shared state.
                        boolean denyInvalid = firstChanged | composer.g(second);
                        Object denyAction = composer.L();
                        if (denyInvalid || denyAction == empty) {
                            BusyStateAction busyStateAction = new BusyStateAction(controller, first, second, state, 2);
                            composer.f0(busyStateAction);
                            denyAction = busyStateAction;
                        }
                        kotlin.jvm.functions.Function0 onDeny = (kotlin.jvm.functions.Function0) denyAction;
                        composer.q(false);
                        ComponentsKt.ActionButton(denyLabel, onDeny, null, null, null, false, false, true, composer,
                                12582912, 124);
                    }
                    return unit;
                }
        }
    }

    /**
     * Index 2 is the modal. Here docs and missingIds hold plain strings rather than doc data, and
     * handler holds the launcher.
     */
    public DocsScreenContent(d.g_2 launcher, String str, SafetyCaptureController safetyCaptureController, String str2,
            String str3, K.a0_2 mutableState) {
        index = 2;
        handler = launcher;
        text = str;
        context = safetyCaptureController;
        docs = str2;
        missingIds = str3;
        state = mutableState;
    }

    /**
     * Index 0 is one card. The index-1 loop creates one for each doc type, and jsonObject is null
     * for types without a record.
     */
    public DocsScreenContent(String str, ServiceHolder serviceHolder, SafetyReportViewModel safetyReportViewModel,
            JsonObject jsonObject, Set set, K.a0_2 mutableState) {
        index = 0;
        text = str;
        handler = serviceHolder;
        context = safetyReportViewModel;
        docs = jsonObject;
        missingIds = set;
        state = mutableState;
    }
}
