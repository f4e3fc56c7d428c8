/*
 * Chooses one of four composable calls by mode and casts payload and handler to the types that
 * call needs: quick replies, a video sound toggle, a version gate or a document field. Each call
 * receives the first argument as it is, while the second is only unboxed.
 */
package app.safety;

import java.util.List;

import app.auth.LoadedState;
import app.quadevio.signup.SignupScreensKt;
import trip.TripScreens;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int mode;
    /**
     * Holds a List of String for mode 0, a String for mode 1, a LoadedState for mode 2 and an
     * AccountViewModel for any other mode. If the type does not match the mode, invoke throws
     * ClassCastException.
     */
    public final Object payload;
   /**
    * Paired with the payload, this holds an n3.c_2, a W.o_2, an S.a_2 or a String key.
    */
   public final Object handler;

   public DispatchLambda(int unused, int mode, Object list, Object onClick) {
      this.mode = mode;
      this.payload = list;
      this.handler = onClick;
   }

    @Override
   public final Object invoke(Object arg, Object arg2) {
      switch (this.mode) {
         case 0: {
            K.p_2 composer = (K.p_2) arg;
            ((Integer) arg2).intValue();
            int updated = K.d_2.Y(1);
            List<String> replies = (List<String>) this.payload;
            n3.c_2 send = (n3.c_2) this.handler;
            ChatUiKt.quickReplyRow(replies, send, composer, updated);
            return Unit.INSTANCE;
         }
         case 1: {
            K.p_2 composer2 = (K.p_2) arg;
            ((Integer) arg2).intValue();

            int updated2 = K.d_2.Y(1);


            String text= (String) this.payload;
            W.o_2 component = (W.o_2) this.handler;
            TripScreens.VideoSoundToggle(text, component, composer2, updated2);
            return Unit.INSTANCE;
         }
         case 2: {
            K.p_2 composer3 = (K.p_2) arg;
            ((Integer) arg2).intValue();

            // Mode 2 passes 49 to K.d_2.Y, where every other mode passes 1.
            int updated3 = K.d_2.Y(49);
            LoadedState state = (LoadedState) this.payload;

            S.a_2 content = (S.a_2) this.handler;
            AppComposables.VersionGate(state, content, composer3, updated3);
            return Unit.INSTANCE;
         }
         default: {
            K.p_2 composer4 = (K.p_2) arg;
            ((Integer) arg2).intValue();

            int updated4 = K.d_2.Y(1);
            AccountViewModel model = (AccountViewModel) this.payload;

            String key = (String) this.handler;
            SignupScreensKt.DocumentField(model, key, composer4, updated4);
            return Unit.INSTANCE;
         }
      }
   }
}
