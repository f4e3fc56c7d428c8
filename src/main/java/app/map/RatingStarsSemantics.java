/*
 * A semantics block that sets a translated rate.stars description, with the star count as
 * parameter n.
 */
package app.map;

import app.offer.ui.OfferUiUtils;

public final class RatingStarsSemantics implements n3.c_2 {
    /**
     * The count substituted into the description.
     */
    public final int stars;


    public RatingStarsSemantics(int i) {
        this.stars = i;
    }

    @Override
    public final Object g(Object receiver) {
        C0.j_2 semantics = (C0.j_2) receiver;
        o3.k_2.e(semantics, "$this$semantics");
        C0.t_2.e(semantics, OfferUiUtils.translate("rate.stars", new a3.j_2("n", stars)));
        return a3.z_2.a;
    }
}
