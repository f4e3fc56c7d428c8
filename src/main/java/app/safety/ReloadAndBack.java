package app.safety;

/**
 * A back callback of SupportScreens that reloads, then leaves the sub-page: kind 0 the account's name page (page
 * back to "main"), 1 an open support ticket (the open ticket id back to null).
 */
public final class ReloadAndBack implements n3.a_2 {
    public final n3.a_2 reload;
    public final K.a0_2 state;
    public final int kind;

    public ReloadAndBack(n3.a_2 reload, K.a0_2 state, int kind) {
        this.reload = reload;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        reload.a();
        state.setValue(kind == 0 ? "main" : null);
        return a3.z_2.a;
    }
}
