package app.safety;

/** Restart lambda of a screen over a JSON object and a back callback: kind 4 SupportScreens.NameEditScreen. */
public final class ObjectScreenRestart implements n3.e_2 {
    public final kotlinx.serialization.json.JsonObject value;
    public final n3.a_2 onBack;
    public final int changed;
    public final int kind;

    public ObjectScreenRestart(kotlinx.serialization.json.JsonObject value, n3.a_2 onBack, int changed, int kind) {
        this.value = value;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        SupportScreens.NameEditScreen(value, onBack, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
