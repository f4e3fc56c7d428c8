/*
 * Builds modifier chains for background colour, clicks and hover, appending each element with
 * Modifier.e. One click path defers through b_2 and another through v_2, using W.a_2.a for both.
 */
package androidx.compose.foundation;

import C0.g_2;

import W.Modifier;
import W.l_2;

import d0.N_2;
import d0.S_2;

import n3.Function0;

import r.W_2;
import r.b0_2;
import r.v_2;

import app.flows.j_2;

public abstract class a_2 {
   public static final Modifier a(Modifier modifier, long color, S_2 shape) {
      return modifier.e(new BackgroundElement(color, shape));
   }

   public static Modifier b(Modifier modifier, long color) {
      // Uses N_2.a as the default shape.
      return a(modifier, color, N_2.a);
   }

   public static final Modifier c(Modifier modifier, j_2 interactionSource, W_2 indication, boolean enabled, String label, g_2 role, Function0 onClick) {
      Modifier clickableElement;
      // A b_2 indication goes straight into the click element. A null indication gives a click
      // element with no indication.
      if (indication instanceof b0_2) {
         clickableElement = new ClickableElement(interactionSource, (b0_2)indication, enabled, label, role, onClick);
      } else if (indication == null) {
         clickableElement = new ClickableElement(interactionSource, null, enabled, label, role, onClick);
      } else {
         l_2 companion = l_2.a;
         if (interactionSource != null) {
            // For other indication kinds with a known source, the indication modifier and the
            // click element share that source, and the click element gets null as its indication.
            clickableElement = IndicationKt.indication(companion, interactionSource, indication).e(new ClickableElement(interactionSource, null, enabled, label, role, onClick));
         } else {
            // Without a source, b_2 builds the chain later and creates the source itself.
            clickableElement = W.a_2.a(companion, new b_2(indication, enabled, label, role, onClick));
         }
      }

      return modifier.e(clickableElement);
   }

   /**
    * Bits of i restore defaults: bit 1 sets enabled to true, bit 2 nulls label, bit 4 nulls role.
    * For example, i = 6 keeps the given enabled value but clears label and role.
    */
   public static Modifier d(Modifier modifier, boolean enabled, String label, g_2 role, Function0 onClick, int i) {
      if ((i & 1) != 0) {
         enabled = true;
      }

      if ((i & 2) != 0) {
         label = null;
      }

      if ((i & 4) != 0) {
         role = null;
      }

      return W.a_2.a(modifier, new v_2(enabled, label, role, onClick));
   }

   public static Modifier e(Modifier modifier, j_2 interactionSource) {
      return modifier.e(new HoverableElement(interactionSource));
   }
}
