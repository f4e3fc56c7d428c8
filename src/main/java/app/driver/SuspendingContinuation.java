package app.driver;

import C3.l_2;
import kotlin.coroutines.Continuation;
import g3.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public final l_2 flow;
   public Object result;
   public int label;

   public SuspendingContinuation(l_2 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so b continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.flow.b(null, this);
   }
}
