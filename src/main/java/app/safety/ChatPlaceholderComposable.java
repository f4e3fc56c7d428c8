/*
 * Shared single instance that, unless the flag bits equal 2 and C() is true, passes the localized
 * chat.placeholder string to H.T0_2.b with every other argument at a null, zero or false default;
 * otherwise it calls Q.
 */
package app.safety;

import app.offer.ui.OfferUiUtils;

public final class ChatPlaceholderComposable implements n3.e_2 {
    public static final ChatPlaceholderComposable INSTANCE = new ChatPlaceholderComposable();

    @Override
    public final Object f(Object p0, Object p1) {
        K.p_2 composer = (K.p_2) p0;
        if ((((Number) p1).intValue() & 3) != 2 || !composer.C()) {
            H.T0_2.b(OfferUiUtils.localizedString("chat.placeholder"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return a3.z_2.a;
    }
}
