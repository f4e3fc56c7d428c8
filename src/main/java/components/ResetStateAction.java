package components;

/**
 * A back or cancel callback of app.safety.SupportScreens that puts one state back: kinds 10 and 11 the account
 * page to "main", 12 the support list's creating flag to false, 13 the trips screen's selected trip to null.
 */
public final class ResetStateAction implements n3.a_2 {
    public final K.a0_2 state;
    public final int kind;

    public ResetStateAction(K.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 10:
            case 11:
                state.setValue("main");
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return a3.z_2.a;
    }
}
