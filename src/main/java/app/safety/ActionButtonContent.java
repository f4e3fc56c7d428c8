/*
 * Adapts a chat action button to a two-argument callback. The constructor captures a label, a hint
 * and a click handler, and invoke casts its first argument to K.p_2 and passes all of them to
 * ChatRows.ActionButton.
 */
package app.safety;

import app.chat.ChatRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
   public final int variant;
   public final String $label;
   public final String $hint;
   public final Function1 $onClick;

   public ActionButtonContent(final String $label, final String $hint, final Function1 $onClick, final int changed, final int variant) {
      this.variant = variant;
      this.$label = $label;
      this.$hint = $hint;
      this.$onClick = $onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every case, default included, makes the same ChatRows.ActionButton call with K.d_2.Y(385),
      // so the stored variant does not change what is drawn. The second invoke argument is never
      // read.
      int variant = this.variant;
      K.p_2 composer = (K.p_2) composerArg;
      switch (variant) {
         case 0: {
            int flags = K.d_2.Y(385);
            ChatRows.ActionButton(this.$label, this.$hint, this.$onClick, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = K.d_2.Y(385);
            ChatRows.ActionButton(this.$label, this.$hint, this.$onClick, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = K.d_2.Y(385);
            ChatRows.ActionButton(this.$label, this.$hint, this.$onClick, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
