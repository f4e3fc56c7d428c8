/*
 * Draws one of ten screen or modal bodies, selected by kind: trip-cancel buttons and reason list,
 * chat draft buttons, support ticket list, language list, SOS buttons, map cache settings, GPS
 * permission button, earnings summary, and a cash-fallback confirmation. A caller builds an
 * instance with kind and three objects, and e later reads them back with casts that depend on
 * kind. Every case checks the int passed as e's third argument before drawing anything. Each click
 * action is built once and then reused from L() until one of its inputs changes. Visible text
 * always comes from AppUtils.localizedString keys.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;

import app.actions.IntStateSetter;
import app.actions.ResultMapper;
import app.auth.AppController;
import app.driver.MiscLambdas;
import app.driver2.AppUtils;
import app.offer.ui.ToneController;
import app.format.FieldFormatter;
import app.i18n.Language;
import app.i18n.LocaleFormatter;
import app.json.JsonAccess;
import app.map.BrandThemeKt;
import app.map.ButtonVariant;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SemanticsHandler;
import app.map.SafetyReportViewModel;
import app.map.ToggleAction;
import app.roads.RoadCache;
import app.ui.AppComposables;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable content of several screens and modals; {@code kind} selects which one is drawn.
 */
public final class MultiScreenContent implements n3.f_2 {
    /**
     * Selects the switch branch in e. Values 0 to 8 each have their own case, and any other value,
     * including negatives, draws the cash-fallback body.
     */
    public final int kind;
    /**
     * Its type depends on kind: an n3.a_2 for 0 and 8, a List of String for 1, MediaItem for 2,
     * LoadState for 3, AppController for 4 and 7, String for 5, RoadCache for 6, Long for the
     * default. Any other type makes the cast in e throw ClassCastException.
     */
    public final Object first;
    /**
     * By kind it holds SafetyReportViewModel (0, 1, 5, default), ChatStore (2), K.a0_2 (3, 4),
     * AppController (6), Context (7) or LoadState (8). The cast in e must match.
     */
    public final Object second;
    /**
     * By kind it holds K.a0_2 (0 to 4, 6), Context (5), d.g_2 (7), K.f0_2 (8) or a JsonObject
     * carrying "currency" (default).
     */
    public final Object third;

    /**
     * Stores the arguments in declaration order: obj to first, obj2 to second, obj3 to third. The
     * two overloads below store them in other orders.
     */
    public MultiScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Casts obj2 and obj3 and draws the body chosen by kind. It returns the same Unit value on
     * every path, whether it drew or took the else branch.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Held here so each case can simply break and share one return.
        kotlin.Unit unit = a3.z_2.a;
        // Most cases first test (changed & 17) != 16. With changed 16 the test is false and C()
        // decides. With 0 or 17 the test is true and the body is drawn.
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Skips when the composer reports nothing changed.
                if ((changed & 17) != 16 || !composer.C()) {
                    // Case 0 draws two buttons: a primary keep button that runs the action in
                    // first, and a danger button that acts on the view model.
                    String strLocalizedString = AppUtils.localizedString("trip.cancel.keep");
                    app.map.ButtonStyle buttonVariant = ButtonVariant.PRIMARY;
                    ComponentsKt.ActionButton(strLocalizedString, (n3.a_2) this.first, null, buttonVariant, null, false, false, true, composer, 12585984, 116);
                    String strCancelTrip = AppUtils.localizedString("trip.cancel.do");
                    // True only once the state in third holds a non-null string. It is passed,
                    // together with the sending flag, to the danger button, where the keep button
                    // passes false for both.
                    boolean hasReason = ((String) ((K.a0_2) this.third).getValue()) != null;
                    SafetyReportViewModel viewModel = (SafetyReportViewModel) this.second;
                    boolean sending = viewModel.isSending();
                    // The V call is paired with the q(false) after it. A new DelegateAction is
                    // made only when i(viewModel) is true or L() returns the K.l_2.a sentinel.
                    // Otherwise the object already returned by L() is reused, so the action stays
                    // tied to the current view model.
                    composer.V(-1131654888);
                    boolean zChanged0 = composer.i(viewModel);
                    Object objRememberedValue0 = composer.L();
                    if (zChanged0 || objRememberedValue0 == K.l_2.a) {
                        objRememberedValue0 = new DelegateAction(viewModel, 1);
                        composer.f0(objRememberedValue0);
                    }
                    composer.q(false);
                    ComponentsKt.ActionButton(strCancelTrip, (n3.a_2) objRememberedValue0, null, ButtonVariant.DANGER, null, sending, hasReason, true, composer, 12585984, 20);
                    break;
                } else {
                    // Taken only when changed is exactly 16 in its low bits and C() is true, so
                    // nothing is drawn.
                    composer.Q();
                    break;
                }
            case 1:
                K.p_2 composer2 = (K.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ((changed2 & 17) != 16 || !composer2.C()) {
                    composer2.V(-1131650934);
                    composer2.q(false);
                    // Case 1 draws a title, then a column of selectable reasons from first, then
                    // the view model's error below the column.
                    H.T0_2.b(AppUtils.localizedString("trip.cancel.why"), null, 0L, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                    W.o_2 modifierSemantics = C0.l_2.a(W.l_2.a, false, z.a_2.e);
                    // The column uses the small spacing from ComponentsKt. The steps from Z() to
                    // the last K.d_2.V call set up that column, and the q(true) after the loop
                    // closes it, so children must be drawn between them.
                    v.s_2 columnPolicy = v.q_2.a(v.i_2.g(ComponentsKt.getSmall()), W.b_2.p, composer2, 6);
                    int hash = composer2.P;
                    K.m0_2 compositionLocal = composer2.n();
                    W.o_2 modifierMaterialize = W.a_2.c(composer2, modifierSemantics);
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    K.d_2.V(composer2, columnPolicy, v0.j_2.f);
                    K.d_2.V(composer2, compositionLocal, v0.j_2.e);
                    v0.h_2 composeLambdaBlock = v0.j_2.g;
                    // The hash from P is handed to o3.i_2.h when O is set or when L() does not
                    // match it.
                    if (composer2.O || !o3.k_2.a(composer2.L(), hash)) {
                        o3.i_2.h(hash, composer2, hash, composeLambdaBlock);
                    }
                    K.d_2.V(composer2, modifierMaterialize, v0.j_2.d);
                    composer2.V(-517241578);
                    // Each reason string draws one SelectableTextButton, in list order. An empty
                    // list draws no buttons but still shows the title and error.
                    Iterator it = ((List) this.first).iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // The label goes through translateOrHumanize$default under "cancel", while
                        // the raw string is kept for comparison and for the action.
                        String translateOrHumanize$default = LocaleFormatter.translateOrHumanize$default("cancel", str, null, 8);
                        K.a0_2 selectedReason = (K.a0_2) this.third;
                        boolean zAreEqual = o3.k_2.a((String) selectedReason.getValue(), str);
                        composer2.V(-517239750);
                        // Each action is rebuilt only when g(str) is true or L() returns the
                        // sentinel, so each reason gets its own ValueSetter built from that string
                        // and third.
                        boolean zChanged = composer2.g(str);
                        Object objRememberedValue = composer2.L();
                        if (zChanged || objRememberedValue == K.l_2.a) {
                            objRememberedValue = new ValueSetter(str, selectedReason, 0);
                            composer2.f0(objRememberedValue);
                        }
                        composer2.q(false);
                        ComponentsKt.SelectableTextButton(translateOrHumanize$default, zAreEqual, (n3.a_2) objRememberedValue, null, composer2, 0);
                    }
                    // The first q(false) closes the V opened before the loop, and q(true) then
                    // closes the column. Keep both in this order when adding children.
                    composer2.q(false);
                    composer2.q(true);
                    ComponentsKt.ErrorMessage(((SafetyReportViewModel) this.second).getError(), null, composer2, 0);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            case 2:
                K.p_2 composer3 = (K.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 17) != 16 || !composer3.C()) {
                    // Case 2 lays out a row, spaced by the medium spacing, holding a cancel button
                    // and a send button.
                    v.f_2 arrangement2 = v.i_2.g(ComponentsKt.getMedium());
                    W.l_2 companion4 = W.l_2.a;
                    v.Y_2 rowPolicy = v.X_2.b(arrangement2, W.b_2.m, composer3, 6);
                    int hash2 = composer3.P;
                    K.m0_2 compositionLocal2 = composer3.n();
                    W.o_2 modifierMaterialize2 = W.a_2.c(composer3, companion4);
                    v0.i_2 nodeFactory2 = v0.j_2.b;
                    composer3.Z();
                    if (composer3.O) {
                        composer3.m(nodeFactory2);
                    } else {
                        composer3.i0();
                    }
                    K.d_2.V(composer3, rowPolicy, v0.j_2.f);
                    K.d_2.V(composer3, compositionLocal2, v0.j_2.e);
                    v0.h_2 composeLambdaBlock2 = v0.j_2.g;
                    if (composer3.O || !o3.k_2.a(composer3.L(), hash2)) {
                        o3.i_2.h(hash2, composer3, hash2, composeLambdaBlock2);
                    }
                    K.d_2.V(composer3, modifierMaterialize2, v0.j_2.d);
                    String strLocalizedString2 = AppUtils.localizedString("common.cancel");
                    composer3.V(2103975145);
                    MediaItem messageController = (MediaItem) this.first;
                    // The cancel action depends only on the MediaItem, so it is rebuilt when
                    // i(messageController) is true or the sentinel is seen.
                    boolean zChanged2 = composer3.i(messageController);
                    Object objRememberedValue2 = composer3.L();
                    K.U_2 empty2 = K.l_2.a;
                    K.a0_2 draftState = (K.a0_2) this.third;
                    if (zChanged2 || objRememberedValue2 == empty2) {
                        objRememberedValue2 = new ValueSetter(messageController, draftState, 1);
                        composer3.f0(objRememberedValue2);
                    }
                    composer3.q(false);
                    ComponentsKt.ActionButton(strLocalizedString2, (n3.a_2) objRememberedValue2, v.Z_2.a(), null, null, false, false, false, composer3, 0, 248);
                    String strLocalizedString3 = AppUtils.localizedString("common.send");
                    composer3.V(2103980042);
                    ChatStore messageSender = (ChatStore) this.second;
                    // Combined with | rather than ||, so both i calls always run. The send action
                    // is rebuilt when either the chat store or the message controller changes, and
                    // it captures third as well.
                    boolean zChanged3 = composer3.i(messageSender) | composer3.i(messageController);
                    Object objRememberedValue3 = composer3.L();
                    if (zChanged3 || objRememberedValue3 == empty2) {
                        objRememberedValue3 = new PermissionFlowAction(messageSender, messageController, draftState, 1);
                        composer3.f0(objRememberedValue3);
                    }
                    composer3.q(false);
                    // Unlike cancel, send passes the primary style and the "arrow-up" icon name.
                    ComponentsKt.ActionButton(strLocalizedString3, (n3.a_2) objRememberedValue3, v.Z_2.a(), ButtonVariant.PRIMARY, "arrow-up", false, false, false, composer3, 27648, 224);
                    // Closes the row opened by Z(). Both buttons must stay above it.
                    composer3.q(true);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            case 3:
                K.p_2 composer4 = (K.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                if ((changed4 & 17) != 16 || !composer4.C()) {
                    String strLocalizedString4 = AppUtils.localizedString("support.new");
                    composer4.V(-646962635);
                    Object objRememberedValue4 = composer4.L();
                    K.U_2 empty4 = K.l_2.a;
                    // This check has no input test, so the ToggleAction over third is built once
                    // and then always reused. If another state object were later passed in third,
                    // the old one would keep being used.
                    if (objRememberedValue4 == empty4) {
                        objRememberedValue4 = new ToggleAction((K.a0_2) this.third, 23);
                        composer4.f0(objRememberedValue4);
                    }
                    composer4.q(false);
                    ComponentsKt.ActionButton(strLocalizedString4, (n3.a_2) objRememberedValue4, null, ButtonVariant.PRIMARY, "plus", false, false, true, composer4, 12610608, 100);
                    composer4.V(-646959886);
                    LoadState loadState = (LoadState) this.first;
                    Object value = loadState.value;
                    // The box shows only while loading with no list yet. A reload that already has
                    // a list keeps showing that list without the box.
                    if (loadState.loading && value == null) {
                        ComponentsKt.IconBox(null, composer4, 0, 1);
                    }
                    composer4.q(false);
                    // Drawn on every pass. Any handling of a null error is left to ErrorMessage.
                    ComponentsKt.ErrorMessage(loadState.error, null, composer4, 0);
                    composer4.V(-646957070);
                    List list = (List) value;
                    // The muted "support.empty" text needs a non-null, empty list. A null value
                    // shows nothing here.
                    if (list != null && list.isEmpty()) {
                        H.T0_2.b(AppUtils.localizedString("support.empty"), null, BrandThemeKt.currentBrandColors(composer4).textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131066);
                    }
                    composer4.q(false);
                    Iterable iterable = list;
                    // A null value is replaced by the Iterable b3.u_2.d, so the loop can run
                    // without a null check.
                    if (iterable == null) {
                        iterable = b3.u_2.d;
                    }
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        JsonObject ticket = (JsonObject) it2.next();
                        composer4.V(-646952099);
                        // Each ticket's click action is rebuilt when i(ticket) is true, and it
                        // writes through second by way of IdSetterAction.
                        boolean zChanged4 = composer4.i(ticket);
                        Object objRememberedValue5 = composer4.L();
                        if (zChanged4 || objRememberedValue5 == empty4) {
                            objRememberedValue5 = new IdSetterAction(ticket, (K.a0_2) this.second, 0);
                            composer4.f0(objRememberedValue5);
                        }
                        composer4.q(false);
                        // The card body is a SupportCardContent for the same ticket, wrapped by
                        // S.f_2.b with its own key.
                        ComponentsKt.ContentContainer(null, null, (n3.a_2) objRememberedValue5, S.f_2.b(1228956896, new SupportCardContent(ticket, 2), composer4), composer4, 3072, 3);
                    }
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            case 4:
                K.p_2 composer5 = (K.p_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                if ((changed5 & 17) != 16 || !composer5.C()) {
                    // Case 4 draws one clickable text row per Language entry, in entry order.
                    h3.b_2 enumEntries = Language.ENTRIES;
                    Iterator enumIterator = enumEntries.iterator();
                    while (enumIterator.hasNext()) {
                        Language language = (Language) enumIterator.next();
                        // Enum values are compared with ==, which is exact for enum constants. At
                        // most one row is marked as selected.
                        boolean selected = language == ((Language) ((K.a0_2) this.third).getValue());
                        String str2 = language.label;
                        // The row fills the full width and is clipped by A.e_2.a(10). The
                        // background below is applied to this clipped modifier.
                        W.o_2 modifierClip = q3.a_2.C(androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0F), A.e_2.a(10));
                        long backgroundColor;
                        // The selected row uses the accent colour and the others use surface. Each
                        // branch opens its own V key and shares the q(false) after it.
                        if (selected) {
                            composer5.V(1670033616);
                            backgroundColor = BrandThemeKt.currentBrandColors(composer5).accent;
                        } else {
                            composer5.V(1670034319);
                            backgroundColor = BrandThemeKt.currentBrandColors(composer5).surface;
                        }
                        composer5.q(false);
                        W.o_2 modifierBackground = androidx.compose.foundation.a_2.a(modifierClip, backgroundColor, d0.N_2.a);
                        composer5.V(1670034984);
                        AppController appController = (AppController) this.first;
                        // Rebuilt when i(appController) or g(language) is true, so each row's
                        // action is bound to its own language and to second.
                        boolean zChanged5 = composer5.i(appController) | composer5.g(language);
                        Object objRememberedValue6 = composer5.L();
                        if (zChanged5 || objRememberedValue6 == K.l_2.a) {
                            objRememberedValue6 = new PermissionFlowAction(appController, language, (K.a0_2) this.second, 7);
                            composer5.f0(objRememberedValue6);
                        }
                        composer5.q(false);
                        // The click handler wraps the background, and padding wraps both, so the
                        // padded area is the part that takes clicks.
                        W.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(modifierBackground, false, null, null, (n3.a_2) objRememberedValue6, 7), ComponentsKt.getMedium(), 12);
                        long textColor;
                        if (selected) {
                            composer5.V(1670038962);
                            textColor = BrandThemeKt.currentBrandColors(composer5).onAccent;
                        } else {
                            composer5.V(1670039723);
                            textColor = BrandThemeKt.currentBrandColors(composer5).text;
                        }
                        composer5.q(false);
                        // The text colour follows the same selection as the background, onAccent
                        // against text, and the selected row also gets J0.k_2.h in place of
                        // J0.k_2.f.
                        H.T0_2.b(str2, modifierPadding, textColor, 0L, selected ? J0.k_2.h : J0.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131032);
                    }
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            case 5:
                K.p_2 composer6 = (K.p_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                if ((changed6 & 17) != 16 || !composer6.C()) {
                    String strLocalizedString5 = AppUtils.localizedString("safety.sos.send");
                    app.map.ButtonStyle buttonVariant2 = ButtonVariant.SOS;
                    SafetyReportViewModel viewModel2 = (SafetyReportViewModel) this.second;
                    // Case 5 draws the SOS button, which is given the view model's sending flag,
                    // and then the emergency call button.
                    boolean sending2 = viewModel2.isSending();
                    composer6.V(-2093257694);
                    boolean zChangedViewModel = composer6.i(viewModel2);
                    Object objRememberedValue7 = composer6.L();
                    K.U_2 empty6 = K.l_2.a;
                    if (zChangedViewModel || objRememberedValue7 == empty6) {
                        objRememberedValue7 = new DelegateAction(viewModel2, 14);
                        composer6.f0(objRememberedValue7);
                    }
                    composer6.q(false);
                    ComponentsKt.ActionButton(strLocalizedString5, (n3.a_2) objRememberedValue7, null, buttonVariant2, null, sending2, false, true, composer6, 12585984, 84);
                    composer6.V(-2093254066);
                    Context context = (Context) this.third;
                    boolean zChangedContext = composer6.i(context);
                    String sosDetail = (String) this.first;
                    boolean zChangedDetail = zChangedContext | composer6.g(sosDetail);
                    Object objRememberedValue8 = composer6.L();
                    // The NotificationAction is rebuilt when either the context or the detail
                    // string changes, because it captures both.
                    if (zChangedDetail || objRememberedValue8 == empty6) {
                        objRememberedValue8 = new NotificationAction(3, context, sosDetail);
                        composer6.f0(objRememberedValue8);
                    }
                    composer6.q(false);
                    SafetyScreens.EmergencyCallButton(sosDetail, (n3.Function0) objRememberedValue8, (K.Composer) composer6, 0);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 6:
                K.p_2 composer7 = (K.p_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                if ((changed7 & 17) != 16 || !composer7.C()) {
                    // Case 6 shows the map cache settings: a size-limit picker, the space in use,
                    // and a clear button.
                    H.T0_2.b(AppUtils.localizedString("settings.map.sub"), null, BrandThemeKt.currentBrandColors(composer7).textSecondary, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 3072, 0, 131058);
                    composer7.V(494499789);
                    RoadCache roadCache = (RoadCache) this.first;
                    Object objRememberedValue9 = composer7.L();
                    K.U_2 empty7 = K.l_2.a;
                    // The state is built from roadCache.maxBytes only the first time the sentinel
                    // is seen. After that the picker reads the state, so later changes to maxBytes
                    // do not reset it.
                    if (objRememberedValue9 == empty7) {
                        objRememberedValue9 = K.d_2.L(roadCache.maxBytes, K.U_2.i);
                        composer7.f0(objRememberedValue9);
                    }
                    final K.a0_2 mutableState = (K.a0_2) objRememberedValue9;
                    composer7.q(false);
                    List list2 = RoadCache.SIZE_LIMITS;
                    // The picker's current value comes from this state and is matched against
                    // RoadCache.SIZE_LIMITS.
                    long jLongValue = ((Number) mutableState.getValue()).longValue();
                    composer7.V(494502646);
                    Object objRememberedValue10 = composer7.L();
                    // The SemanticsHandler used as the picker's value callback is built once, with
                    // no input check.
                    if (objRememberedValue10 == empty7) {
                        objRememberedValue10 = new SemanticsHandler(25);
                        composer7.f0(objRememberedValue10);
                    }
                    n3.c_2 valueCallback = (n3.c_2) objRememberedValue10;
                    composer7.q(false);
                    composer7.V(494504508);
                    // The selection callback is rebuilt when the RoadCache or the AppController
                    // changes. It receives the local state and third, so it can update both.
                    boolean zChanged6 = composer7.i((RoadCache) this.first) | composer7.i((AppController) this.second);
                    Object objRememberedValue11 = composer7.L();
                    if (zChanged6 || objRememberedValue11 == empty7) {
                        objRememberedValue11 = new ResultCallback((RoadCache) this.first, (AppController) this.second, mutableState, (K.a0_2) this.third, 1);
                        composer7.f0(objRememberedValue11);
                    }
                    composer7.q(false);
                    ComponentsKt.OptionPicker(list2, jLongValue, valueCallback, (n3.c_2) objRememberedValue11, composer7, 384);
                    // The int read from third acts as a recount trigger. The same third is also
                    // given to the picker callback and to the clear action.
                    int refreshIndex = ToneController.readInt((K.a0_2) this.third);
                    composer7.V(494512194);
                    boolean zChanged7 = composer7.e(refreshIndex);
                    Object objRememberedValue12 = composer7.L();
                    // Recounted only when e(refreshIndex) is true or the sentinel is seen, so the
                    // directory is not listed on every pass. listFiles returns null for a missing
                    // directory or an I/O error, and that leaves the sum at 0.
                    if (zChanged7 || objRememberedValue12 == empty7) {
                        File[] fileArrListFiles = ((RoadCache) this.first).directory.listFiles();
                        long j = 0;
                        if (fileArrListFiles != null) {
                            // Only direct entries are summed, with no recursion, and the sum is a
                            // long so large caches cannot overflow int.
                            for (File file : fileArrListFiles) {
                                j += file.length();
                            }
                        }
                        objRememberedValue12 = Long.valueOf(j);
                        composer7.f0(objRememberedValue12);
                    }
                    long jLongValue2 = ((Number) objRememberedValue12).longValue();
                    composer7.q(false);
                    a3.j_2[] pairArr = new a3.j_2[1];
                    // Bytes are divided twice by 1024. For example, 3,145,728 bytes gives 3.0, and
                    // "%.1f" then renders "3.0".
                    Object[] objArr = {Double.valueOf((jLongValue2 / 1024.0d) / 1024.0d)};
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps a dot as the decimal separator whatever the device locale,
                    // and the result fills the "mb" placeholder of "settings.map.used".
                    pairArr[0] = new a3.j_2("mb", String.format(locale, "%.1f", Arrays.copyOf(objArr, 1)));
                    H.T0_2.b(AppUtils.localizedString("settings.map.used", pairArr), null, BrandThemeKt.currentBrandColors(composer7).textMuted, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 3072, 0, 131058);
                    String strLocalizedString6 = AppUtils.localizedString("settings.map.clear");
                    composer7.V(494520627);
                    boolean zChanged8 = composer7.i((RoadCache) this.first);
                    Object objRememberedValue13 = composer7.L();
                    if (zChanged8 || objRememberedValue13 == empty7) {
                        // The clear action captures the cache and third and is rebuilt when the
                        // cache changes. It uses the ghost style with the "trash" icon.
                        objRememberedValue13 = new ResultMapper((RoadCache) this.first, 9, (K.a0_2) this.third);
                        composer7.f0(objRememberedValue13);
                    }
                    composer7.q(false);
                    ComponentsKt.ActionButton(strLocalizedString6, (n3.a_2) objRememberedValue13, null, ButtonVariant.GHOST, "trash", false, false, false, composer7, 27648, 228);
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            case 7:
                K.p_2 composer8 = (K.p_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                if ((changed8 & 17) != 16 || !composer8.C()) {
                    String strLocalizedString7 = AppUtils.localizedString("native.gps.allow");
                    composer8.V(1064859823);
                    AppController appController2 = (AppController) this.first;
                    Context context2 = (Context) this.second;
                    d.g_2 launcher = (d.g_2) this.third;
                    // Case 7 draws one button whose PermissionFlowAction is rebuilt when any of
                    // controller, context or d.g_2 launcher changes. Each i call runs because they
                    // are joined with |.
                    boolean zChanged9 = composer8.i(appController2) | composer8.i(context2) | composer8.i(launcher);
                    Object objRememberedValue14 = composer8.L();
                    if (zChanged9 || objRememberedValue14 == K.l_2.a) {
                        objRememberedValue14 = new PermissionFlowAction(appController2, context2, launcher, 11, false);
                        composer8.f0(objRememberedValue14);
                    }
                    composer8.q(false);
                    ComponentsKt.ActionButton(strLocalizedString7, (n3.a_2) objRememberedValue14, null, null, null, false, false, false, composer8, 0, 252);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 8:
                K.p_2 composer9 = (K.p_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                if ((changed9 & 17) != 16 || !composer9.C()) {
                    // Case 8 offers the periods 1, 7 and 30, with the current one read from the
                    // K.f0_2 in third.
                    List listAsList = b3.m_2.i0(new Integer[]{1, 7, 30});
                    K.f0_2 periodState = (K.f0_2) this.third;
                    Integer numValueOf = periodState.g();
                    composer9.V(912338560);
                    Object objRememberedValue15 = composer9.L();
                    K.U_2 empty9 = K.l_2.a;
                    if (objRememberedValue15 == empty9) {
                        objRememberedValue15 = new MiscLambdas(0);
                        composer9.f0(objRememberedValue15);
                    }
                    n3.c_2 valueCallback2 = (n3.c_2) objRememberedValue15;
                    // The object B.b0_2.a returns is compared with the sentinel just as L() is
                    // elsewhere, so the IntStateSetter over third is built only once.
                    Object objRememberWith = B.b0_2.a(composer9, false, 912340745);
                    if (objRememberWith == empty9) {
                        objRememberWith = new IntStateSetter(periodState, 6);
                        composer9.f0(objRememberWith);
                    }
                    composer9.q(false);
                    ComponentsKt.OptionPicker(listAsList, numValueOf, valueCallback2, (n3.c_2) objRememberWith, composer9, 3462);
                    LoadState earningsState = (LoadState) this.second;
                    // Loading and error come from the LoadState in second. The action in first is
                    // given to that view, separate from the period picker.
                    AppComposables.LoadingOrErrorState(earningsState.loading, earningsState.error, (n3.a_2) this.first, composer9, 0);
                    JsonObject jsonObject2 = (JsonObject) earningsState.value;
                    // When the earnings value is null, only the picker and the loading or error
                    // view are drawn, and control reaches the break after this block.
                    if (jsonObject2 != null) {
                        // The currency is read once and given both to the formatter and to each
                        // line item.
                        String string = JsonAccess.getString(jsonObject2, "currency");
                        composer9.V(912345580);
                        boolean zChanged10 = composer9.i(jsonObject2) | composer9.g(string);
                        Object objRememberedValue16 = composer9.L();
                        // The FieldFormatter is an n3.c_2 keyed by field name. It is rebuilt when
                        // the JSON object or the currency changes, and its g is then called with
                        // "net_earnings" and "cash_collected".
                        if (zChanged10 || objRememberedValue16 == empty9) {
                            objRememberedValue16 = new FieldFormatter(jsonObject2, 8, string);
                            composer9.f0(objRememberedValue16);
                        }
                        n3.c_2 valueCallback3 = (n3.c_2) objRememberedValue16;
                        composer9.q(false);
                        W.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0F);
                        // The row of three headers fills the width and is spaced by the medium
                        // spacing. The q(true) after the third header closes it.
                        v.Y_2 rowPolicy2 = v.X_2.b(v.i_2.g(ComponentsKt.getMedium()), W.b_2.m, composer9, 0);
                        int hash3 = composer9.P;
                        K.m0_2 compositionLocal3 = composer9.n();
                        W.o_2 modifierMaterialize3 = W.a_2.c(composer9, modifierFillMaxWidth);
                        v0.i_2 nodeFactory3 = v0.j_2.b;
                        composer9.Z();
                        if (composer9.O) {
                            composer9.m(nodeFactory3);
                        } else {
                            composer9.i0();
                        }
                        K.d_2.V(composer9, rowPolicy2, v0.j_2.f);
                        K.d_2.V(composer9, compositionLocal3, v0.j_2.e);
                        v0.h_2 composeLambdaBlock3 = v0.j_2.g;
                        if (composer9.O || !o3.k_2.a(composer9.L(), hash3)) {
                            o3.i_2.h(hash3, composer9, hash3, composeLambdaBlock3);
                        }
                        K.d_2.V(composer9, modifierMaterialize3, v0.j_2.d);
                        AppComposables.header(AppUtils.localizedString("earn.net"), (String) valueCallback3.g("net_earnings"), v.Z_2.a(), composer9, 0);
                        String strLocalizedString8 = AppUtils.localizedString("driver.trips");
                        Long l = JsonAccess.getLong(jsonObject2, "trips");
                        // A missing or null "trips" value counts as 0. It is widened to double and
                        // formatNumber is called with 0.
                        AppComposables.header(strLocalizedString8, LocaleFormatter.formatNumber((double) (l != null ? l.longValue() : 0L), 0), v.Z_2.a(), composer9, 0);
                        AppComposables.header(AppUtils.localizedString("earn.cash"), (String) valueCallback3.g("cash_collected"), v.Z_2.a(), composer9, 0);
                        composer9.q(true);
                        // The summary card uses a ScreenBlock built from the same formatter and
                        // JSON object.
                        ComponentsKt.ContentContainer(null, null, null, S.f_2.b(1454017368, new ScreenBlock(valueCallback3, 8, jsonObject2), composer9), composer9, 3072, 7);
                        composer9.V(912383653);
                        // The warning appears whenever getBoolean returns false for
                        // "ledger_reconciled".
                        if (!JsonAccess.getBoolean(jsonObject2, "ledger_reconciled")) {
                            ComponentsKt.StatusMessage(AppUtils.localizedString("earn.unreconciled"), LogLevel.WARN, null, null, composer9, 48, 12);
                        }
                        composer9.q(false);
                        ArrayList objectList = JsonAccess.getObjectList(jsonObject2, "items");
                        composer9.V(912387398);
                        // An empty list shows the "earn.none" caption, and the loop below then
                        // draws nothing.
                        if (objectList.isEmpty()) {
                            ComponentsKt.Caption(AppUtils.localizedString("earn.none"), null, composer9, 0);
                        }
                        composer9.q(false);
                        Iterator it3 = objectList.iterator();
                        while (it3.hasNext()) {
                            JsonObject jsonObject3 = (JsonObject) it3.next();
                            // One card per item, each given the shared currency string.
                            ComponentsKt.ContentContainer(null, null, null, S.f_2.b(-443845642, new ScreenBlock(jsonObject3, 9, string), composer9), composer9, 3072, 7);
                        }
                        break;
                    }
                } else {
                    composer9.Q();
                    break;
                }
                // Reached only by the path where the earnings value is null.
                break;
            default:
                K.p_2 composer10 = (K.p_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                if ((changed10 & 17) != 16 || !composer10.C()) {
                    a3.j_2[] pairArr2 = new a3.j_2[1];
                    LocaleFormatter localeFormatter2 = LocaleFormatter.INSTANCE;
                    // The default case formats the Long in first as money in the currency read
                    // from third. That text fills the "amount" placeholder of the warning.
                    pairArr2[0] = new a3.j_2("amount", localeFormatter2.formatMoney((Long) this.first, JsonAccess.getString((JsonObject) this.third, "currency")));
                    ComponentsKt.StatusMessage(AppUtils.localizedString("dtrip.cashFallback", pairArr2), LogLevel.WARN, null, null, composer10, 48, 12);
                    SafetyReportViewModel viewModel3 = (SafetyReportViewModel) this.second;
                    // The view model's error is drawn between the warning and the confirm button.
                    ComponentsKt.ErrorMessage(viewModel3.getError(), null, composer10, 0);
                    String strConfirm = AppUtils.localizedString("dtrip.cashFallback.confirm");
                    boolean sending3 = viewModel3.isSending();
                    composer10.V(1196291436);
                    boolean zChanged11 = composer10.i(viewModel3);
                    Object objRememberedValue17 = composer10.L();
                    if (zChanged11 || objRememberedValue17 == K.l_2.a) {
                        objRememberedValue17 = new DelegateAction(viewModel3, 2);
                        composer10.f0(objRememberedValue17);
                    }
                    composer10.q(false);
                    // The confirm button uses the primary style and the sending flag from the same
                    // view model. Its DelegateAction is rebuilt only when the view model changes.
                    ComponentsKt.ActionButton(strConfirm, (n3.a_2) objRememberedValue17, null, ButtonVariant.PRIMARY, null, sending3, false, true, composer10, 12585984, 84);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
        }
        // This Unit value is returned after every branch, including the ones that drew nothing.
        return unit;
    }

    // The trailing byte only selects this argument order.
    public MultiScreenContent(Object obj, Object obj2, Object obj3, int i, byte b) {
        // Here obj goes to first, obj2 to third and obj3 to second.
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    // The trailing flag only selects this argument order.
    public MultiScreenContent(Object obj, Object obj2, Object obj3, int i, boolean flag) {
        // Here obj goes to second, obj2 to first and obj3 to third.
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }
}
