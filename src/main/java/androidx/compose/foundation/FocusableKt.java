/*
 * Adds focus handling to a modifier chain: when enabled it appends a FocusableElement bound to the
 * interaction source, otherwise it appends l_2.a and adds no focus element.
 */
package androidx.compose.foundation;

import W.Modifier;
import W.l_2;

import app.flows.j_2;

public abstract class FocusableKt {
   public static final Modifier focusable(Modifier modifier, boolean enabled, j_2 interactionSource) {
      Modifier element;
      if (enabled) {
         element = new FocusableElement(interactionSource);
      } else {
         // With focus disabled, l_2.a is appended in place of the element, so the chain still goes
         // through Modifier.e.
         element = l_2.a;
      }

      return modifier.e(element);
   }

   static {
      new FocusableKt$FocusableInNonTouchModeElement$1();
   }
}
