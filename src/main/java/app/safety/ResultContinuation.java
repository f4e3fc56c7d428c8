/*
 * Continuation used when SignupScreensKt.emitNewUser suspends. On resume, invokeSuspend stores the
 * result, sets the highest bit of resultFlags and calls emitNewUser again, with this object as its
 * only non-null argument.
 */
package app.safety;

import app.account.AccountViewModel;
import app.quadevio.signup.SignupScreensKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public ApiClient owner;
   public Object sourceState;
   public AccountViewModel session;
   public Object result;
   public int resultFlags;

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.resultFlags |= 0x80000000;
      return SignupScreensKt.emitNewUser(null, null, this);
   }

   public ResultContinuation(final Continuation continuation) {
      super(continuation);
   }
}
