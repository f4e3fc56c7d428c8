/*
 * Wraps System.currentTimeMillis as a Function0 reference, so code taking a Function0 can read the
 * wall clock through the shared instance.
 */
package app.driver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeReference extends FunctionReferenceImpl implements Function0 {
   /**
    * Arity 0 and the JVM signature currentTimeMillis()J describe the referenced static method.
    */
   public static final CurrentTimeReference currentTimeFunction = new CurrentTimeReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
