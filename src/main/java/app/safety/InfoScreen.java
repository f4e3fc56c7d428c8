/*
 * Supplies three fixed bodies for card, modal and screen containers, selected by the branch value
 * of three shared singletons. INFO_CARD shows the rate.thanks status and a smaller rate.blind
 * note, SAFETY_MODAL calls WindowUtils.SecureContent and then shows the safety.recording.notice
 * warning, and FOOTER_SCREEN shows a fixed attribution line. Every branch first passes the
 * receiver to o3.k_2.e with its own label, then either emits content or calls Q when the flag bits
 * equal 16 and C() is true.
 */
package app.safety;

import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.UiUtilsKt;
import app.map.WindowUtils;
import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;

public final class InfoScreen implements n3.f_2 {
    public static final InfoScreen FOOTER_SCREEN;
    public static final InfoScreen INFO_CARD;
    public static final InfoScreen SAFETY_MODAL;
    /**
     * 0 selects the card body and 1 the modal body; 2 and any other value fall to the screen body.
     */
    public final int branch;

    static {
        InfoScreen infoScreen = new InfoScreen(0);
        INFO_CARD = infoScreen;
        InfoScreen infoScreen2 = new InfoScreen(1);
        SAFETY_MODAL = infoScreen2;
        InfoScreen infoScreen3 = new InfoScreen(2);
        FOOTER_SCREEN = infoScreen3;
    }

    public InfoScreen(int i) {
        this.branch = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Object CardBox = obj;
        K.p_2 $composer = (K.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        switch (this.branch) {
            case 0:
                o3.k_2.e(CardBox, "$this$CardBox");
                if ((iIntValue & 17) != 16 || !$composer.C()) {
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString("rate.thanks"), LogLevel.OK, null, null, $composer, 48, 12);
                    // The note is sized at 13 sp from AppComposables.getSp and colored with
                    // secondaryText from currentBrandColors.
                    H.T0_2.b(OfferUiUtils.localizedString("rate.blind"), null, UiUtilsKt.currentBrandColors($composer).secondaryText, AppComposables.getSp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                } else {
                    $composer.Q();
                }
                return a3.z_2.a;
            case 1:
                o3.k_2.e(CardBox, "$this$Modal");
                if ((iIntValue & 17) != 16 || !$composer.C()) {
                    // SecureContent is called ahead of the notice, on every pass through this body
                    // that is not skipped.
                    WindowUtils.SecureContent(6, 0, $composer, false);
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString("safety.recording.notice"), LogLevel.WARN, null, null, $composer, 48, 12);
                } else {
                    $composer.Q();
                }
                return a3.z_2.a;
            default:
                o3.k_2.e(CardBox, "$this$Screen");
                if ((iIntValue & 17) != 16 || !$composer.C()) {
                    H.T0_2.b("created by jordan sample all rights reserved, copyright 2020 - 2030", null, 0L, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131038);
                } else {
                    $composer.Q();
                }
                return a3.z_2.a;
        }
    }
}
