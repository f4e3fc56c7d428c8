package restart;

import app.offer.ui.OfferUiUtils;

/**
 * Restart lambda of the call card, set on the scope endRestartGroup returns: kinds 5 (the early
 * return of an idle call) and 6 (the drawn card) run CallStatusCard again with the flags it was
 * called with.
 */
public final class IndexedRestart implements n3.e_2 {
    public final int changed;
    public final int kind;
    public final boolean flag;

    public IndexedRestart(int changed, int kind, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        OfferUiUtils.CallStatusCard(K.d_2.Y(changed | 1), (runtime.ComposerImpl) composer);
        return a3.z_2.a;
    }
}
