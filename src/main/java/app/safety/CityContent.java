/*
 * Builds three pieces of city UI from one Compose lambda, with kind choosing which. Kind 0 lays
 * out a row: a city icon, a weighted column with the item's name and optional state, and a ghost
 * button that runs an AccountAction on the view model. Kind 1 (inside a Modal) and every other
 * kind (inside a CardBox) draw the shared city header and a confirm button wired to a
 * VisibilityAction. Each branch first checks the change flags and skips when nothing changed. Each
 * click handler is kept in the composer's remembered slots and rebuilt only when the view model or
 * item instance changes.
 */
package app.safety;

import app.map.BrandThemeKt;
import app.map.ButtonVariant;
import app.map.ComponentsKt;
import app.offer.ui.OfferUiUtils;
import app.quadevio.signup.SignupScreensKt;
import app.ui.AppComposables;
import kotlin.Unit;
import functions.Function0;
import functions.Function3;
import json.values.JsonValuesKt;
import jvm.ComposeNodeUpdater;
import jvm.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.WeightModifiers;
import node.ComposeLambdaBlock;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.Updater;
import kotlinx.serialization.json.JsonObject;
import text.FontWeight;
import velrivio.TextComponents;
import ui.Alignment;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

public final class CityContent implements Function3 {
    /**
     * Chooses the branch in invoke. 0 draws the city row and 1 the Modal content. Every other
     * value falls to the CardBox content in the default branch.
     */
    public final int kind;
    public final JsonObject item;
    /**
     * Target of every click action built here; a new instance makes the composer rebuild the
     * cached actions.
     */
    public final AccountViewModel cityViewModel;

    /**
     * Arguments arrive as kind, view model, JSON item. The two-argument constructor instead fixes
     * kind at 0.
     */
    public CityContent(int n, AccountViewModel aCVM, JsonObject json) {
        this.kind = n;
        this.item = json;
        this.cityViewModel = aCVM;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // The composer returns this sentinel from rememberedValue when nothing has been stored in
        // a slot yet, so comparing against it detects first composition.
        Object empty = ComposerSentinels.Empty;
        AccountViewModel cityViewModel = this.cityViewModel;
        JsonObject item = this.item;
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                // When the masked flag bits equal 16 and the composer reports skipping, the
                // previous output for this group is kept and nothing below runs.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    HorizontalArrangement start = Arrangement.Start;
                    SpacedArrangement spacing = Arrangement.spacedBy(ComponentsKt.spacing);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Row measure policy: children are separated by the shared spacing value and
                    // centered vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                    int keyHash = composer.compositeKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifier.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeFactory.Constructor;
                    // Begins the row node. On first insertion a new layout node is created;
                    // otherwise the node already at this position is reused. The Updater.set calls
                    // then write the measure policy, locals, key hash and modifier into it, so
                    // they must follow this step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeLambdaBlock setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeLambdaBlock setLocalMap = ComposeNodeFactory.SetLocalMap;
                    Updater.set(composer, localMap, setLocalMap);
                    ComposeLambdaBlock setKeyHash = ComposeNodeFactory.SetKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so an unchanged node is left alone.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeLambdaBlock setModifier = ComposeNodeFactory.SetModifier;
                    Updater.set(composer, rowModifier, setModifier);
                    // Emitted before the column, so the icon is the row's first child, at size 22
                    // and tinted with the theme's primary color.
                    ComponentsKt.icon("city", null, 22, BrandThemeKt.colors(composer).primary, null, composer, 438, 16);
                    Modifier weight = WeightModifiers.weight();
                    // Inner column node for the text lines. It repeats the row's create-or-reuse
                    // and property-setting sequence, using the weight modifier from the line
                    // above.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = composer.compositeKeyHash;
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Updater.set(composer, columnLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, columnModifier, setModifier);
                    String name = JsonValuesKt.getString(item, "name");
                    // A missing name renders as an empty text line rather than being dropped, so
                    // the column always has its first line.
                    String nameText = name == null ? "" : name;
                    TextComponents.text(nameText,
                            null, 0L, 0L,
                            FontWeight.Medium,
                            0L, null,
                            null, 0L, 0, false,
                            0, 0, null, composer,
                            196608, 0, 131038);
                    String stateName = JsonValuesKt.getString(item, "state");
                    // Replace group around the optional state line, so items with and without a
                    // state keep a stable group structure for what follows.
                    composer.startReplaceGroup(-1614412229);
                    // Drawn only when the item has a state string, at 13 sp in the secondary text
                    // color; an item without one shows just the name.
                    if (stateName != null) {
                        TextComponents.text(stateName,
                                null, BrandThemeKt.colors(composer).secondaryText,
                                AppComposables.sp(13),
                                null, 0L, null,
                                null, 0L, 0, false,
                                0, 0, null, composer,
                                3072, 0, 131058);
                    }
                    // Closes the state replace group and then the column node; the row stays open
                    // for the button.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    String changeLabel = OfferUiUtils.localize("su.city.change");
                    composer.startReplaceGroup(345339284);
                    // The cached AccountAction is replaced only when the view model instance
                    // changed or the slot is still empty. This way the button keeps the same
                    // callback object across recompositions.
                    boolean z = composer.changedInstance(cityViewModel);
                    Object t = composer.rememberedValue();
                    if (z || t == empty) {
                        t = new AccountAction(cityViewModel, 3);
                        composer.updateRememberedValue(t);
                    }
                    Function0 onChangeCity = (Function0) t;
                    composer.endGroup(false);
                    ComponentsKt.button(changeLabel, onChangeCity,
                            null, ButtonVariant.GHOST,
                            null, false, false, false, composer, 3072, 244);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Modal");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 content: the shared city header, then a confirm button whose action
                    // is a VisibilityAction built with 0.
                    SignupScreensKt.cityHeader(item, composer, 0);
                    composer.startReplaceGroup(509496760);
                    // The bitwise OR runs both changedInstance checks every time, so both of the
                    // composer's recorded values stay in step.
                    boolean z2 = composer.changedInstance(cityViewModel) | composer.changedInstance(item);
                    Object t2 = composer.rememberedValue();
                    if (z2 || t2 == empty) {
                        t2 = new VisibilityAction(0, cityViewModel, item);
                        composer.updateRememberedValue(t2);
                    }
                    Function0 onConfirm = (Function0) t2;
                    composer.endGroup(false);
                    AppComposables.confirmButton(onConfirm, composer, 0);
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as kind 1 but for a CardBox receiver, building the VisibilityAction
                    // with 1 instead of 0.
                    SignupScreensKt.cityHeader(item, composer, 0);
                    composer.startReplaceGroup(-470469616);
                    boolean z3 = composer.changedInstance(cityViewModel) | composer.changedInstance(item);
                    Object t3 = composer.rememberedValue();
                    if (z3 || t3 == empty) {
                        t3 = new VisibilityAction(1, cityViewModel, item);
                        composer.updateRememberedValue(t3);
                    }
                    Function0 onConfirm = (Function0) t3;
                    composer.endGroup(false);
                    AppComposables.confirmButton(onConfirm, composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * The two-argument form always yields the kind 0 row.
     */
    public CityContent(AccountViewModel aCVM, JsonObject json) {
        this.kind = 0;
        this.cityViewModel = aCVM;
        this.item = json;
    }
}
