package app.map;

import app.safety.SupportScreens;
import app.ui.AppComposables;
import android.content.Context;

public final class OpenLinkAction implements n3.a_2 {
    public final int kind;
    public final Context context;

    public OpenLinkAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AppComposables.openUrl(this.context, "https://www.openstreetmap.org/copyright");
                return a3.z_2.a;
            case 1:
                AppComposables.openUrl(this.context, AppComposables.buildWebUrl("/privacidad?lang=".concat(SupportScreens.currentLanguage())));
                return a3.z_2.a;
            // Any kind other than 0 or 1 opens the /borrar-cuenta page, so an unexpected kind
            // still opens a page.
            default:
                AppComposables.openUrl(this.context, AppComposables.buildWebUrl("/borrar-cuenta?lang=".concat(SupportScreens.currentLanguage())));
                return a3.z_2.a;
        }
    }
}
