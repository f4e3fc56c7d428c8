/*
 * Two composable content blocks chosen by kind, sharing four loosely typed fields whose meaning
 * changes with the branch. Kind 0 draws a flow row of chips, one per list item. Each chip gets a
 * rounded, bordered, clickable modifier coloured by whether the item equals the selection, a row
 * layout node emitted directly through the composer, and the item's label text. Any other kind
 * draws a modal's primary button: an OK button once a Boolean state turns true, otherwise a send
 * button. The send button gets the view model's sending flag, whether a reason is set, and a
 * remembered DelegateAction.
 */
package app.map;

import app.actions.ActionRunner;
import app.driver2.AppUtils;
import app.offer.ui.OfferUiUtils;
import app.recorder.compose.TraversalBase;
import app.safety.DelegateAction;
import graphics.DefaultShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import androidx.compose.foundation.layout.FlowRowScope;
import layout.HorizontalArrangement;
import layout.RowMeasure;
import layout.RowPolicy;
import layout.ScreenScope;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeStateKt;
import runtime.ComposerSentinels;
import runtime.EqualityPolicy;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.SlotComposer;
import semantics.SemanticsModifiers;
import shapes.CornerShapes;
import support.ComposeNodeUpdater;
import text.FontWeights;
import velrivio.TextComponents;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import W.Modifier;
import ui.VerticalAlignment;

import java.util.List;

public final class RowAndModalContent implements Function3 {
    /**
     * Kind 0: the List of chip items. Other kinds: the Function0 run by the OK button.
     */
    public final Object items;
    public final int kind;
    /**
     * Kind 0: a Function1 that turns an item into its label String. Other kinds: a MutableValue
     * holding the chosen reason String or null.
     */
    public final Object labelProvider;
    /**
     * Kind 0: the selected item, matched against each item. Other kinds: the
     * SafetyReportViewModel.
     */
    public final Object selection;
    /**
     * Kind 0: a Function1 that receives an item on click. Other kinds: a MutableValue of Boolean
     * that switches the modal to the OK button.
     */
    public final Object source;

    public RowAndModalContent(Object items, Object selection, Object source, Object labelProvider, int kind) {
        this.kind = kind;
        this.items = items;
        this.selection = selection;
        this.source = source;
        this.labelProvider = labelProvider;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // rememberedValue returns this sentinel for a slot not yet filled; every remember block
        // below compares against it.
        Object empty = ComposerSentinels.EMPTY;
        switch (this.kind) {
            case 0: {
                FlowRowScope $this$FlowRow = (FlowRowScope) p0;
                SlotComposer composer = (SlotComposer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                if (($changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Chips are emitted in list order, one per item; an empty list emits nothing
                    // inside the row.
                    for (Object item : (List) this.items) {
                        // Intrinsics.areEqual handles nulls, so a null selection matches only a
                        // null item, and equals() decides every other match.
                        boolean selected = Intrinsics.areEqual(item, this.selection);
                        Modifier sized = androidx.compose.foundation.layout.c_2.g(EmptyModifier.INSTANCE, 44, 0.0f, 2);
                        float cornerRadius = 999;
                        // The modifier chain is built outward in the order size, clip, background,
                        // border, click, semantics, padding. Clipping before the background keeps
                        // the fill inside the rounded shape.
                        Modifier clipped = AppUtils.clip(sized, CornerShapes.rounded(cornerRadius));
                        long backgroundColor;
                        if (selected) {
                            // Each colour choice opens its own replace group with a distinct key
                            // so the two paths keep separate slots; the end(false) after the if
                            // closes whichever group was opened.
                            composer.startReplaceGroup(-1509287022);
                            backgroundColor = BrandThemeKt.currentBrandColors(composer).selectedColor;
                        } else {
                            composer.startReplaceGroup(-1509286319);
                            backgroundColor = BrandThemeKt.currentBrandColors(composer).defaultColor;
                        }
                        composer.end(false);
                        Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, backgroundColor, DefaultShapes.RECTANGLE);
                        float borderWidth = 1;
                        long borderColor;
                        if (selected) {
                            composer.startReplaceGroup(-1509284434);
                            borderColor = BrandThemeKt.currentBrandColors(composer).selectedBorder;
                        } else {
                            composer.startReplaceGroup(-1509283857);
                            borderColor = BrandThemeKt.currentBrandColors(composer).border;
                        }
                        composer.end(false);
                        Modifier bordered = TraversalBase.border(withBackground, borderWidth, borderColor, CornerShapes.rounded(cornerRadius));
                        // The click action is rebuilt only when onSelect or the item instance
                        // changes. The non-short-circuit | makes both changed() calls run every
                        // time, so each keeps its value in the slot table even when the first
                        // already reports a change.
                        composer.startReplaceGroup(-1509281256);
                        Function1 onSelect = (Function1) this.source;
                        boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(item);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new ActionRunner(onSelect, 2, item);
                            composer.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        composer.end(false);
                        Modifier clickable = androidx.compose.foundation.a_2.d(bordered, false, null, null, onClick, 7);
                        composer.startReplaceGroup(-1509279695);
                        // The semantics block depends only on selected, so it is rebuilt only when
                        // this chip's selected state flips.
                        boolean selectedChanged = composer.changed(selected);
                        Object semanticsBlock = composer.rememberedValue();
                        if (selectedChanged || semanticsBlock == empty) {
                            semanticsBlock = new SemanticsToggle(0, selected);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Function1 semanticsProperties = (Function1) semanticsBlock;
                        composer.end(false);
                        // Semantics is attached over the clickable chain, and ChipPadding is
                        // applied after it as horizontal inner padding.
                        Modifier chipModifier = androidx.compose.foundation.layout.a_2.h(
                                SemanticsModifiers.semantics(clickable, false, semanticsProperties), ComponentsKt.ChipPadding, 0.0f, 2);
                        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                        HorizontalArrangement defaultArrangement = Arrangements.DEFAULT;
                        // Chip children are spaced by the theme's extra-small gap and centred
                        // vertically.
                        RowPolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(ComponentsKt.getXSmall()), verticalAlignment, composer, 54);
                        // Emit the chip's row layout node and apply its policy, locals, key hash and modifier.
                        int keyHash = composer.compoundKeyHash;
                        LocalValues localValues = composer.currentLocalValues();
                        Modifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // startReusableNode pairs with the end(true) at the end of the loop body.
                        // On first composition (inserting) a new node is created from the
                        // constructor; on later passes the existing node is reused and only its
                        // values are set.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateKt.setNodeValue(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeStateKt.setNodeValue(composer, localValues, NodeSetters.SET_LOCALS);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // The key hash is applied when inserting or when the remembered value
                        // differs from the current compoundKeyHash; an unchanged hash causes no
                        // update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeStateKt.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER);
                        composer.startReplaceGroup(-338380012);
                        composer.end(false);
                        // The label is computed on every composition by calling labelProvider with
                        // the item, and a non-String result fails the cast.
                        String label = (String) ((Function1) this.labelProvider).invoke(item);
                        long textColor;
                        // The text colour follows the same selected/unselected split as the
                        // background and border, each choice in its own replace group.
                        if (selected) {
                            composer.startReplaceGroup(-338375885);
                            textColor = BrandThemeKt.currentBrandColors(composer).selectedText;
                        } else {
                            composer.startReplaceGroup(-338375124);
                            textColor = BrandThemeKt.currentBrandColors(composer).text;
                        }
                        composer.end(false);
                        // The label is drawn in medium weight with the colour chosen above.
                        TextComponents.Text(label, null, textColor, 0L, FontWeights.MEDIUM, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // end(true) closes the reusable node opened for this chip, after its text
                        // child has been emitted.
                        composer.end(true);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                Object $this$Modal = p0; // ModalScreen hands its actions a row's scope (v.Z_2.a)
                SlotComposer composer = (SlotComposer) p1;
                int $changed = ((Number) p2).intValue();
                // This throws if the scope handed in is null, just as the chip branch does for its
                // FlowRow scope.
                Intrinsics.checkNotNullParameter($this$Modal, "$this$Modal");
                if (($changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if ((Boolean) ((MutableValue) this.source).getValue()) {
                    composer.startReplaceGroup(1037876932);
                    String okLabel = OfferUiUtils.localizedString("common.ok");
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    ComponentsKt.ActionButton(okLabel, (Function0) this.items, null, buttonStyle, null, false, false, true, composer, 12585984, 116);
                    composer.end(false);
                } else {
                    // The send path uses its own replace group key, so the OK and send branches
                    // never share slots.
                    composer.startReplaceGroup(2109498049);
                    String sendLabel = OfferUiUtils.localizedString("safety.report.send");
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    // A null String in the labelProvider state gives false; any non-null string,
                    // even an empty one, gives true.
                    boolean hasReason = ((String) ((MutableValue) this.labelProvider).getValue()) != null;
                    SafetyReportViewModel safetyReportViewModel = (SafetyReportViewModel) this.selection;
                    // Sending is read from the view model on every composition, so the button
                    // follows its sending state.
                    boolean sending = safetyReportViewModel.isSending();
                    composer.startReplaceGroup(1037880460);
                    // The DelegateAction is rebuilt only when a different view model instance
                    // arrives, so onSend stays the same object across recompositions.
                    boolean changed = composer.changedInstance(safetyReportViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new DelegateAction(safetyReportViewModel, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSend = (Function0) remembered;
                    composer.end(false);
                    ComponentsKt.ActionButton(sendLabel, onSend, null, buttonStyle, null, sending, hasReason, true, composer, 12585984, 20);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
