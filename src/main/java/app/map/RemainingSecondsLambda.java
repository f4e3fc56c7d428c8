/*
 * Two callbacks share one K.g0_2 long holder, chosen by kind. Kind 0 writes the long argument into
 * the holder with h. Any other kind reads it with g and sets semantics text on the node properties
 * argument.
 */
package app.map;

import app.offer.ui.OfferUiUtils;

public final class RemainingSecondsLambda implements n3.c_2 {
    public final int kind;
    public final K.g0_2 remainingSeconds;

    public RemainingSecondsLambda(K.g0_2 clockHolder, int i) {
        this.kind = i;
        this.remainingSeconds = clockHolder;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.Unit unit = a3.z_2.a;
        K.g0_2 clockHolder = this.remainingSeconds;
        switch (this.kind) {
            case 0:
                long newSeconds = ((Number) obj).longValue();
                Object unused = MapAttribution.INSTANCE;
                clockHolder.h(newSeconds);
                return unit;
            default:
                C0.j_2 nodeProperties = (C0.j_2) obj;
                o3.k_2.e(nodeProperties, "$this$semantics");
                C0.t_2.f(nodeProperties, 0);
                long seconds = clockHolder.g();
                // Negative readings are clamped to 0 before formatting. Example: -3 becomes 0,
                // while 12 stays 12 and is passed as s to the offer.seconds text.
                if (seconds < 0) {
                    seconds = 0;
                }
                a3.j_2[] pairArr = new a3.j_2[1];
                Long boxedSeconds = Long.valueOf(seconds);
                pairArr[0] = new a3.j_2("s", boxedSeconds);
                C0.t_2.e(nodeProperties, OfferUiUtils.localizedString("offer.seconds", pairArr));
                return unit;
        }
    }
}
