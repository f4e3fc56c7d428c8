package screens;

import app.offer.ui.OfferUiUtils;

/** Restart lambda of the call button: runs CallButtonSection again with its phone, modifier and flags. */
public final class CallButtonRestart implements n3.e_2 {
    public final String phone;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean compact;
    public final int changed;

    public CallButtonRestart(String phone, androidx.compose.ui.Modifier modifier, boolean compact, int changed) {
        this.phone = phone;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        OfferUiUtils.CallButtonSection(phone, modifier, compact, (runtime.ComposerImpl) composer, K.d_2.Y(changed | 1));
        return a3.z_2.a;
    }
}
