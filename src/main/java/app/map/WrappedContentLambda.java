/*
 * Replays a TraversalBase.DialogHost call with its captured arguments when f receives a composer.
 * The int second argument is unboxed and then ignored.
 */
package app.map;

import app.recorder.compose.TraversalBase;

public final class WrappedContentLambda implements n3.e_2 {
    public final n3.a_2 hasError;
    public final long horizontalPadding;
    public final int latitude;
    public final S.a_2 longitude;
    public final boolean onSaveEdit;
    public final boolean onSuggestionTap;
    public final int updateChangedFlags;

    /**
     * Field names do not follow the parameters. The composable lambda is stored in longitude and
     * the second int in latitude, and DialogHost receives both in the original order.
     */
    public WrappedContentLambda(n3.a_2 function0, boolean z, long j, boolean z2, S.a_2 composableLambda, int i, int i2) {
        this.hasError = function0;
        this.onSuggestionTap = z;
        this.horizontalPadding = j;
        this.onSaveEdit = z2;
        this.longitude = composableLambda;
        this.updateChangedFlags = i;
        this.latitude = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only updateChangedFlags gets its low bit set and K.d_2.Y, and latitude goes through
        // unchanged as the last argument.
        TraversalBase.DialogHost(this.hasError, this.onSuggestionTap, this.horizontalPadding, this.onSaveEdit, this.longitude, (K.p_2) obj, K.d_2.Y(this.updateChangedFlags | 1), this.latitude);
        return a3.z_2.a;
    }
}
