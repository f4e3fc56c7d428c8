/*
 * Renders one of ten Compose content blocks from a single Function3, chosen by the kind value
 * fixed at construction: call controls, a terms card, tag chips, two safety modals and a check-in
 * prompt, screen settings, a wallet screen, an earnings breakdown and a fare row. invoke receives
 * the layout scope, the composer and a change-flags integer. Each branch casts the two payload
 * fields to the types it needs, checks the scope, then either skips or emits text and buttons.
 * Click callbacks are cached in the composer's remembered slots: they are created when the slot
 * holds the empty sentinel and rebuilt when their key inputs change. Every cache and conditional
 * section is bracketed by a start group and an end group, and these calls must stay paired in
 * order.
 */
package app.safety;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.actions.ActionRunner;
import app.actions.CallState;
import app.actions.CallStatus;
import app.actions.ValueSupplier;
import app.auth.AppController;
import app.driver2.AppUtils;
import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ButtonVariant;
import app.map.ChainedCallback;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.map.SemanticsToggle;
import app.map.ToggleAction;
import app.offer.ui.OfferUiUtils;
import app.offer.ui.ToneController;
import app.recorder.compose.TraversalBase;
import app.ui.AppComposables;
import a3.Pair;
import kotlin.Unit;
import C0.SelectableModifiers;
import B.StringJoins;
import H.TextComponents;
import J0.ColorValue;
import kotlinx.serialization.json.JsonObject;
import K.ComposeStateKt;
import K.ComposerSentinels;
import K.CompositionLocalMap;
import K.Composer;
import K.MutableState;
import json.values.JsonValuesKt;
import trip.TripScreens;
import n3.Function0;
import n3.Function3;
import n3.ValueCallback;
import o3.ComposeNodeUpdater;
import o3.Intrinsics;
import ui.shape.CornerShapes;
import v.BoxMeasureResult;
import v.ColumnLayoutFactory;
import v.ColumnMeasureResult;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.Arrangement;
import v.PlaceholderModifier;
import v.RowLayoutFactory;
import W.Alignment;
import W.Alignments;
import W.Modifier;
import W.ModifierFactory;
import v0.ComposeLambdaBlock;
import v0.ComposeNodeCreator;
import v0.ComposeNodeFactory;
import v0.ComposeNodeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Composable content blocks (call controls, terms card, tag chips, safety modals,
 * screen settings, wallet, earnings and trip cards), chosen by {@link #kind}.
 */
public final class ScreenBlock implements Function3 {
    /**
     * Selects the branch that invoke runs. Values 0 through 8 have their own cases. Any other
     * value, including a negative one, falls through to the fare-row branch.
     */
    public final int kind;
    /**
     * Second payload. Its runtime type depends on kind: a call-state MutableState for 0, a Context
     * for 1, a tag-list MutableState for 2, a status-string MutableState for 3, the safety view
     * model for 4 and 5, an int MutableState for 6, an error MutableState for 7, an earnings
     * JsonObject for 8 and a currency string otherwise.
     */
    public final Object second;
    /**
     * First payload: the answer callback for 0, a terms JsonObject for 1, the tag list for 2, the
     * view model for 3, an IdPair for 4, the help callback for 5, a Context for 6, the controller
     * for 7, an amount formatter for 8 and a fare JsonObject otherwise. A mismatched type fails
     * with ClassCastException, but only when invoke casts it.
     */
    public final Object first;

    /**
     * Builds the kind 5 block. The view model goes into second and the help callback into first,
     * the reverse of the parameter order, because case 5 reads them that way.
     */
    public ScreenBlock(SafetyReportViewModel viewModel, Function0 onHelp) {
        this.kind = 5;
        this.second = viewModel;
        this.first = onHelp;
    }

    /**
     * General constructor with no checks. The caller must pair kind with payloads whose types
     * match the casts in the branch for that kind.
     */
    public ScreenBlock(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts its three arguments inside the chosen branch, emits or skips that block, and returns
     * Unit. Kind 7 is the one branch where the receiver is a back callback rather than a layout
     * scope.
     */
    @Override // n3.Function3
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Modifier.Companion companion = Modifier.INSTANCE;
        // The composer returns this sentinel from rememberedValue when a slot has never been
        // filled. Each remember step compares against it to decide whether to create the cached
        // object on first composition.
        Object equalityPolicyNeverEquals2 = ComposerSentinels.Empty;
        Unit unit = Unit.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;
        // Every branch follows the same skeleton: null-check the receiver, apply the flag-based
        // skip test, then either emit content or call skipCurrentGroup.
        switch (this.kind) {
            case 0:
                FlowRowScope FlowRow = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int iIntValue = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // Skip test. Content is emitted unless flags masked with 17 equal 16 and the
                // composer allows skipping. For example, flags 16 with skipping allowed skips,
                // while flags 0 or 17 compose, since neither masks to 16.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // This group opens before the INCOMING test and closes after it, so the
                    // composer sees the same group whether or not the answer and decline buttons
                    // are drawn.
                    composer.startReplaceableGroup(-350249113);
                    MutableState mutableState = (MutableState) secondValue;
                    // Incoming phase shows two buttons. Answer uses the callback stored in first,
                    // and decline uses a cached callback.
                    if (((CallState) mutableState.getValue()).phase == CallStatus.INCOMING) {
                        String strLocalizedString = OfferUiUtils.localizedString("call.answer");
                        app.map.ButtonStyle buttonVariant = ButtonVariant.PRIMARY;
                        Function0 function0 = (Function0) firstValue;
                        Composer composer2 = composer;
                        ComponentsKt.ActionButton(strLocalizedString, function0, null, buttonVariant, "phone", false, false, false, composer2, 27648, 228);
                        composer = composer2;
                        String strLocalizedString2 = OfferUiUtils.localizedString("call.decline");
                        composer.startReplaceableGroup(-350244039);
                        // Remembered with no key: the decline callback is built on the first
                        // composition of this slot and then reused unchanged on later
                        // recompositions.
                        Object objRememberedValue = composer.rememberedValue();
                        if (objRememberedValue == equalityPolicyNeverEquals2) {
                            objRememberedValue = new ValueSupplier(6);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function0 function02 = (Function0) objRememberedValue;
                        composer.endGroup(false);
                        Composer composer3 = composer;
                        ComponentsKt.ActionButton(strLocalizedString2, function02, null, ButtonVariant.DANGER, null, false, false, false, composer3, 3120, 244);
                        composer = composer3;
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-350241428);
                    // Active phase adds two toggles. Their labels flip with the state: muted true
                    // shows the unmute label, and speaker true shows the earpiece label.
                    if (((CallState) mutableState.getValue()).phase == CallStatus.ACTIVE) {
                        String strLocalizedString3 = ((CallState) mutableState.getValue()).muted ? OfferUiUtils.localizedString("call.unmute") : OfferUiUtils.localizedString("call.mute");
                        composer.startReplaceableGroup(-350238333);
                        // Keyed on the state object, so a new MutableState passed in rebuilds the
                        // toggle and it acts on that instance rather than an earlier one.
                        boolean zChanged = composer.changed(mutableState);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == equalityPolicyNeverEquals2) {
                            objRememberedValue2 = new ToggleAction(mutableState, 5);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 function03 = (Function0) objRememberedValue2;
                        composer.endGroup(false);
                        app.map.ButtonStyle buttonVariant2 = ButtonVariant.GHOST;
                        ComponentsKt.ActionButton(strLocalizedString3, function03, null, buttonVariant2, null, false, false, false, composer, 3072, 244);
                        String strLocalizedString4 = ((CallState) mutableState.getValue()).speaker ? OfferUiUtils.localizedString("native.call.earpiece") : OfferUiUtils.localizedString("native.call.speaker");
                        composer.startReplaceableGroup(-350233625);
                        // Same keying as the mute toggle; the speaker toggle uses its own variant
                        // number on the same state.
                        boolean zChanged2 = composer.changed(mutableState);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == equalityPolicyNeverEquals2) {
                            objRememberedValue3 = new ToggleAction(mutableState, 6);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 function04 = (Function0) objRememberedValue3;
                        composer.endGroup(false);
                        ComponentsKt.ActionButton(strLocalizedString4, function04, null, buttonVariant2, null, false, false, false, composer, 3072, 244);
                    }
                    composer.endGroup(false);
                    // Hang-up appears for outgoing, connecting and active phases. In the active
                    // phase the call shows three buttons in total; in the incoming phase it shows
                    // answer and decline only.
                    if (((CallState) mutableState.getValue()).phase == CallStatus.OUTGOING || ((CallState) mutableState.getValue()).phase == CallStatus.CONNECTING || ((CallState) mutableState.getValue()).phase == CallStatus.ACTIVE) {
                        String strLocalizedString5 = OfferUiUtils.localizedString("call.hangup");
                        composer.startReplaceableGroup(-350226407);
                        // Hang-up callback is remembered without a key, like decline, so the first
                        // instance built is reused.
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (objRememberedValue4 == equalityPolicyNeverEquals2) {
                            objRememberedValue4 = new ValueSupplier(7);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 function05 = (Function0) objRememberedValue4;
                        composer.endGroup(false);
                        ComponentsKt.ActionButton(strLocalizedString5, function05, null, ButtonVariant.SOS, null, false, false, false, composer, 3120, 244);
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer keeps the content
                    // it emitted earlier for this group.
                    composer.skipCurrentGroup();
                }
                break;
            case 1:
                Object CardBox = receiver;
                Composer c = (Composer) composerArg;
                int iIntValue2 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
                if ((iIntValue2 & 17) != 16 || !c.getSkipping()) {
                    // Heading line of the terms card, drawn before any field of the JSON is read.
                    TextComponents.Text(OfferUiUtils.localizedString("account.terms"), null, 0L, 0L, ColorValue.body, 0L, null, null, 0L, 0, false, 0, 0, null, c, 196608, 0, 131038);
                    JsonObject jsonObject = (JsonObject) firstValue;
                    String string = JsonValuesKt.getString(jsonObject, "accepted_at");
                    String strLocalizedString;
                    // Acceptance line: the localized text with the formatted accepted_at date, or
                    // a dash when accepted_at is missing or the lookup returns null. For example,
                    // a JSON without accepted_at yields "—".
                    if (string == null || (strLocalizedString = OfferUiUtils.localizedString("account.terms.accepted", new Pair[]{new Pair("date", LocaleFormatter.formatDateTime(string))})) == null) {
                        strLocalizedString = "—";
                    }
                    // Version falls back from accepted_version to current_version to an empty
                    // string, so null never reaches the join. For example, with only
                    // current_version "2" present the version shown is "2".
                    String string2 = JsonValuesKt.getString(jsonObject, "accepted_version");
                    if (string2 == null) {
                        string2 = JsonValuesKt.getString(jsonObject, "current_version");
                    }
                    String version = string2 != null ? string2 : "";
                    TextComponents.Text(StringJoins.join(strLocalizedString, " · ", version), null, BrandThemeKt.currentBrandColors(c).onSurfaceColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
                    String string3 = JsonValuesKt.getString(jsonObject, "pdf_path");
                    // The PDF button is drawn only when pdf_path is present. Without it the card
                    // ends after the acceptance line.
                    if (string3 != null) {
                        String strLocalizedString6 = OfferUiUtils.localizedString("account.terms.pdf");
                        c.startReplaceableGroup(685135904);
                        Context context = (Context) secondValue;
                        // The callback is rebuilt when the context instance or the path string
                        // changes, so a new path is never served by a callback holding the old
                        // one.
                        boolean zChanged3 = c.changedInstance(context) | c.changed(string3);
                        Object objRememberedValue5 = c.rememberedValue();
                        if (zChanged3 || objRememberedValue5 == equalityPolicyNeverEquals2) {
                            objRememberedValue5 = new NotificationAction(1, context, string3);
                            c.updateRememberedValue(objRememberedValue5);
                        }
                        Function0 function06 = (Function0) objRememberedValue5;
                        c.endGroup(false);
                        ComponentsKt.ActionButton(strLocalizedString6, function06, null, ButtonVariant.GHOST, "document", false, false, false, c, 27648, 228);
                        break;
                    }
                } else {
                    c.skipCurrentGroup();
                    break;
                }
                break;
            case 2:
                FlowRowScope FlowRow2 = (FlowRowScope) receiver;
                Composer c2 = (Composer) composerArg;
                int iIntValue3 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if ((iIntValue3 & 17) != 16 || !c2.getSkipping()) {
                    // One chip per tag in first, in list order. A tag counts as selected when the
                    // list held in second contains it, so a duplicated tag yields two chips that
                    // share one selection.
                    Iterator it = ((List) firstValue).iterator();
                    while (it.hasNext()) {
                        final String tag = (String) it.next();
                        final MutableState mutableState2 = (MutableState) secondValue;
                        final boolean zContains = ((List) mutableState2.getValue()).contains(tag);
                        // Label is the tag's translation under the tag prefix, or a humanized form
                        // of the tag.
                        String strTranslateOrHumanize = LocaleFormatter.translateOrHumanize("tag", tag, null, 8);
                        // The chip modifier starts from the companion with the chip height setting
                        // and is clipped to a fully rounded corner shape; color, border, click and
                        // semantics are layered onto it in that order below.
                        Modifier modifierClip = AppUtils.clipWithShape(androidx.compose.foundation.layout.c_2.g(companion, 44, 0.0F, 2), CornerShapes.rounded(999));
                        long jInverseColor;
                        if (zContains) {
                            // Each color choice opens a group with its own key per branch and
                            // closes it right after, so the group structure stays balanced when
                            // selection flips.
                            c2.startReplaceableGroup(-715908492);
                            jInverseColor = BrandThemeKt.currentBrandColors(c2).inverseColor;
                        } else {
                            c2.startReplaceableGroup(-715907789);
                            jInverseColor = BrandThemeKt.currentBrandColors(c2).secondaryColor;
                        }
                        c2.endGroup(false);
                        Modifier modifierBackground = androidx.compose.foundation.a_2.a(modifierClip, jInverseColor, RectangleShapeKt.getRectangleShape());
                        float fPadding = 1;
                        long containerColor;
                        if (zContains) {
                            c2.startReplaceableGroup(-715905648);
                            containerColor = BrandThemeKt.currentBrandColors(c2).containerColor;
                        } else {
                            c2.startReplaceableGroup(-715905071);
                            containerColor = BrandThemeKt.currentBrandColors(c2).backgroundColor;
                        }
                        c2.endGroup(false);
                        // Border width is 1 and the border color also follows selection, using the
                        // same rounded shape as the clip.
                        Modifier modifierBorder = TraversalBase.borderModifier(modifierBackground, fPadding, containerColor, CornerShapes.rounded(999));
                        c2.startReplaceableGroup(-715902188);
                        // Click callback is keyed on the state, the current selection flag and the
                        // tag. Any change rebuilds it, so it never acts on a stale selection
                        // value.
                        boolean zChanged4 = c2.changed(mutableState2) | c2.changedBoolean(zContains) | c2.changed(tag);
                        Object objRememberedValue6 = c2.rememberedValue();
                        if (zChanged4 || objRememberedValue6 == equalityPolicyNeverEquals2) {
                            objRememberedValue6 = new ListUpdateAction(zContains, tag, mutableState2, 0);
                            c2.updateRememberedValue(objRememberedValue6);
                        }
                        c2.endGroup(false);
                        Modifier modifierClickable = androidx.compose.foundation.a_2.d(modifierBorder, false, null, null, (Function0) objRememberedValue6, 7);
                        c2.startReplaceableGroup(-715899598);
                        // Selection semantics depend only on the selection flag, so they are
                        // rebuilt only when the chip flips between selected and unselected.
                        boolean zChangedSelected = c2.changedBoolean(zContains);
                        Object objRememberedSemantics = c2.rememberedValue();
                        if (zChangedSelected || objRememberedSemantics == equalityPolicyNeverEquals2) {
                            objRememberedSemantics = new SemanticsToggle(1, zContains);
                            c2.updateRememberedValue(objRememberedSemantics);
                        }
                        ValueCallback semanticsToggle = (ValueCallback) objRememberedSemantics;
                        c2.endGroup(false);
                        Modifier modifierPadding = androidx.compose.foundation.layout.a_2.g(SelectableModifiers.selectable(modifierClickable, false, semanticsToggle), ComponentsKt.getMedium(), 12);
                        long errorColor;
                        if (zContains) {
                            c2.startReplaceableGroup(-715894378);
                            errorColor = BrandThemeKt.currentBrandColors(c2).onPrimaryColor;
                        } else {
                            c2.startReplaceableGroup(-715893617);
                            errorColor = BrandThemeKt.currentBrandColors(c2).errorColor;
                        }
                        c2.endGroup(false);
                        // Text color flips with selection like the background and border, so all
                        // three change together on a click.
                        TextComponents.Text(strTranslateOrHumanize, modifierPadding, errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 131064);
                    }
                    // An empty tag list draws nothing, yet this branch still counts as composed
                    // rather than skipped.
                    break;
                } else {
                    c2.skipCurrentGroup();
                    break;
                }
            case 3:
                Object Modal = receiver;
                Composer c3 = (Composer) composerArg;
                int iIntValue4 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(Modal, "$this$Modal");
                if ((iIntValue4 & 17) != 16 || !c3.getSkipping()) {
                    String strLocalizedString7 = OfferUiUtils.localizedString("safety.checkin.ok");
                    app.map.ButtonStyle buttonVariant3 = ButtonVariant.PRIMARY;
                    // True only while the view model is sending and the shared status string
                    // equals "OK". A send while the status holds another value leaves this flag
                    // false for the OK button.
                    boolean zAreEqual = ((SafetyReportViewModel) firstValue).isSending() && Intrinsics.areEqual((String) ((MutableState) secondValue).getValue(), "OK");
                    c3.startReplaceableGroup(821927241);
                    // The OK and help callbacks both take the view model and the status state, but
                    // they are keyed on the view model instance alone.
                    boolean zChanged5 = c3.changedInstance((SafetyReportViewModel) firstValue);
                    Object objRememberedValue7 = c3.rememberedValue();
                    if (zChanged5 || objRememberedValue7 == equalityPolicyNeverEquals2) {
                        objRememberedValue7 = new StatusSetter((SafetyReportViewModel) firstValue, (MutableState) secondValue, 0);
                        c3.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 function07 = (Function0) objRememberedValue7;
                    c3.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString7, function07, null, buttonVariant3, null, zAreEqual, false, true, c3, 12585984, 84);
                    String strLocalizedString8 = OfferUiUtils.localizedString("safety.checkin.help");
                    app.map.ButtonStyle buttonVariant4 = ButtonVariant.SOS;
                    // Help receives the inverse of isSending, so it is true only when no send is
                    // in flight.
                    boolean helpEnabled = !((SafetyReportViewModel) firstValue).isSending();
                    c3.startReplaceableGroup(821933776);
                    boolean zChanged6 = c3.changedInstance((SafetyReportViewModel) firstValue);
                    Object objRememberedValue8 = c3.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == equalityPolicyNeverEquals2) {
                        objRememberedValue8 = new StatusSetter((SafetyReportViewModel) firstValue, (MutableState) secondValue, 1);
                        c3.updateRememberedValue(objRememberedValue8);
                    }
                    Function0 function08 = (Function0) objRememberedValue8;
                    c3.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString8, function08, null, buttonVariant4, null, false, helpEnabled, true, c3, 12585984, 52);
                } else {
                    c3.skipCurrentGroup();
                    break;
                }
                break;
            case 4:
                Object Modal2 = receiver;
                Composer c4 = (Composer) composerArg;
                int iIntValue5 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(Modal2, "$this$Modal");
                if ((iIntValue5 & 17) != 16 || !c4.getSkipping()) {
                    // Text is the translation of the IdPair's second value under the check-in
                    // prefix. The localized "other" text serves as the fallback.
                    TextComponents.Text(LocaleFormatter.translateOrHumanize("safety.checkin", ((IdPair) firstValue).second, OfferUiUtils.localizedString("safety.checkin.other"), 8), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c4, 0, 0, 131070);
                    // The view model's current error is passed below the text on each composition.
                    ComponentsKt.ErrorMessage(((SafetyReportViewModel) secondValue).getError(), null, c4, 0);
                    break;
                } else {
                    c4.skipCurrentGroup();
                    break;
                }
            case 5:
                Object Modal3 = receiver;
                Composer composer4 = (Composer) composerArg;
                int iIntValue6 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(Modal3, "$this$Modal");
                if ((iIntValue6 & 17) != 16 || !composer4.getSkipping()) {
                    String strLocalizedString9 = OfferUiUtils.localizedString("common.ok");
                    app.map.ButtonStyle buttonVariant5 = ButtonVariant.PRIMARY;
                    // In this kind the view model sits in second and the help callback in first,
                    // the layout the dedicated constructor produces.
                    SafetyReportViewModel safetyReportViewModel = (SafetyReportViewModel) secondValue;
                    boolean zIsSending = safetyReportViewModel.isSending();
                    composer4.startReplaceableGroup(821953232);
                    boolean zChanged7 = composer4.changedInstance(safetyReportViewModel);
                    Object objRememberedValue9 = composer4.rememberedValue();
                    if (zChanged7 || objRememberedValue9 == equalityPolicyNeverEquals2) {
                        // OK action is keyed on the view model instance, so a different view model
                        // yields a fresh callback.
                        objRememberedValue9 = new DelegateAction(safetyReportViewModel, 17);
                        composer4.updateRememberedValue(objRememberedValue9);
                    }
                    Function0 function09 = (Function0) objRememberedValue9;
                    composer4.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString9, function09, null, buttonVariant5, null, zIsSending, false, true, composer4, 12585984, 84);
                    String strLocalizedString10 = OfferUiUtils.localizedString("safety.recording.later");
                    // Later gets the inverse of isSending. Its callback has no key, so the
                    // instance created first is kept.
                    boolean laterEnabled = !((SafetyReportViewModel) secondValue).isSending();
                    composer4.startReplaceableGroup(821957503);
                    Object objRememberedValue10 = composer4.rememberedValue();
                    if (objRememberedValue10 == equalityPolicyNeverEquals2) {
                        objRememberedValue10 = new ValueSupplier(13);
                        composer4.updateRememberedValue(objRememberedValue10);
                    }
                    Function0 function010 = (Function0) objRememberedValue10;
                    composer4.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString10, function010, null, null, null, false, laterEnabled, true, composer4, 12582960, 60);
                    String strLocalizedString11 = OfferUiUtils.localizedString("safety.checkin.help");
                    composer4.startReplaceableGroup(821961460);
                    // Help callback is wrapped, and wrapped again whenever changed reports the
                    // onHelp value differs from the one seen last time.
                    Function0 onHelp = (Function0) firstValue;
                    boolean zChanged8 = composer4.changed(onHelp);
                    Object objRememberedValue11 = composer4.rememberedValue();
                    if (zChanged8 || objRememberedValue11 == equalityPolicyNeverEquals2) {
                        objRememberedValue11 = new ChainedCallback(onHelp, 2);
                        composer4.updateRememberedValue(objRememberedValue11);
                    }
                    Function0 function013 = (Function0) objRememberedValue11;
                    composer4.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString11, function013, null, ButtonVariant.SOS, null, false, false, true, composer4, 12585984, 116);
                } else {
                    composer4.skipCurrentGroup();
                    break;
                }
                break;
            case 6:
                Object CardBox2 = receiver;
                Composer composer5 = (Composer) composerArg;
                int iIntValue7 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(CardBox2, "$this$CardBox");
                if ((iIntValue7 & 17) != 16 || !composer5.getSkipping()) {
                    String strLocalizedString12 = OfferUiUtils.localizedString("settings.screen.keep");
                    String strLocalizedString13 = OfferUiUtils.localizedString("settings.screen.keep.sub");
                    MutableState mutableState3 = (MutableState) secondValue;
                    // The int in the state is used only as a remember key. Whenever it changes,
                    // the preference reads and the battery-saver check below run again; otherwise
                    // their cached results are reused.
                    int iIntValue8 = ToneController.intValueOf(mutableState3);
                    composer5.startReplaceableGroup(-1279882450);
                    boolean zChanged9 = composer5.changed(iIntValue8);
                    Object objRememberedValue12 = composer5.rememberedValue();
                    if (zChanged9 || objRememberedValue12 == ComposerSentinels.Empty) {
                        Context context = (Context) firstValue;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Both the "keep" and "saver" switches read as on when the "quadevio.screen"
                        // preferences hold no value.
                        objRememberedValue12 = Boolean.valueOf(context.getSharedPreferences("quadevio.screen", 0).getBoolean("keep", true));
                        composer5.updateRememberedValue(objRememberedValue12);
                    }
                    boolean zBooleanValue = ((Boolean) objRememberedValue12).booleanValue();
                    composer5.endGroup(false);
                    composer5.startReplaceableGroup(-1279880987);
                    Context context2 = (Context) firstValue;
                    // Switch callbacks receive the context and the int state and are keyed on the
                    // context instance only. The variant number chooses which switch each one
                    // serves.
                    boolean zChanged10 = composer5.changedInstance(context2);
                    Object objRememberedValue13 = composer5.rememberedValue();
                    if (zChanged10 || objRememberedValue13 == equalityPolicyNeverEquals2) {
                        objRememberedValue13 = new PreferenceToggleCallback(context2, mutableState3, 0);
                        composer5.updateRememberedValue(objRememberedValue13);
                    }
                    composer5.endGroup(false);
                    Composer composer6 = composer5;
                    ToneController.SettingsSwitchRow(strLocalizedString12, strLocalizedString13, zBooleanValue, (ValueCallback) objRememberedValue13, composer6, 0);
                    String strLocalizedString14 = OfferUiUtils.localizedString("settings.screen.saver");
                    // Subtitle fills its pct placeholder with a fixed value rather than a value
                    // read from preferences.
                    String strLocalizedString15 = OfferUiUtils.localizedString("settings.screen.saver.sub", new Pair[]{new Pair("pct", Integer.valueOf(20))});
                    // The same int state is read again as the key for the saver preference, so
                    // both switches refresh together.
                    int iIntValue9 = ((Number) mutableState3.getValue()).intValue();
                    composer6.startReplaceableGroup(-1279874161);
                    boolean zChanged11 = composer6.changed(iIntValue9);
                    Object objRememberedValue14 = composer6.rememberedValue();
                    if (zChanged11 || objRememberedValue14 == equalityPolicyNeverEquals2) {
                        Context context3 = (Context) firstValue;
                        Intrinsics.checkNotNullParameter(context3, "context");
                        objRememberedValue14 = Boolean.valueOf(context3.getSharedPreferences("quadevio.screen", 0).getBoolean("saver", true));
                        composer6.updateRememberedValue(objRememberedValue14);
                    }
                    boolean zBooleanValue2 = ((Boolean) objRememberedValue14).booleanValue();
                    composer6.endGroup(false);
                    composer6.startReplaceableGroup(-1279872666);
                    Context context4 = (Context) firstValue;
                    boolean zChanged12 = composer6.changedInstance(context4);
                    Object objRememberedValue15 = composer6.rememberedValue();
                    if (zChanged12 || objRememberedValue15 == equalityPolicyNeverEquals2) {
                        objRememberedValue15 = new PreferenceToggleCallback(context4, mutableState3, 1);
                        composer6.updateRememberedValue(objRememberedValue15);
                    }
                    composer6.endGroup(false);
                    Composer composer7 = composer6;
                    ToneController.SettingsSwitchRow(strLocalizedString14, strLocalizedString15, zBooleanValue2, (ValueCallback) objRememberedValue15, composer7, 0);
                    int iIntValue10 = ((Number) mutableState3.getValue()).intValue();
                    composer7.startReplaceableGroup(-1279868912);
                    boolean zChanged13 = composer7.changed(iIntValue10);
                    Object objRememberedValue16 = composer7.rememberedValue();
                    if (zChanged13 || objRememberedValue16 == ComposerSentinels.Empty) {
                        // Battery-saver status is cached under the same int key. A system change
                        // is therefore picked up only after the int changes or the slot is created
                        // again.
                        objRememberedValue16 = Boolean.valueOf(TripScreens.isBatterySaverActive((Context) firstValue));
                        composer7.updateRememberedValue(objRememberedValue16);
                    }
                    boolean zBooleanValue3 = ((Boolean) objRememberedValue16).booleanValue();
                    composer7.endGroup(false);
                    // The info message is drawn only when the cached battery-saver check is true.
                    if (zBooleanValue3) {
                        ComponentsKt.StatusMessage(OfferUiUtils.localizedString("settings.screen.saving"), LogLevel.INFO, null, null, composer7, 48, 12);
                    }
                } else {
                    composer5.skipCurrentGroup();
                    break;
                }
                break;
            case 7:
                Function0 onBack = (Function0) receiver;
                Composer c5 = (Composer) composerArg;
                int iIntValue11 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(onBack, "back");
                // Kind 7 fills in its own change bits for the back callback when the caller left
                // mask 6 empty: 4 if changedInstance reports a new instance, 2 otherwise. For
                // example, flags 0 with a new callback become 4.
                if ((iIntValue11 & 6) == 0) {
                    iIntValue11 |= c5.changedInstance(onBack) ? 4 : 2;
                }
                // Skip test uses mask 19 against 18. Flags 18 with skipping allowed skips, while
                // flags 20 or 2 compose because they do not mask to 18.
                if ((iIntValue11 & 19) != 18 || !c5.getSkipping()) {
                    c5.startReplaceableGroup(502018497);
                    AppController appController = (AppController) firstValue;
                    // Runner is rebuilt when the controller instance changes or when the
                    // back-callback bits equal 4, meaning that callback changed.
                    boolean zChanged14 = c5.changedInstance(appController) | ((iIntValue11 & 14) == 4);
                    Object objRememberedValue17 = c5.rememberedValue();
                    if (zChanged14 || objRememberedValue17 == equalityPolicyNeverEquals2) {
                        objRememberedValue17 = new ActionRunner(appController, 15, onBack);
                        c5.updateRememberedValue(objRememberedValue17);
                    }
                    Function0 function011 = (Function0) objRememberedValue17;
                    c5.endGroup(false);
                    // The error held in the state is read on every composition and passed to the
                    // wallet screen together with the cached runner.
                    WalletScreens.WalletScreen(function011::invoke, true, (ErrorResponse) ((MutableState) secondValue).getValue(), null, null, c5, 48, 24);
                } else {
                    c5.skipCurrentGroup();
                    break;
                }
                break;
            case 8:
                Object CardBox4 = receiver;
                Composer c6 = (Composer) composerArg;
                int iIntValue13 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(CardBox4, "$this$CardBox");
                if ((iIntValue13 & 17) != 16 || !c6.getSkipping()) {
                    String strGross = OfferUiUtils.localizedString("earn.gross");
                    ValueCallback formatAmount = (ValueCallback) firstValue;
                    // formatAmount turns a field name into display text. Gross, fee, tips and net
                    // rows are drawn regardless of their values.
                    AppComposables.AmountRow(strGross, (String) formatAmount.invoke("gross_fares"), false, c6, 0, 4);
                    // Deduction rows are prefixed with the U+2212 minus sign joined to the
                    // formatted amount.
                    AppComposables.AmountRow(OfferUiUtils.localizedString("earn.fee"), "\u2212" + formatAmount.invoke("platform_fees"), false, c6, 0, 4);
                    c6.startReplaceableGroup(-172976488);
                    JsonObject earnings = (JsonObject) secondValue;
                    Long bookingFees = JsonValuesKt.getLong(earnings, "booking_fees");
                    // Optional rows appear only when the field is present and non-zero. An absent
                    // booking_fees counts as 0 and hides the row, while 150 shows it. Each
                    // optional row sits in its own group, so one appearing or disappearing leaves
                    // the slots of later rows in place.
                    if ((bookingFees != null ? bookingFees.longValue() : 0L) != 0L) {
                        AppComposables.AmountRow(LocaleFormatter.translateOrHumanize("fare", "BOOKING", null, 8), "\u2212" + formatAmount.invoke("booking_fees"), false, c6, 0, 4);
                    }
                    c6.endGroup(false);
                    c6.startReplaceableGroup(-172973118);
                    Long taxes = JsonValuesKt.getLong(earnings, "taxes");
                    // Taxes follow the same rule and also take the minus prefix.
                    if ((taxes != null ? taxes.longValue() : 0L) != 0L) {
                        AppComposables.AmountRow(OfferUiUtils.localizedString("earn.tax"), "\u2212" + formatAmount.invoke("taxes"), false, c6, 0, 4);
                    }
                    c6.endGroup(false);
                    c6.startReplaceableGroup(-172970385);
                    Long cancellationFees = JsonValuesKt.getLong(earnings, "cancellation_fees_earned");
                    if ((cancellationFees != null ? cancellationFees.longValue() : 0L) != 0L) {
                        // Cancellation fees, promotions and bonuses are shown with no minus prefix
                        // when non-zero.
                        AppComposables.AmountRow(LocaleFormatter.translateOrHumanize("fare", "CANCELLATION", null, 8), (String) formatAmount.invoke("cancellation_fees_earned"), false, c6, 0, 4);
                    }
                    c6.endGroup(false);
                    c6.startReplaceableGroup(-172966264);
                    Long promotions = JsonValuesKt.getLong(earnings, "promotions_platform_funded");
                    if ((promotions != null ? promotions.longValue() : 0L) != 0L) {
                        AppComposables.AmountRow(OfferUiUtils.localizedString("earn.promo"), (String) formatAmount.invoke("promotions_platform_funded"), false, c6, 0, 4);
                    }
                    c6.endGroup(false);
                    AppComposables.AmountRow(OfferUiUtils.localizedString("earn.tips"), (String) formatAmount.invoke("tips"), false, c6, 0, 4);
                    c6.startReplaceableGroup(-172960990);
                    Long bonuses = JsonValuesKt.getLong(earnings, "bonuses");
                    if ((bonuses != null ? bonuses.longValue() : 0L) != 0L) {
                        AppComposables.AmountRow(OfferUiUtils.localizedString("earn.bonus"), (String) formatAmount.invoke("bonuses"), false, c6, 0, 4);
                    }
                    c6.endGroup(false);
                    // The net row is the only one passing true in the third argument, with its own
                    // flag value.
                    AppComposables.AmountRow(OfferUiUtils.localizedString("earn.net"), (String) formatAmount.invoke("net_earnings"), true, c6, 384, 0);
                } else {
                    c6.skipCurrentGroup();
                }
                break;
            default:
                Object CardBox3 = receiver;
                Composer composer8 = (Composer) composerArg;
                int iIntValue12 = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(CardBox3, "$this$CardBox");
                if ((iIntValue12 & 17) != 16 || !composer8.getSkipping()) {
                    // Builds a row node by hand: its measure policy, composition locals, key hash
                    // and modifier are set before a column node is opened inside it.
                    Alignment.Horizontal top = Alignments.top;
                    BoxMeasureResult boxMeasureResultMeasure = RowLayoutFactory.measure(Arrangement.INSTANCE.getStart(), top, composer8, 48);
                    int iGetKey = composer8.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer8.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ModifierFactory.materialize(composer8, companion);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeNodeCreator composeNodeCreator = ComposeNodeKt.constructor;
                    composer8.startReusableNode();
                    // On first insertion the node is created with the shared constructor; on
                    // recomposition the existing node is reused.
                    if (composer8.inserting) {
                        composer8.createNode(composeNodeCreator);
                    } else {
                        composer8.useNode();
                    }
                    ComposeLambdaBlock composeLambdaBlock = ComposeNodeKt.setMeasurePolicy;
                    ComposeStateKt.setNodeValue(composer8, boxMeasureResultMeasure, composeLambdaBlock);
                    ComposeLambdaBlock composeLambdaBlock2 = ComposeNodeKt.setLocalMap;
                    ComposeStateKt.setNodeValue(composer8, currentCompositionLocalMap, composeLambdaBlock2);
                    ComposeLambdaBlock composeLambdaBlock3 = ComposeNodeKt.setKeyHash;
                    // Key hash is written only when inserting or when the remembered value differs
                    // from the current hash, which skips a redundant update on ordinary
                    // recompositions.
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(iGetKey))) {
                        ComposeNodeUpdater.set(iGetKey, composer8, iGetKey, composeLambdaBlock3);
                    }
                    ComposeLambdaBlock composeLambdaBlock4 = ComposeNodeKt.setModifier;
                    ComposeStateKt.setNodeValue(composer8, modifierMaterialized, composeLambdaBlock4);
                    Modifier modifierSpacer = PlaceholderModifier.spacer();
                    // The column node is set up the same way as the row, with top arrangement, a
                    // start-center alignment and the modifier from PlaceholderModifier.spacer.
                    ColumnMeasureResult columnMeasureResultMeasure = ColumnLayoutFactory.measure(Arrangement.INSTANCE.getTop(), Alignments.centerStart, composer8, 0);
                    int iGetKey2 = composer8.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer8.currentCompositionLocalMap();
                    Modifier modifierMaterialized2 = ModifierFactory.materialize(composer8, modifierSpacer);
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(composeNodeCreator);
                    } else {
                        composer8.useNode();
                    }
                    ComposeStateKt.setNodeValue(composer8, columnMeasureResultMeasure, composeLambdaBlock);
                    ComposeStateKt.setNodeValue(composer8, currentCompositionLocalMap2, composeLambdaBlock2);
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(iGetKey2))) {
                        ComposeNodeUpdater.set(iGetKey2, composer8, iGetKey2, composeLambdaBlock3);
                    }
                    ComposeStateKt.setNodeValue(composer8, modifierMaterialized2, composeLambdaBlock4);
                    LocaleFormatter localeFormatter = LocaleFormatter.INSTANCE;
                    JsonObject jsonObject2 = (JsonObject) firstValue;
                    // First text in the column is the formatted value of the "at" field, drawn in
                    // caption style.
                    TextComponents.Text(LocaleFormatter.formatDateTime(JsonValuesKt.getString(jsonObject2, "at")), null, 0L, 0L, ColorValue.caption, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 196608, 0, 131038);
                    Long tip = JsonValuesKt.getLong(jsonObject2, "tip");
                    // A missing tip counts as 0, which leaves the tip segment out of the summary
                    // line.
                    long jLongValue = tip != null ? tip.longValue() : 0L;
                    String strTranslateOrHumanize2 = LocaleFormatter.translateOrHumanize("pay", JsonValuesKt.getString(jsonObject2, "method"), null, 8);
                    Pair[] pairArr = new Pair[1];
                    Long fare = JsonValuesKt.getLong(jsonObject2, "fare");
                    Object currency = secondValue;
                    String strFormatMoney = localeFormatter.formatMoney(fare, (String) currency);
                    pairArr[0] = new Pair("amount", strFormatMoney);
                    String strLocalizedString16 = OfferUiUtils.localizedString("dtrip.done.fare", pairArr);
                    StringBuilder sb = new StringBuilder();
                    String strFormatMoney2 = localeFormatter.formatMoney(JsonValuesKt.getLong(jsonObject2, "platform_fee"), (String) currency);
                    // Summary joins method, fare and fee with " · " and appends the tips segment
                    // only for a non-zero tip. For example, tip 0 ends after the fee, while tip
                    // 200 adds " · ", the tips label and 200 formatted in the currency.
                    sb.append(strTranslateOrHumanize2 + " · " + strLocalizedString16 + " · " + OfferUiUtils.localizedString("dtrip.done.fee", new Pair[]{new Pair("amount", strFormatMoney2)}) + (jLongValue != 0 ? " · " + OfferUiUtils.localizedString("earn.tips") + " " + localeFormatter.formatMoney(Long.valueOf(jLongValue), (String) currency) : ""));
                    Composer composer9 = composer8;
                    TextComponents.Text(sb.toString(), null, BrandThemeKt.currentBrandColors(composer9).onSurfaceColor, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 3072, 0, 131058);
                    // Closes the column node opened above. It must come before the amount text so
                    // that the amount is placed in the row, beside the column.
                    composer9.endGroup(true);
                    Long net = JsonValuesKt.getLong(jsonObject2, "net");
                    long jLongValue2 = net != null ? net.longValue() : 0L;
                    Long tipAgain = JsonValuesKt.getLong(jsonObject2, "tip");
                    // Amount is net plus tip, each taken as 0 when absent. For example, net 1000
                    // and tip 200 are formatted as 1200 in the currency from second.
                    TextComponents.Text(localeFormatter.formatMoney(jLongValue2 + (tipAgain != null ? tipAgain.longValue() : 0L), (String) currency), null, 0L, 0L, ColorValue.body, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 196608, 0, 131038);
                    // Closes the row node. The two node-closing calls must stay in this order to
                    // match the two node starts.
                    composer9.endGroup(true);
                    break;
                } else {
                    composer8.skipCurrentGroup();
                    break;
                }
        }
        // Every branch, skipped or composed, returns Unit.
        return unit;
    }
}
