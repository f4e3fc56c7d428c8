/*
 * Composable bodies for two screens, chosen by kind. Kind 0 builds a profile menu: a header row
 * with a photo chip, the title and the phone or username, then menu rows, a language row, a
 * lite-mode row, a sign-out button and a footer. Kind 1 builds a support request form: a topic
 * picker bound to selection, an optional safety notice, an optional trip chooser, a description
 * field, the report's error and a send button. Most tap handlers are kept across recompositions
 * through the composer's remember slots, so they are rebuilt only when what they capture changes.
 */
package app.safety;

import app.actions.SelectAction;
import app.auth.AppController;
import app.config.AppConfig;
import app.map.BrandThemeKt;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.map.SemanticsHandler;
import app.map.ToggleAction;
import app.offer.ui.OfferUiUtils;
import app.offer.ui.ToneController;
import app.ui.AppComposables;
import collections.EmptyList;
import collections.ListUtil;
import collections.MapsKt;
import functions.Function0;
import functions.Function3;
import functions.ValueCallback;
import helpers.GroupHelpers;
import internal.ComposeNodeUpdater;
import internal.Intrinsics;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import json.values.JsonValuesKt;
import lambdas.ComposableLambdaKt;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.Horizontal;
import layout.HorizontalOrVertical;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.ScreenScope;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.ComposeStateKt;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import runtime.EqualityPolicy;
import runtime.MutableState;
import text.TextColor;
import velrivio.TextComponents;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Vertical;

public final class MainScreen implements Function3 {
    public final int kind;
    /**
     * Under kind 0 this is the list of MenuEntry rows; under kind 1 it is a Result whose value is
     * the list of trip JSON objects.
     */
    public final Object trips;
    public final Function0 onSafety;
    public final AppController user;
    /**
     * Under kind 0 this is the header title string; under kind 1 it is the SafetyReportViewModel
     * that supplies the error, the loading flag and the send action.
     */
    public final Object title;
    /**
     * Under kind 0 this is the profile JSON, read for "has_photo"; under kind 1 it is the state
     * holding the chosen trip id.
     */
    public final Object profile;
    /**
     * Under kind 0 this is the account JSON, read for "phone" or "username"; under kind 1 it is
     * the state holding the description text.
     */
    public final Object account;
    /**
     * Shared selection state: menu callbacks in kind 0 capture it, and in kind 1 it holds the
     * chosen topic, which drives the safety notice, the trip chooser and whether send is enabled.
     */
    public final MutableState selection;

    public MainScreen(List list, Function0 function0, AppController appController, String str, JsonObject jsonObject, JsonObject jsonObject2, MutableState mutableState) {
        this.kind = 0;
        this.trips = list;
        this.onSafety = function0;
        this.user = appController;
        this.title = str;
        this.profile = jsonObject;
        this.account = jsonObject2;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose's empty sentinel. A remembered slot equal to it has never been written, which is
        // when each callback below is first created.
        Object equalityPolicy = ComposerSentinels.Empty;
        switch (this.kind) {
            case 0:
                ScreenScope screenScope = (ScreenScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(screenScope, "$this$Screen");
                // The body is skipped with skipToGroupEnd only when the changed mask's bits 1 and
                // 16 read exactly 16 and the composer also reports it can skip; in every other
                // case the full layout is emitted.
                if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
                    Vertical vertical = Alignment.CenterVertically;
                    Horizontal horizontalStart = Arrangement.Start;
                    HorizontalOrVertical spacedBy = Arrangement.spacedBy(ComponentsKt.itemSpacing);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Header row: its children are spaced by the shared item spacing and centred
                    // vertically.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(spacedBy, vertical, composer, 54);
                    int i = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.Constructor;
                    composer.startNode();
                    // When the composer is inserting, a new layout node is created; on
                    // recomposition the existing node is reused, and the setters below then update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
                    ComposeStateKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocalMap = UiNodeSetters.SetCompositionLocalMap;
                    ComposeStateKt.set(composer, compositionLocalMap, setCompositionLocalMap);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
                    // The composite key hash is written only on insert or when the stored value
                    // differs, which avoids redundant node updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        ComposeNodeUpdater.updateKeyHash(i, composer, i, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.SetModifier;
                    ComposeStateKt.set(composer, modifierMaterialized, setModifier);
                    // A photo path is built from the current user's id only when the profile says
                    // "has_photo" is true; otherwise the chip gets null.
                    String string = JsonValuesKt.getBoolean((JsonObject) this.profile, "has_photo") ? ComposeNodeUpdater.concat("/v1/users/", ChatUiKt.currentUserId(this.user), "/photo") : null;
                    String str = (String) this.title;
                    ComponentsKt.ValueChip(str, string, 56, false, composer, 384, 8);
                    // The weighted column takes the row space the chip leaves, and holds the title
                    // and the contact line.
                    Modifier modifierWeighted = ColumnScope.weighted();
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int i2 = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized2 = ComposedModifiers.materialize(composer, modifierWeighted);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposeStateKt.set(composer, compositionLocalMap2, setCompositionLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        ComposeNodeUpdater.updateKeyHash(i2, composer, i2, setCompositeKeyHash);
                    }
                    ComposeStateKt.set(composer, modifierMaterialized2, setModifier);
                    TextColor textColor = TextColor.Secondary;
                    TextComponents.Text(str, null, 0L, AppComposables.sp(20), textColor, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    JsonObject accountJson = (JsonObject) this.account;
                    // The contact line falls back in order: phone, then username, then an empty
                    // string when neither key yields a string.
                    String string2 = JsonValuesKt.getString(accountJson, "phone");
                    if (string2 == null) {
                        string2 = JsonValuesKt.getString(accountJson, "username");
                        if (string2 == null) {
                            string2 = "";
                        }
                    }
                    TextComponents.Text(string2, null, BrandThemeKt.currentBrandColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The first endGroup closes the column node and the second closes the header
                    // row, so the menu rows that follow sit outside the header.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    String strLocalizedString = OfferUiUtils.localizedString("menu.trips");
                    // Each fixed menu row wraps its remembered ToggleAction in its own replaceable
                    // group with a distinct key. The callback captures only selection, so it is
                    // created once and never rebuilt.
                    composer.startReplaceableGroup(1891019932);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == equalityPolicy) {
                        rememberedValue = new ToggleAction(this.selection, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endGroup(false);
                    ComponentsKt.ListRowWithChevron("history", strLocalizedString, function0, null, composer, 390, 8);
                    composer.startReplaceableGroup(1891020869);
                    // One row per menu entry. The surrounding replaceable group keeps the slot
                    // layout stable when the number of entries changes.
                    for (MenuEntry menuEntry : (List<MenuEntry>) this.trips) {
                        String icon = menuEntry.icon;
                        composer.startReplaceableGroup(1891022170);
                        // The SelectAction is rebuilt when the entry itself has changed, so the
                        // callback never holds a stale entry.
                        boolean zChanged = composer.changed(menuEntry);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (zChanged || rememberedValue2 == equalityPolicy) {
                            rememberedValue2 = new SelectAction(menuEntry, 6, this.selection);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function02 = (Function0) rememberedValue2;
                        composer.endGroup(false);
                        ComponentsKt.ListRowWithChevron(icon, menuEntry.label, function02, null, composer, 0, 8);
                    }
                    composer.endGroup(false);
                    String strLocalizedString2 = OfferUiUtils.localizedString("menu.inbox");
                    composer.startReplaceableGroup(1891024060);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == equalityPolicy) {
                        rememberedValue3 = new ToggleAction(this.selection, 18);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer.endGroup(false);
                    ComponentsKt.ListRowWithChevron("bell", strLocalizedString2, function03, null, composer, 390, 8);
                    String strLocalizedString3 = OfferUiUtils.localizedString("support.title");
                    composer.startReplaceableGroup(1891026206);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == equalityPolicy) {
                        rememberedValue4 = new ToggleAction(this.selection, 19);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer.endGroup(false);
                    ComponentsKt.ListRowWithChevron("support", strLocalizedString3, function04, null, composer, 390, 8);
                    // The safety row passes onSafety straight through, with no remembered wrapper.
                    ComponentsKt.ListRowWithChevron("shield", OfferUiUtils.localizedString("menu.safety"), this.onSafety, null, composer, 6, 8);
                    String strLocalizedString4 = OfferUiUtils.localizedString("menu.account");
                    composer.startReplaceableGroup(1891030142);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == equalityPolicy) {
                        rememberedValue5 = new ToggleAction(this.selection, 20);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer.endGroup(false);
                    ComponentsKt.ListRowWithChevron("settings", strLocalizedString4, function05, null, composer, 390, 8);
                    String strLocalizedString5 = OfferUiUtils.localizedString("settings.title");
                    composer.startReplaceableGroup(1891032479);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == equalityPolicy) {
                        rememberedValue6 = new ToggleAction(this.selection, 21);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer.endGroup(false);
                    ComponentsKt.ListRowWithChevron("smartphone", strLocalizedString5, function06, null, composer, 390, 8);
                    // Language row: a weighted text label beside the language selector, closed by
                    // the endGroup after the selector.
                    Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48);
                    int i3 = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap3 = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized3 = ComposedModifiers.materialize(composer, modifierFillMaxWidth);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory2 = UiNodeSetters.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.set(composer, rowMeasurePolicy2, UiNodeSetters.SetMeasurePolicy);
                    ComposeStateKt.set(composer, compositionLocalMap3, UiNodeSetters.SetCompositionLocalMap);
                    NodeSetter setCompositeKeyHash2 = UiNodeSetters.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                        ComposeNodeUpdater.updateKeyHash(i3, composer, i3, setCompositeKeyHash2);
                    }
                    ComposeStateKt.set(composer, modifierMaterialized3, UiNodeSetters.SetModifier);
                    TextComponents.Text(OfferUiUtils.localizedString("common.language"), ColumnScope.weighted(), BrandThemeKt.currentBrandColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                    AppComposables.LanguageSelector(0, composer);
                    composer.endGroup(true);
                    SupportScreens.LiteModeRow(0, composer);
                    String strLocalizedString6 = OfferUiUtils.localizedString("licenses.title");
                    composer.startReplaceableGroup(1891041887);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == equalityPolicy) {
                        rememberedValue7 = new ToggleAction(this.selection, 22);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer.endGroup(false);
                    ComponentsKt.ListRowWithChevron("legal", strLocalizedString6, function07, null, composer, 390, 8);
                    String strLocalizedString7 = OfferUiUtils.localizedString("common.signOut");
                    composer.startReplaceableGroup(1891043676);
                    AppController appController = this.user;
                    // The sign-out callback is rebuilt whenever a different AppController instance
                    // arrives, so it always acts on the current user.
                    boolean zChanged2 = composer.changedInstance(appController);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (zChanged2 || rememberedValue8 == equalityPolicy) {
                        rememberedValue8 = new ActionDispatcher(appController, 2);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) rememberedValue8;
                    composer.endGroup(false);
                    // Sign-out is a ghost-style button with the "logout" tag; the other arguments
                    // keep their defaults as selected by the mask.
                    ComponentsKt.ActionButton(strLocalizedString7, function08, null, ButtonStyle.GHOST, "logout", false, false, true, composer, 12610560, 100);
                    ToneController.Footer(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ScreenScope screenScope2 = (ScreenScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(screenScope2, "$this$Screen");
                // Same skip rule as kind 0: the form is emitted unless the mask bits read 16 and
                // the composer can skip.
                if ((iIntValue2 & 17) != 16 || !composer2.isSkipping()) {
                    String strLocalizedWhat = OfferUiUtils.localizedString("support.what");
                    TextColor textColorPrimary = TextColor.Primary;
                    TextComponents.Text(strLocalizedWhat, null, 0L, 0L, textColorPrimary, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                    Object topicKeys = SupportScreens.topicsByRole;
                    AppConfig config = this.user.config;
                    // The topic list is the signed-in user's role's entry of topicsByRole.
                    List list2 = (List) MapsKt.getValue(this.user.role, (Map) topicKeys);
                    // A null value here means no topic is chosen yet, which is also what keeps
                    // send disabled further down.
                    String selectedTopic = (String) this.selection.getValue();
                    composer2.startReplaceableGroup(1724335966);
                    // The picker's first callback is created once with no captured state; the
                    // second writes the picked topic into selection.
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (rememberedValue9 == equalityPolicy) {
                        rememberedValue9 = new SemanticsHandler(17);
                        composer2.updateRememberedValue(rememberedValue9);
                    }
                    ValueCallback valueCallback = (ValueCallback) rememberedValue9;
                    // This helper both ends the previous group and starts the next keyed group
                    // before reading the slot, which is why no separate endGroup or
                    // startReplaceableGroup appears between the two callbacks.
                    Object rememberedValue10 = GroupHelpers.nextGroupRemembered(composer2, false, 1724336881);
                    if (rememberedValue10 == equalityPolicy) {
                        rememberedValue10 = new StateSetter(this.selection, 5);
                        composer2.updateRememberedValue(rememberedValue10);
                    }
                    n3.c_2 valueCallback2 = (n3.c_2) rememberedValue10;
                    composer2.endGroup(false);
                    ComponentsKt.OptionPicker(list2, selectedTopic, valueCallback, valueCallback2, composer2, 3456);
                    composer2.startReplaceableGroup(1724337753);
                    // The warning with a link to onSafety appears only while the chosen topic is
                    // exactly "SAFETY".
                    if (Intrinsics.areEqual((String) this.selection.getValue(), "SAFETY")) {
                        ComponentsKt.StatusMessage(OfferUiUtils.localizedString("support.safety"), LogLevel.WARN, null, ComposableLambdaKt.composableLambda(-298645516, new NoteLambda(this.onSafety, 0), composer2), composer2, 3120, 4);
                    }
                    composer2.endGroup(false);
                    // While the trips Result has no value (for example before loading finishes),
                    // an empty list is used, so the chooser below stays hidden.
                    List list3 = (List) ((Result) this.trips).value;
                    if (list3 == null) {
                        list3 = EmptyList.INSTANCE;
                    }
                    composer2.startReplaceableGroup(1724343937);
                    // The trip chooser shows only when the chosen topic is one of the support
                    // topic keys and there is at least one trip; with a null topic or no trips it
                    // is skipped entirely.
                    if (ListUtil.contains((Iterable) SupportScreens.supportTopicKeys, (String) this.selection.getValue()) && !list3.isEmpty()) {
                        TextComponents.Text(OfferUiUtils.localizedString("support.whichTrip"), null, 0L, 0L, textColorPrimary, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                        for (JsonObject jsonObject : (List<JsonObject>) list3) {
                            MutableState tripIdState = (MutableState) this.profile;
                            // A trip card counts as selected when its "trip_id" string equals the
                            // trip id state.
                            boolean zAreEqual = Intrinsics.areEqual((String) tripIdState.getValue(), JsonValuesKt.getString(jsonObject, "trip_id"));
                            composer2.startReplaceableGroup(1724350898);
                            // The card's callback is rebuilt when either the selected flag or the
                            // trip object changes, since both are captured in it.
                            boolean zChanged4 = composer2.changed(zAreEqual) | composer2.changedInstance(jsonObject);
                            Object rememberedValue11 = composer2.rememberedValue();
                            if (zChanged4 || rememberedValue11 == equalityPolicy) {
                                rememberedValue11 = new ActionCallback(zAreEqual, jsonObject, tripIdState);
                                composer2.updateRememberedValue(rememberedValue11);
                            }
                            Function0 function09 = (Function0) rememberedValue11;
                            composer2.endGroup(false);
                            ComponentsKt.ContentContainer(null, null, function09, ComposableLambdaKt.composableLambda(1566537632, new TripSummaryContent(zAreEqual, jsonObject), composer2), composer2, 3072, 3);
                        }
                    }
                    composer2.endGroup(false);
                    String strLocalizedString8 = OfferUiUtils.localizedString("support.describe");
                    // The description field reads from and writes to this state; its setter is
                    // remembered once because it captures only the state.
                    MutableState descriptionState = (MutableState) this.account;
                    String str2 = (String) descriptionState.getValue();
                    composer2.startReplaceableGroup(1724370119);
                    Object rememberedValue12 = composer2.rememberedValue();
                    if (rememberedValue12 == equalityPolicy) {
                        rememberedValue12 = new StateSetter(descriptionState, 6);
                        composer2.updateRememberedValue(rememberedValue12);
                    }
                    n3.c_2 valueCallback3 = (n3.c_2) rememberedValue12;
                    composer2.endGroup(false);
                    ComponentsKt.TextFieldWithLabel(strLocalizedString8, str2, valueCallback3, null, null, null, false, 0, false, false, composer2, 100663680, 760);
                    SafetyReportViewModel safetyReportViewModel = (SafetyReportViewModel) this.title;
                    ComponentsKt.ErrorMessage(safetyReportViewModel.error(), null, composer2, 0);
                    String strLocalizedString9 = OfferUiUtils.localizedString("common.send");
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    // Send is enabled as soon as any topic is chosen, and the button shows loading
                    // while the view model reports it.
                    boolean z = ((String) this.selection.getValue()) != null;
                    boolean zLoading = safetyReportViewModel.isLoading();
                    composer2.startReplaceableGroup(1724373872);
                    // The send callback is rebuilt only when a different view model instance
                    // arrives.
                    boolean zChanged6 = composer2.changedInstance(safetyReportViewModel);
                    Object rememberedValue13 = composer2.rememberedValue();
                    if (zChanged6 || rememberedValue13 == equalityPolicy) {
                        rememberedValue13 = new DelegateAction(safetyReportViewModel, 6);
                        composer2.updateRememberedValue(rememberedValue13);
                    }
                    Function0 function010 = (Function0) rememberedValue13;
                    composer2.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString9, function010, null, buttonStyle, null, zLoading, z, true, composer2, 12585984, 20);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public MainScreen(AppController appController, Result result, SafetyReportViewModel viewModel, MutableState selection, Function0 function0, MutableState tripIdState, MutableState descriptionState) {
        // The kind 1 constructor stores the view model in title and the trip id and description
        // states in profile and account, reusing the kind 0 fields.
        this.kind = 1;
        this.user = appController;
        this.trips = result;
        this.title = viewModel;
        this.selection = selection;
        this.onSafety = function0;
        this.profile = tripIdState;
        this.account = descriptionState;
    }
}
