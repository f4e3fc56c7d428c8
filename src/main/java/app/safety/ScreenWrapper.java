/*
 * Calls one of several screen composables again, chosen by kind, with the captured action and the
 * composer it is handed. The incoming changed-flags Number is unboxed and dropped. Kind 0 draws
 * AppComposables.AppScreen. Kinds 1 to 5 draw SupportScreens inbox, account deletion, trips
 * (twice) and password. Kind 6 draws SafetyScreens.ContactsScreen. Kind 7 starts a ToneController
 * tone, and any other kind stops it.
 */
package app.safety;

import runtime.ComposerImpl;
import app.offer.ui.ToneController;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeStateKt;

public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final Function0 action;

    public ScreenWrapper(Function0 function0, int i, int i1) {
        this.kind = i1;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl ordinal = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                AppComposables.AppScreen(this.action, ordinal, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ComposerImpl ordinal2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Cases 1 to 5 adapt the action through n3.a_2.of. Case 6 casts it directly and
                // throws ClassCastException unless the action also implements n3.Function0.
                SupportScreens.InboxScreen(n3.a_2.of(this.action), ordinal2, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComposerImpl ordinal3 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Cases 2, 5 and 6 pass 7 to updateChangedFlags; the others pass 1.
                SupportScreens.DeleteAccountScreen(n3.a_2.of(this.action), ordinal3, ComposeStateKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                ComposerImpl ordinal4 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                SupportScreens.TripsScreen(n3.a_2.of(this.action), ordinal4, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ComposerImpl ordinal5 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Cases 3 and 4 restart TripsScreen: 3 from its receipt view, 4 from its list.
                SupportScreens.TripsScreen(n3.a_2.of(this.action), ordinal5, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ComposerImpl ordinal6 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                SupportScreens.PasswordScreen(n3.a_2.of(this.action), ordinal6, ComposeStateKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 6:
                ComposerImpl ordinal7 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                SafetyScreens.ContactsScreen((n3.Function0) this.action, ordinal7, ComposeStateKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                ComposerImpl ordinal8 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                ToneController.startTone(this.action, ordinal8, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposerImpl ordinal9 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Any kind above 7, or any negative kind, stops the tone.
                ToneController.stopTone(this.action, ordinal9, ComposeStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
