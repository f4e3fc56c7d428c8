/*
 * Passes w0.h0_2.l.a of the colors state's value to K.d_2.a, together with a kind-0 LayoutLambda.
 * first becomes its popup state, second its color state, and third the state holding the popup's
 * content lambda.
 */
package app.map;

import android.view.View;

public final class ThemedContentLambda implements n3.e_2 {
    public final K.a0_2 colors;
    public final View view;
    /**
     * first, second and third must hold what LayoutLambda kind 0 casts to: popup state, a d0.w_2
     * color, and an n3.e_2 content.
     */
    public final K.a0_2 first;
    public final K.a0_2 second;
    public final K.a0_2 third;

    public ThemedContentLambda(K.a0_2 state, View view, K.a0_2 mutableState, K.a0_2 mutableState2, K.a0_2 mutableState3) {
        this.colors = state;
        this.view = view;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            K.d_2.a(w0.h0_2.l.a(this.colors.getValue()), S.f_2.b(1126857755, new LayoutLambda(this.view, this.first, this.second, this.third, 0), composer), composer, 56);
        } else {
            composer.Q();
        }
        return a3.z_2.a;
    }
}
