package app.recompose;

import app.map.BrandThemeKt;

/**
 * A restart lambda, set on the scope endRestartGroup returns: when the scope recomposes, it runs
 * its composable again with the flags it was called with. Kind 1 is BrandThemeKt.brandThemeContent.
 */
public final class RestartLambda implements n3.e_2 {
    public final int flags;
    public final int kind;

    public RestartLambda(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        switch (kind) {
            case 1:
                BrandThemeKt.brandThemeContent(K.d_2.Y(flags | 1), composer);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
