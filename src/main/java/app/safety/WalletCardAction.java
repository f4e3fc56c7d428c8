/*
 * Holds a wallet JsonObject, a d0.h_2 value, an enabled flag and two n3.a_2 callbacks. When
 * invoked, it casts its first argument to K.p_2 and passes everything to
 * WalletScreens.ChargeScreen, with K.d_2.Y(1) as the final int. It returns a3.z_2.a.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.safety.WalletScreens;

public final class WalletCardAction implements n3.e_2 {
    public final JsonObject wallet;
    public final d0.h_2 modifier;
    public final boolean enabled;
    public final n3.a_2 onClick;
    public final n3.a_2 onDismiss;

    public WalletCardAction(JsonObject jsonObject, d0.h_2 imageThumbnail, boolean enabled, n3.a_2 function0, n3.a_2 function02, int i) {
        wallet  =  jsonObject;
        // The d0.h_2 value arrives as imageThumbnail and is forwarded unchanged as ChargeScreen's
        // second argument.
        modifier = imageThumbnail;
        this.enabled = enabled;
        onClick  =  function0;
        onDismiss  =  function02;
    }

    @Override
    public final Object f(Object o, Object o2) {
        K.p_2 composer2 = (K.p_2) o;
        int n2 = K.d_2.Y(1);
        JsonObject jsonObject = wallet;
        n3.a_2 function0 = onClick;
        n3.a_2 function02 = onDismiss;

        WalletScreens.ChargeScreen(jsonObject, modifier, enabled, function0, function02, composer2, n2);
        return  a3.z_2.a;
    }
}
