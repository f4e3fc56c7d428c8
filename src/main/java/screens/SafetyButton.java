package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.map.ButtonStyle;
import app.map.Components;
import app.offer.ui.OfferUiUtils;
import kotlin.jvm.functions.Function0;

/**
 * The offer screen's safety button: a ghost button labelled "menu.safety" with the shield icon
 * that runs onSafety (as the safety button of the app's modals is drawn).
 */
public final class SafetyButton {
    private SafetyButton() {
    }

    public static void show(Function0 onSafety, Modifier modifier, Composer composer, int changed) {
        // Loading and full width keep their defaults (bits 5 and 7).
        Components.ActionButton(OfferUiUtils.localizedString("menu.safety"), onSafety, modifier, ButtonStyle.GHOST, "shield",
                false, true, false, composer, 0, 160);
    }
}
