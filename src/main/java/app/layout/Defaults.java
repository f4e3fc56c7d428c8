/*
 * Holds one shared linear tween animation spec lasting 15 ms with no delay.
 */
package app.layout;

import androidx.compose.animation.core.TweenSpec;

public abstract class Defaults {
   public static final TweenSpec defaultSpec;

   static {
      defaultSpec = new TweenSpec(15, 0, androidx.compose.animation.core.EasingKt.getLinearEasing());
   }
}
