/*
 * Adapts the stored label, hint, two flags and click callback into a two-argument function that
 * calls ChatUiKt.actionButton. The first argument is passed through, and the stored changed flags
 * go through K.d_2.Y with the low bit set.
 */
package app.safety;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldRowLambda implements Function2 {
    public final String label;
   public final String hint;
   public final boolean required;
   public final boolean enabled;
   public final Function0 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   public FieldRowLambda(String label, String hint, boolean required, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
      this.label = label;
      this.hint = hint;
      this.required = required;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

    @Override
   public final Object invoke(Object composer, Object changed) {
      K.p_2 arg = (K.p_2)composer;
      ((Integer)changed).intValue();
      int updated = K.d_2.Y(this.changedFlags | 1);
      // defaultFlags is passed last, without change.
      ChatUiKt.actionButton(this.label, this.hint, this.required, this.enabled, this.onClick, arg, updated, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
