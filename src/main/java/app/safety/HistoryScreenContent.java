/*
 * Fills a screen scope with the outcome of a history load. It shows an icon when the load
 * succeeded with no value, an error message plus a retry button when an error is present, a notice
 * for an empty list, and one container per JSON entry, drawn by TripSummaryContent. When
 * canMarkCompleted is true, entries whose "state" is "COMPLETED" get a remembered action that
 * writes their "trip_id" into onCompleted. All other entries get no action. Replace groups with
 * fixed keys wrap each conditional block so slots line up across recompositions.
 */
package app.safety;

import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.offer.ui.OfferUiUtils;
import composables.ComposableLambdas;
import java.util.List;
import json.values.JsonValuesKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import layout.ScreenScope;
import runtime.ComposerSentinels;
import velrivio.TextComponents;

public final class HistoryScreenContent implements Function3 {
    public final boolean canMarkCompleted;
    public final MutableState onCompleted;
    public final Function0 onRetry;
    public final Result loadState;

    public HistoryScreenContent(Result result, Function0 function0, boolean z, MutableState mutableState) {
        this.loadState = result;
        this.onRetry = function0;
        this.canMarkCompleted = z;
        this.onCompleted = mutableState;
    }

    @Override
    public final Object invoke(Object screenScope, Object composer, Object changed) {
        ScreenScope Screen = (ScreenScope) screenScope;
        ComposerImpl composer2 = (ComposerImpl) composer;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Screen, "$this$Screen");
        // Mask 17 covers bits 1 and 16. A result of 16 means bit 16 is set and bit 1 clear, so an
        // unchanged call skips the whole body.
        if ((i & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceGroup(-1310035407);
            // Only a success with a null value shows the IconBox. A success carrying a list skips
            // it.
            if (this.loadState.success && this.loadState.value == null) {
                ComponentsKt.IconBox(null, composer2, 0, 1);
            }
            composer2.end(false);
            Exception rawType = this.loadState.error;
            // ErrorMessage is called even when the error is null.
            ComponentsKt.ErrorMessage(rawType, null, composer2, 0);
            composer2.startReplaceGroup(-1310032617);
            // The retry button appears only while an error is present and calls onRetry.
            if (rawType != null) {
                ComponentsKt.ActionButton(OfferUiUtils.localizedString("common.retry"), this.onRetry, null, null, null, false, false, false, composer2, 0, 252);
            }
            composer2.end(false);
            composer2.startReplaceGroup(-1310030575);
            List optionalListItems = (List) this.loadState.value;
            // A null value shows no notice. Only a present but empty list does.
            if (optionalListItems != null && optionalListItems.isEmpty()) {
                String strLocalizedString = OfferUiUtils.localizedString("history.empty");
                TextComponents.text(strLocalizedString, null, BrandThemeKt.currentBrandColors(composer2).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
            }
            composer2.end(false);
            // Falling back to an empty list makes the loop below run zero times when there is no
            // value.
            Iterable optionalListItems2 = optionalListItems;
            if (optionalListItems2 == null) {
                optionalListItems2 = EmptyList.INSTANCE;
            }
            // Each element is cast to JsonObject, so a non-object entry throws ClassCastException.
            for (Object item : optionalListItems2) {
                final JsonObject json = (JsonObject) item;
                composer2.startReplaceGroup(-1310025545);
                Function0 action = null;
                // Only completed items get an action, and only when marking is allowed
                if (this.canMarkCompleted && Intrinsics.areEqual(JsonValuesKt.getString(json, "state"), "COMPLETED")) {
                    composer2.startReplaceGroup(-1310024161);
                    // The action is rebuilt only when this JSON instance changes. Otherwise the
                    // remembered IdSetterAction is reused.
                    boolean iVar = composer2.changedInstance(json);
                    Object it = composer2.rememberedValue();
                    if (iVar || it == ComposerSentinels.EMPTY) {
                        it = new IdSetterAction(json, this.onCompleted, 1);
                        composer2.updateRememberedValue(it);
                    }
                    action = (Function0) it;
                    composer2.end(false);
                }
                final Function0 function0 = action;
                // Closes the per-item group opened above, whether or not the inner group ran.
                composer2.end(false);
                final boolean z = this.canMarkCompleted;
                // The fixed key keeps the remembered content lambda stable between recompositions,
                // while function0 may be null for entries without an action.
                ComponentsKt.ContentContainer(null, null, function0, ComposableLambdas.rememberComposableLambda(-853616525, new TripSummaryContent(json, z), composer2), composer2, 3072, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
