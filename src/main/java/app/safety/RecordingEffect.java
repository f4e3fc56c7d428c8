/*
 * Picks one of three composables by variant and passes it the captured JSON object and the
 * composer. Variants 0 to 2 render ChatRows.ChatMessageRow, 3 and 4 render Widgets.LoginScreen,
 * and every other value renders SignupScreensKt.TermsSections, each with flags from K.d_2.Y(1).
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.chat.ChatRows;
import app.quadevio.signup.SignupScreensKt;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingEffect implements Function2 {
   public final int variant;
   public final JsonObject $target;

   /**
    * The changed argument is not stored, and invoke never reads its own second argument, so only
    * variant and target affect the output.
    */
   public RecordingEffect(final JsonObject $target, final int changed, final int variant) {
      this.variant = variant;
      this.$target = $target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      K.p_2 composer = (K.p_2) composerArg;
      switch (variant) {
         case 0: {
            int flags = K.d_2.Y(1);
            ChatRows.ChatMessageRow(this.$target, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = K.d_2.Y(1);
            ChatRows.ChatMessageRow(this.$target, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            int flags = K.d_2.Y(1);
            ChatRows.ChatMessageRow(this.$target, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            int flags = K.d_2.Y(1);
            Widgets.LoginScreen(this.$target, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            int flags = K.d_2.Y(1);
            Widgets.LoginScreen(this.$target, composer, flags);
            return Unit.INSTANCE;
         }
         // Covers negative variants as well as 5 and above.
         default: {
            int flags = K.d_2.Y(1);
            SignupScreensKt.TermsSections(this.$target, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
