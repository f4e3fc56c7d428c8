/*
 * Calls one of several JSON-driven composables again with the captured JSON object, action and
 * composer, with kind choosing which. Kinds 0 and 1 draw AppComposables.JsonPanel, 2
 * ToneController.toneScreen, 3 ChatUiKt.mediaViewer, 4 SupportScreens.NameEditScreen, and any
 * other kind SafetyScreens.SafetyHomeContent. The incoming changed-flags Number is unboxed and
 * ignored.
 */
package app.safety;

import runtime.ComposerImpl;
import app.offer.ui.ToneController;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;
import runtime.ComposeStateKt;

public final class PanelWrapper implements Function2 {
    public final int kind;
    public final Function0 action;
    public final JsonObject json;

    public PanelWrapper(JsonObject jsonObject, Function0 function0, int i, int i1) {
        this.kind = i1;
        this.json = jsonObject;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl ordinal = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // The flags are fixed at 1 rather than taken from a stored value.
                AppComposables.JsonPanel(this.json, this.action, ordinal, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ComposerImpl ordinal2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                AppComposables.JsonPanel(this.json, this.action, ordinal2, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComposerImpl ordinal3 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                ToneController.toneScreen(this.json, this.action, ordinal3, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ComposerImpl ordinal4 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Cases 3, 4 and the default cast the action to another callback type. A wrapper
                // built with an action of the wrong type therefore fails only here, with
                // ClassCastException. Cases 3 and the default pass 49 instead of 1.
                ChatUiKt.mediaViewer(this.json, (n3.a_2) this.action, ordinal4, ComposeStateKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 4:
                ComposerImpl ordinal5 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                SupportScreens.NameEditScreen(this.json, (n3.a_2) this.action, ordinal5, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposerImpl ordinal6 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Unknown kinds, such as 7, also land here.
                SafetyScreens.SafetyHomeContent(this.json, (n3.Function0) this.action, ordinal6, ComposeStateKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
