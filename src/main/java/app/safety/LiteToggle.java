package app.safety;

import app.auth.AppController;

/** The lite mode switch's onCheckedChange (SupportScreens.LiteModeRow): shows the new value and stores it (AppController.setLiteMode). */
public final class LiteToggle implements n3.c_2 {
    public final AppController core;
    public final K.a0_2 enabled;
    public final int kind;

    public LiteToggle(AppController core, K.a0_2 enabled, int kind) {
        this.core = core;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        boolean on = (Boolean) value;
        enabled.setValue(on);
        core.setLiteMode(on);
        return a3.z_2.a;
    }
}
