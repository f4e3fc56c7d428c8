/*
 * One click handler with three behaviours chosen by variant. Variants 0 and 1 come from the
 * ten-argument constructor. They clear one flag, set a second flag (false for 0, true for 1), then
 * call ChatUiKt.captureMedia if the camera permission is granted, or otherwise pass
 * "android.permission.CAMERA" to the launcher's j0. Variant 2 is fixed by the nine-argument
 * constructor. It logs a CLICK analytics call for a numbered button, clears a flag and dispatches
 * the JSON "action" object through TripScreens.handleAction. The Object-typed fields hold
 * different types per variant, and each branch casts them to the types its constructor stored.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;

import androidx.core.content.ContextCompat;

import json.values.JsonValuesKt;
import app.auth.AppController;
import trip.TripScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CameraAttachAction implements Function0 {
   public final int variant;
   public final int $buttonIndex;
   public final JsonObject $actionState;
   public final Object $permissionLauncher;
   /**
    * In variant 2 this holds a String passed to launchAnalyticsCall. In variants 0 and 1 it holds
    * a d.g_2 passed as captureMedia's second argument.
    */
   public final Object $label;
   public final K.a0_2 $flagState;
   public final Object $callbackLauncher;
   public final Object $pendingState;
   public final Context $context;
   public final Object $fallbackLauncher;

   public CameraAttachAction(final int $buttonIndex, final JsonObject $actionState, final AppController $permissionLauncher, final String $label, final K.a0_2 $flagState, final Function1 $callbackLauncher, final JsonObject $pendingState, final Context $context, final Function1 $fallbackLauncher) {
      this.variant = 2;
      this.$buttonIndex = $buttonIndex;
      this.$actionState = $actionState;
      this.$permissionLauncher = $permissionLauncher;
      this.$label = $label;
      this.$flagState = $flagState;
      this.$callbackLauncher = $callbackLauncher;
      this.$pendingState = $pendingState;
      this.$context = $context;
      this.$fallbackLauncher = $fallbackLauncher;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            Boolean hidden = Boolean.FALSE;
            this.$flagState.setValue(hidden);
            ((K.a0_2) this.$pendingState).setValue(hidden);
            // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result sends the
            // permission request instead of capturing. Both flags have already been written either
            // way.
            if (ContextCompat.checkSelfPermission(this.$context, "android.permission.CAMERA") == 0) {
               ChatUiKt.captureMedia(this.$context, (d.g_2) this.$label, this.$buttonIndex, this.$actionState, (d.g_2) this.$callbackLauncher, (K.a0_2) this.$fallbackLauncher, false);
            } else {
               ((d.g_2) this.$permissionLauncher).j0("android.permission.CAMERA");
            }
            return unit;
         }
         case 1: {
            this.$flagState.setValue(Boolean.FALSE);
            ((K.a0_2) this.$pendingState).setValue(Boolean.TRUE);
            if (ContextCompat.checkSelfPermission(this.$context, "android.permission.CAMERA") == 0) {
               ChatUiKt.captureMedia(this.$context, (d.g_2) this.$label, this.$buttonIndex, this.$actionState, (d.g_2) this.$callbackLauncher, (K.a0_2) this.$fallbackLauncher, true);
            } else {
               ((d.g_2) this.$permissionLauncher).j0("android.permission.CAMERA");
            }
            return unit;
         }
         default: {
            // Buttons are numbered from one in the target string: index 0 gives "button:1" and
            // index 2 gives "button:3".
            String target = "button:" + (this.$buttonIndex + 1);
            TripScreens.launchAnalyticsCall((AppController) this.$permissionLauncher, (String) this.$label, "CLICK", target);
            // The flag is cleared to null before the action is read and dispatched, so it stays
            // cleared even if getObject or handleAction throws.
            this.$flagState.setValue(null);
            JsonObject action = JsonValuesKt.getObject(this.$actionState, "action");
            TripScreens.handleAction((Function1) this.$callbackLauncher, (JsonObject) this.$pendingState, this.$context, (Function1) this.$fallbackLauncher, action);
            return unit;
         }
      }
   }

   public CameraAttachAction(final Context $context, final d.g_2 $permissionLauncher, final K.a0_2 $flagState, final K.a0_2 $pendingState, final d.g_2 $label, final int $buttonIndex, final JsonObject $actionState, final d.g_2 $callbackLauncher, final K.a0_2 $fallbackLauncher, final int variant) {
      this.variant = variant;
      this.$context = $context;
      this.$permissionLauncher = $permissionLauncher;
      this.$flagState = $flagState;
      this.$pendingState = $pendingState;
      this.$label = $label;
      this.$buttonIndex = $buttonIndex;
      this.$actionState = $actionState;
      this.$callbackLauncher = $callbackLauncher;
      this.$fallbackLauncher = $fallbackLauncher;
   }
}
