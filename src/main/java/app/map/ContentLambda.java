/*
 * Wraps one state holder and, when invoked with a composer and changed flags, renders one of three
 * bodies chosen by kind. Kind 0 calls the n3.e_2 held in the state. Kind 1 builds a toggle through
 * H.i0_2.c, keeping its click action in the composer's slots. Any other kind hands the state's
 * Language to composer.R and then renders ComposeKeys.TOOLBAR_KEY.
 */
package app.map;

import K.X0_2;

import app.driver.ComposeKeys;

public final class ContentLambda implements n3.e_2 {
    /**
     * Selects the body in f, and the state's value type must match it, or the casts there throw
     * ClassCastException.
     */
    public final int kind;
    public final K.a0_2 themeState;

    public ContentLambda(K.a0_2 mutableState) {
        // The one-argument constructor always yields kind 2, the Language body.
        this.kind = 2;
        S.a_2 content = ComposeKeys.TOOLBAR_CONTENT;
        this.themeState = mutableState;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        kotlin.Unit unit = a3.z_2.a;
        K.a0_2 mutableState = this.themeState;
        switch (kind) {
            case 0: {
                K.p_2 composer = (K.p_2) composerObj;
                // Only composer.Q() runs when the low two bits of changedObj equal 2 and
                // composer.C() returns true. For example, 6 & 3 = 2 can skip, while 5 & 3 = 1
                // always renders.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    ((n3.e_2) mutableState.getValue()).f(composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                K.p_2 composer2 = (K.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.C()) {
                    composer2.V(1727263469);
                    Object toggle = composer2.L();
                    // The ToggleAction is made only while the slot still holds K.l_2.a and is
                    // stored with f0, so later passes reuse one instance.
                    if (toggle == K.l_2.a) {
                        toggle = new ToggleAction(mutableState, 0);
                        composer2.f0(toggle);
                    }
                    n3.a_2 onToggle = (n3.a_2) toggle;
                    composer2.q(false);
                    H.i0_2.c(onToggle, null, false, null, null, null, S.f_2.b(1526381060, new LayerToggleContent((runtime.MutableValue) mutableState, 0), composer2), composer2, 805306374, 510);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            default: {
                K.p_2 composer3 = (K.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.C()) {
                    X0_2 theme = BrandThemeKt.defaultTheme;
                    composer3.R(1868498290, 0, (app.i18n.Language) mutableState.getValue(), null);
                    Integer changed = 0;
                    ComposeKeys.TOOLBAR_KEY.f(composer3, changed);
                    composer3.q(false);
                } else {
                    composer3.Q();
                }
                return unit;
            }
        }
    }

    public ContentLambda(K.a0_2 mutableState, int kind) {
        this.kind = kind;
        this.themeState = mutableState;
    }
}
