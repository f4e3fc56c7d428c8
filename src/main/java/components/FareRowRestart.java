package components;

/** Restart lambda of app.safety.SupportScreens.FareRow: runs it again with the row's code, amount, currency and flag. */
public final class FareRowRestart implements n3.e_2 {
    public final String code;
    public final Long amount;
    public final String currency;
    public final boolean included;
    public final int changed;

    public FareRowRestart(String code, Long amount, String currency, boolean included, int changed) {
        this.code = code;
        this.amount = amount;
        this.currency = currency;
        this.included = included;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        app.safety.SupportScreens.FareRow(code, amount, currency, included, composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
