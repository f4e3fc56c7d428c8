package screens;

import app.offer.ui.OfferUiUtils;

/** Restart lambda of the QR scanner dialog: runs it again with its callbacks and flags. */
public final class QrScannerRestart implements n3.e_2 {
    public final kotlin.jvm.functions.Function1 onFound;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int changed;

    public QrScannerRestart(kotlin.jvm.functions.Function1 onFound, kotlin.jvm.functions.Function0 onClose, int changed) {
        this.onFound = onFound;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).intValue();
        OfferUiUtils.CodeScanner(K.d_2.Y(changed | 1), (runtime.ComposerImpl) composer, onClose, onFound);
        return a3.z_2.a;
    }
}
