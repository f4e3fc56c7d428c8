/*
 * Click handler with three behaviours that share one navigator and one state holder. Variant 0
 * sets the state to false and sends an image-only PickVisualMedia request through navigator.j0.
 * Variant 1 sends an Intent for the location source settings. Other variants send a video-only
 * request, and only while the state is false.
 */
package app.safety;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionSettingsAction implements Function0 {
   public final int variant;
   public final d.g_2 navigator;
   public final K.a0_2 permissionState;

   public PermissionSettingsAction(final d.g_2 navigator, final K.a0_2 permissionState, final int variant) {
      this.variant = variant;
      this.navigator = navigator;
      this.permissionState = permissionState;
   }

   // Variant 1 opens the system location settings; the others launch the media picker.
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            this.permissionState.setValue(Boolean.FALSE);
            var mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            f.g_2 request = new f.g_2();
            request.a = mediaType;
            this.navigator.j0(request);
            return unit;
         }
         case 1:
            try {
               // If j0 throws, the state holder's value is cast to Function1 and called with
               // false. For this variant, permissionState must therefore hold a callback rather
               // than a Boolean.
               this.navigator.j0(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            } catch (Exception e) {
               ((Function1) this.permissionState.getValue()).invoke(Boolean.FALSE);
            }
            return unit;
         default: {
            // The value is unboxed as a Boolean here, so for these variants it must be a non-null
            // Boolean.
            if (!(Boolean) this.permissionState.getValue()) {
               var mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
               f.g_2 request = new f.g_2();
               request.a = mediaType;
               this.navigator.j0(request);
            }
            return unit;
         }
      }
   }
}
