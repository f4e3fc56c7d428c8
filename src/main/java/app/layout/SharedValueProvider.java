/*
 * Zero-argument lambda singleton that returns SharedValue.DEFAULT wherever a Function0 supplying
 * that value is required.
 */
package app.layout;

import n3.Function0;
import o3.Lambda;

public final class SharedValueProvider extends Lambda implements Function0 {
   public static final SharedValueProvider INSTANCE = new SharedValueProvider(0);

   public SharedValueProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return SharedValue.DEFAULT;
   }
}
