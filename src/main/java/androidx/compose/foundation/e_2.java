/*
 * Builds a vertical scroll modifier lazily. On invoke it chains scroll semantics, scroll input
 * from X3.l_2.u0 and a scrolling layout, all driven by the same y0_2 state.
 */
package androidx.compose.foundation;

import K.p_2;

import W.Modifier;

import n3.Function3;

import o3.Lambda;

import r.y0_2;

import app.pager.W_2;

public final class e_2 extends Lambda implements Function3 {
   public final y0_2 e;

   public e_2(y0_2 scrollState) {
      this.e = scrollState;
      super(3);
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      p_2 composer = (p_2)composerArg;
      ((Number)changedArg).intValue();
      composer.V(1478351300);
      y0_2 scrollState;
      // The orientation is fixed to Vertical with the flags true and false, and scrollState.c is
      // passed through to u0.
      Modifier result = X3.l_2.u0(new ScrollSemanticsElement(scrollState = e), scrollState, W_2.Vertical, true, false, null, scrollState.c, composer)
            .e(new ScrollingLayoutElement(scrollState));
      composer.q(false);
      return result;
   }
}
