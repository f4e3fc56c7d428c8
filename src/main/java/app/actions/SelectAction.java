package app.actions;

/** A menu row's click (MainScreen, kind 6): opens the entry's page, its route written into the router's page state. */
public final class SelectAction implements n3.a_2 {
    public final Object item;
    public final int kind;
    public final K.a0_2 state;

    public SelectAction(Object item, int kind, K.a0_2 state) {
        this.item = item;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        state.setValue(((app.safety.MenuEntry) item).route);
        return a3.z_2.a;
    }
}
