package app.layout;

import q.j0_2;

public abstract class Defaults {
   public static final j0_2 defaultSpec;

   static {
      // Built once when the class loads, so every caller shares this same instance.
      defaultSpec = new j0_2(15, androidx.compose.animation.core.EasingKt.getLinearEasing(), 2);
   }
}
