/*
 * Builds a click modifier lazily when no interaction source was supplied. On invoke it reads a j_2
 * from the composer's slot, creating and storing one when the slot holds K.l_2.a. It then chains
 * the stored indication with a ClickableElement that uses the same source.
 */
package androidx.compose.foundation;

import C0.g_2;

import K.p_2;

import W.Modifier;

import n3.Function0;
import n3.Function3;

import o3.Lambda;

import r.W_2;

import app.flows.j_2;

public final class b_2 extends Lambda implements Function3 {
   public final W_2 e;
   public final boolean f;
   public final String g;
   public final g_2 h;
   public final Function0 i;

   public b_2(W_2 indication, boolean enabled, String label, g_2 role, Function0 onClick) {
      this.e = indication;
      this.f = enabled;
      this.g = label;
      this.h = role;
      this.i = onClick;
      super(3);
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      p_2 composer = (p_2)composerArg;
      ((Number)changedArg).intValue();
      composer.V(-1525724089);
      Object remembered = composer.L();
      // K.l_2.a marks an unfilled slot. Storing the new source with f0 lets later invocations read
      // it back through L instead of creating another.
      if (remembered == K.l_2.a) {
         remembered = new j_2();
         composer.f0(remembered);
      }

      j_2 interactionSource = (j_2)remembered;
      Modifier indicated = IndicationKt.indication(W.l_2.a, interactionSource, e);
      boolean enabled = this.f;
      Function0 onClick = this.i;
      String label = g;
      g_2 role = this.h;
      // The click element gets null as its indication, because the indication is already applied
      // by the modifier before it.
      Modifier result = indicated.e(new ClickableElement(interactionSource, null, enabled, label, role, onClick));
      // Closes the group opened by V at the start, so the two calls must stay paired.
      composer.q(false);
      return result;
   }
}
