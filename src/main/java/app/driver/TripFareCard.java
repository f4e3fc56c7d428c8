/*
 * Draws the fare part of a trip card from the trip JSON and a state holder whose value is cast to
 * a fare-breakdown JsonObject. A non-null tip adds a headline whose amount is that tip plus the
 * breakdown's tip. Next comes either the full breakdown through OfferUiUtils.FareBreakdown, when
 * the state value is non-null, or a single label-and-amount row. A payment-method hint always
 * closes the card. Each composer.V is paired with a later composer.q(false), and the fallback
 * row's composer.Z() is closed by q(true).
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;

public final class TripFareCard implements n3.f_2 {
    /**
     * When null, the headline is not shown, but the V and q(false) pair around it still runs.
     */
    public final Long tip;
    /**
     * Used for the headline and the breakdown, while the fallback row formats with the trip's own
     * currency field.
     */
    public final String currencyCode;
    public final JsonObject trip;
    /**
     * Its value is read and cast to JsonObject twice per call, once for the headline tip and once
     * to choose the breakdown.
     */
    public final K.a0_2 tripState;
    /**
     * Only shown in the fallback row, when the state holds no breakdown.
     */
    public final long amount;

    public TripFareCard(Long tip, String currencyCode, JsonObject trip, K.a0_2 tripState, long amount) {
        this.tip = tip;
        this.currencyCode = currencyCode;
        this.trip = trip;
        this.tripState = tripState;
        this.amount = amount;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        v.t_2 cardScope = (v.t_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        o3.k_2.e(cardScope, "$this$CardBox");
        // The same skip rule as other card bodies applies: bit 0 clear, bit 4 set and composer.C()
        // true.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            composer.V(1196242310);
            K.W0_2 state = this.tripState;
            Long tip = this.tip;
            if (tip != null) {
                long tipAmount = tip.longValue();
                LocaleFormatter localeFormatter = LocaleFormatter.INSTANCE;
                Long stateTip = JsonValuesKt.getLong((JsonObject) state.getValue(), "tip");
                // For example, a tip of 300 and a breakdown tip of 200 give a formatted 500 in
                // currencyCode. A missing breakdown tip adds 0.
                String netText = localeFormatter.formatMoney(tipAmount + (stateTip != null ? stateTip.longValue() : 0L), this.currencyCode);
                H.T0_2.b(OfferUiUtils.tr("dtrip.done.net", new a3.j_2[]{new a3.j_2("amount", netText)}), null, 0L, AppComposables.sp(20), J0.k_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            }
            composer.q(false);
            JsonObject breakdown = (JsonObject) state.getValue();
            JsonObject tripJson = this.trip;
            // A non-null breakdown object decides the full view; otherwise the fallback row is
            // drawn. Each branch has its own V key.
            if (breakdown != null) {
                composer.V(-1570948718);
                Long fareValue = JsonValuesKt.getLong(breakdown, "fare");
                // Each missing breakdown field defaults to 0 before being passed on.
                long fare = fareValue != null ? fareValue.longValue() : 0L;
                Long netValue = JsonValuesKt.getLong(breakdown, "net");
                long net = netValue != null ? netValue.longValue() : 0L;
                Long platformFeeValue = JsonValuesKt.getLong(breakdown, "platform_fee");
                long platformFee = platformFeeValue != null ? platformFeeValue.longValue() : 0L;
                Long promotionValue = JsonValuesKt.getLong(breakdown, "promotion_platform_funded");
                long promotion = promotionValue != null ? promotionValue.longValue() : 0L;
                Long bookingFeeValue = JsonValuesKt.getLong(breakdown, "booking_fee");
                long bookingFee = bookingFeeValue != null ? bookingFeeValue.longValue() : 0L;
                Long rideTaxValue = JsonValuesKt.getLong(breakdown, "ride_tax");
                long rideTax = rideTaxValue != null ? rideTaxValue.longValue() : 0L;
                Long tipValue = JsonValuesKt.getLong(breakdown, "tip");
                long breakdownTip = tipValue != null ? tipValue.longValue() : 0L;
                String str = this.currencyCode;
                // A fixed 0L is passed between rideTax and the breakdown tip, with 128 as the last
                // argument.
                OfferUiUtils.FareBreakdown(str, fare, net, platformFee, promotion, bookingFee, rideTax, 0L, breakdownTip, composer, 0, 128);
                composer.q(false);
            } else {
                composer.V(-1570421749);
                W.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0f);
                v.Y_2 rowPolicy = v.X_2.b(v.i_2.a, W.b_2.m, composer, 0);
                int rowHash = composer.P;
                K.m0_2 rowLocals = composer.n();
                W.o_2 rowMaterialized = W.a_2.c(composer, rowModifier);
                v0.k_2.c.getClass();
                final v0.i_2 nodeFactory = v0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                K.d_2.V(composer, rowPolicy, v0.j_2.f);
                K.d_2.V(composer, rowLocals, v0.j_2.e);
                v0.h_2 setHash = v0.j_2.g;
                if (composer.O || !o3.k_2.a(composer.L(), rowHash)) {
                    o3.i_2.h(rowHash, composer, rowHash, setHash);
                }
                K.d_2.V(composer, rowMaterialized, v0.j_2.d);
                H.T0_2.b(OfferUiUtils.tr("offer.fare"), v.Z_2.a(), BrandThemeKt.colors(composer).label, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                // The amount is formatted with the trip's currency field rather than currencyCode,
                // medium weight J0.k_2.g.
                H.T0_2.b(LocaleFormatter.INSTANCE.formatMoney(this.amount, JsonValuesKt.getString(tripJson, "currency")), null, 0L, 0L, J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                // q(true) closes the row opened by Z(), then q(false) matches this branch's V.
                composer.q(true);
                composer.q(false);
            }
            // Shown in both branches: the translated quote.pay text, a colon, then the label for
            // the trip's payment method type.
            ComponentsKt.Hint(B.b0_2.f(OfferUiUtils.tr("quote.pay"), ": ", LocaleFormatter.labelFor("pay", JsonValuesKt.getString(tripJson, "payment_method_type"), null, 8)), null, composer, 0);
        }
        return a3.z_2.a;
    }
}
