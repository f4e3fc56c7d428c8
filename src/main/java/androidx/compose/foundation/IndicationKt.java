/*
 * Attaches a visual indication to a modifier, choosing the route by the indication's kind, and
 * holds LocalIndication, which the static initializer builds from Y_2.f.
 */
package androidx.compose.foundation;

import B.L0_2;

import K.X0_2;

import W.Modifier;

import r.W_2;
import r.Y_2;
import r.b0_2;

import app.flows.j_2;

public abstract class IndicationKt {
   public static final X0_2 LocalIndication;

   public static final Modifier indication(Modifier modifier, j_2 interactionSource, W_2 indication) {
      // A null indication returns the modifier unchanged, with nothing appended.
      if (indication == null) {
         return modifier;
      } else if (indication instanceof b0_2) {
         return modifier.e(new IndicationModifierElement(interactionSource, (b0_2)indication));
      } else {
         // Any other indication kind goes through W.a_2.a with an L0_2 factory that holds the
         // indication and the source.
         L0_2 factory = new L0_2(indication, 3, interactionSource);
         return W.a_2.a(modifier, factory);
      }
   }

   static {
      LocalIndication = new X0_2(Y_2.f);
   }
}
