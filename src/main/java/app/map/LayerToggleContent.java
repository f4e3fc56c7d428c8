/*
 * Composable content for a map-layers panel, with the branch chosen by kind over one shared
 * MutableValue. Kind 0 fills a text button with a localized hide or show label, reading the state
 * as a Boolean. Any other kind fills a flow row with demand and traffic switch rows, reading the
 * state as a ValuePair of two Booleans. Each switch gets its own remembered StateSetter on the
 * same state, so the setters survive recomposition while the displayed values are re-read on every
 * pass.
 */
package app.map;

import app.driver2.AppUtils;
import app.offer.ui.OfferUiUtils;
import app.safety.StateSetter;
import common.ValuePair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import layout.PlaceholderModifier;
import runtime.ComposerSentinels;
import runtime.EqualityPolicy;
import runtime.MutableValue;
import runtime.SlotComposer;
import velrivio.TextComponents;

public final class LayerToggleContent implements Function3 {
    /**
     * 0 selects the hide/show label and anything else selects the layer switches; the state's
     * value type must match the branch or the casts in invoke fail.
     */
    public final int kind;
    public final MutableValue state;

    public LayerToggleContent(MutableValue mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope $this$TextButton = (androidx.compose.foundation.layout.RowScope) p0;
                SlotComposer composer = (SlotComposer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // The body is skipped only when $changed masked with 17 equals 16 and the composer
                // reports it is skipping; in every other case it recomposes.
                if (($changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float value = ComponentsKt.getXSmall();
                    // The state is read on every composition: true shows the common.hide string
                    // and false shows common.show, so the label flips as soon as the Boolean
                    // changes.
                    TextComponents.Text(OfferUiUtils.localizedString(((Boolean) this.state.getValue()).booleanValue() ? "common.hide" : "common.show"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            default: {
                FlowRowScope $this$FlowRow = (FlowRowScope) p0;
                SlotComposer composer = (SlotComposer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                if (($changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String demandLabel = OfferUiUtils.localizedString("driver.layers.demand");
                    // The demand switch reads the pair's first element and the traffic switch
                    // reads the second; a null element would fail the Boolean unboxing.
                    boolean demandVisible = (Boolean) ((ValuePair) this.state.getValue()).first;
                    // The replace group gives the remembered setter a fixed slot. On first
                    // composition rememberedValue returns the EMPTY sentinel, so a StateSetter is
                    // built and stored; later passes reuse it instead of allocating a new lambda.
                    composer.startReplaceGroup(1064771195);
                    Object demandToggle = composer.rememberedValue();
                    Object empty = ComposerSentinels.EMPTY;
                    if (demandToggle == empty) {
                        // This StateSetter uses variant 25 over the shared state; the traffic
                        // switch below uses variant 26, so the two switches never share a setter.
                        demandToggle = new StateSetter(this.state, 25);
                        composer.updateRememberedValue(demandToggle);
                    }
                    Function1 onDemandChange = (Function1) demandToggle;
                    // end(false) closes the replace group opened just above. Each start must be
                    // matched before the next group opens, or the slot table becomes misaligned.
                    composer.end(false);
                    // "demand" is passed as the row identifier alongside the localized label and
                    // the current value.
                    AppUtils.ShowSwitchRow("demand", demandLabel, demandVisible, onDemandChange, composer, 3078);
                    String trafficLabel = OfferUiUtils.localizedString("driver.layers.traffic");
                    boolean trafficVisible = (Boolean) ((ValuePair) this.state.getValue()).second;
                    composer.startReplaceGroup(1064775578);
                    Object trafficToggle = composer.rememberedValue();
                    // The EMPTY sentinel fetched for the demand switch is reused here; the check
                    // works the same way inside this separate group.
                    if (trafficToggle == empty) {
                        trafficToggle = new StateSetter(this.state, 26);
                        composer.updateRememberedValue(trafficToggle);
                    }
                    Function1 onTrafficChange = (Function1) trafficToggle;
                    composer.end(false);
                    // The traffic row is built like the demand row, reading the pair's second
                    // element and using its own remembered setter.
                    AppUtils.ShowSwitchRow("traffic", trafficLabel, trafficVisible, onTrafficChange, composer, 3078);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
