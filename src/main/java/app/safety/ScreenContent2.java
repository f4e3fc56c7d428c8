/*
 * Composable bodies for four small views, selected by kind, each reading one shared argument. Kind
 * 0 renders an inbox list from a Result, with a loading box, an error, an empty text and one card
 * per item. Kind 1 renders a tappable status notice inside an animated-visibility scope. Kind 2
 * renders a modal's body text and the report error. Every other kind renders a terms button inside
 * a note scope. Kinds 0, 2 and the terms case skip themselves when the changed mask and composer
 * allow it; kind 1 always emits.
 */
package app.safety;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.driver.ActionRunner;
import app.driver.DriverStatusManager;
import app.driver2.AppUtils;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;
import collections.EmptyList;
import kotlin.jvm.functions.Function0;
import functions.Function3;
import internal.ComposeNodeUpdater;
import internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import lambdas.ComposableLambdaKt;
import lang.Unit;
import layout.BoxLayout;
import layout.ColumnScope;
import layout.ScreenScope;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.ComposeStateKt;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import shape.RoundedCornerShape;
import velrivio.TextComponents;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

public final class ScreenContent2 implements Function3 {
    public final int kind;
    /**
     * The single captured value, cast per kind: a Result, a ChatMessage, a SafetyReportViewModel
     * or a DriverStatusManager.
     */
    public final Object arg;

    public ScreenContent2(Object from, int k) {
        this.kind = k;
        this.arg = from;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ScreenScope screenScope = (ScreenScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(screenScope, "$this$Screen");
                if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
                    composer.startReplaceableGroup(1952697129);
                    Result result = (Result) this.arg;
                    boolean loading = result.loading;
                    Object value = result.value;
                    // The loading box shows only while loading with no value yet; once a value
                    // exists, a reload keeps showing the old list instead.
                    if (loading && value == null) {
                        ComponentsKt.IconBox(null, composer, 0, 1);
                    }
                    composer.endGroup(false);
                    // The error message is passed on every recomposition, even alongside a list.
                    ComponentsKt.ErrorMessage(result.error, null, composer, 0);
                    composer.startReplaceableGroup(1952699943);
                    List list = (List) value;
                    // The empty-inbox text appears only for a loaded but empty list; a null value
                    // shows nothing here.
                    if (list != null && list.isEmpty()) {
                        TextComponents.Text(OfferUiUtils.localizedString("inbox.empty"), null, BrandThemeKt.currentBrandColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    composer.endGroup(false);
                    // A null value becomes an empty list, so the loop below simply draws no cards.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each JSON item gets its own card, built through a composable lambda with
                        // a fixed key.
                        ComponentsKt.ContentContainer(null, null, null, ComposableLambdaKt.composableLambda(961297419, new SupportCardContent((JsonObject) it.next(), 1), composer), composer, 3072, 7);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The notice box uses a rounded corner shape of 10 for its clip.
                Modifier modifierClipWithShape = AppUtils.clipWithShape(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), RoundedCornerShape.of(10));
                composer2.startReplaceableGroup(-1322815622);
                ChatMessage statusNotice = (ChatMessage) this.arg;
                // The tap callback is rebuilt when the notice changes, so taps act on the notice
                // currently shown.
                boolean zChanged = composer2.changed(statusNotice);
                Object rememberedValue = composer2.rememberedValue();
                if (zChanged || rememberedValue == ComposerSentinels.Empty) {
                    rememberedValue = new MiscAction(statusNotice, 2);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer2.endGroup(false);
                Modifier modifierClickable = androidx.compose.foundation.a_2.d(modifierClipWithShape, false, null, null, function0, 7);
                // A box node with default alignment wraps the notice, emitted with the same
                // create-or-reuse and key-hash steps used for rows elsewhere.
                MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Default, false);
                int i = composer2.compoundKeyHash;
                CompositionLocalMap compositionLocalMap = composer2.currentCompositionLocalMap();
                Modifier modifierMaterialized = ComposedModifiers.materialize(composer2, modifierClickable);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = UiNodeSetters.Constructor;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeStateKt.set(composer2, boxMeasurePolicy, UiNodeSetters.SetMeasurePolicy);
                ComposeStateKt.set(composer2, compositionLocalMap, UiNodeSetters.SetCompositionLocalMap);
                NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                    ComposeNodeUpdater.updateKeyHash(i, composer2, i, setCompositeKeyHash);
                }
                ComposeStateKt.set(composer2, modifierMaterialized, UiNodeSetters.SetModifier);
                // The notice's own level and text drive the message's style and content.
                LogLevel level = statusNotice.level;
                ComponentsKt.StatusMessage(statusNotice.text, level, null, null, composer2, 0, 12);
                composer2.endGroup(true);
                break;
            case 2:
                ScreenScope modalScope = (ScreenScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modalScope, "$this$Modal");
                // The modal body is skipped when the mask bits read 16 and the composer can skip.
                if ((iIntValue3 & 17) != 16 || !composer3.isSkipping()) {
                    TextComponents.Text(OfferUiUtils.localizedString("safety.sos.body"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    // The error comes from the report view model, so it changes with the last send
                    // attempt.
                    ComponentsKt.ErrorMessage(((SafetyReportViewModel) this.arg).error(), null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                ColumnScope noteScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(noteScope, "$this$Note");
                if ((iIntValue4 & 17) != 16 || !composer4.isSkipping()) {
                    String strLocalizedString2 = OfferUiUtils.localizedString("terms.title");
                    composer4.startReplaceableGroup(1064795642);
                    DriverStatusManager driverStatusManager = (DriverStatusManager) this.arg;
                    // The terms action is rebuilt whenever a different DriverStatusManager
                    // instance arrives.
                    boolean zChanged2 = composer4.changedInstance(driverStatusManager);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (zChanged2 || rememberedValue2 == ComposerSentinels.Empty) {
                        rememberedValue2 = new ActionRunner(driverStatusManager, 3);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer4.endGroup(false);
                    ComponentsKt.ActionButton(strLocalizedString2, function02, null, null, null, false, false, false, composer4, 0, 252);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
