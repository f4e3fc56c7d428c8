package offerui;

import app.offer.ui.OfferUiUtils;

/** Restart lambda of the fare lines: runs FareBreakdownSection again with its amounts, changed flags and defaults. */
public final class FareBreakdownRestart implements n3.e_2 {
    public final String currency;
    public final long fareCents;
    public final long netCents;
    public final long feeCents;
    public final long promoCents;
    public final long discountCents;
    public final long taxCents;
    public final long feeTaxCents;
    public final long tipsCents;
    public final int changed;
    public final int defaults;

    public FareBreakdownRestart(String currency, long fareCents, long netCents, long feeCents, long promoCents,
                                long discountCents, long taxCents, long feeTaxCents, long tipsCents, int changed, int defaults) {
        this.currency = currency;
        this.fareCents = fareCents;
        this.netCents = netCents;
        this.feeCents = feeCents;
        this.promoCents = promoCents;
        this.discountCents = discountCents;
        this.taxCents = taxCents;
        this.feeTaxCents = feeTaxCents;
        this.tipsCents = tipsCents;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        OfferUiUtils.FareBreakdown(currency, fareCents, netCents, feeCents, promoCents, discountCents, taxCents, feeTaxCents,
                tipsCents, (runtime.ComposerImpl) composer, K.d_2.Y(changed | 1), defaults);
        return a3.z_2.a;
    }
}
