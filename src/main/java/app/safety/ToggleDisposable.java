/*
 * Disposal callback tied to a ChatStore. Variant 0 resets its sending flag to false. Any other
 * variant cancels the job in its scopeHolder field with no cause, and does nothing when that field
 * is null.
 */
package app.safety;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ToggleDisposable implements K.G_2 {
   public final int variant;
   public final ChatStore owner;

   public ToggleDisposable(final ChatStore owner, final int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      switch (this.variant) {
         case 0:
            this.owner.sending = false;
            return;
         default: {
            Job job = this.owner.scopeHolder;
            if (job != null) {
               job.cancel((CancellationException) null);
            }
            return;
         }
      }
   }
}
