/*
 * Builds the body of the attachment sheet: three list rows for a gallery upload, a photo and a
 * video recording, then a muted 13 sp note. The gallery row's click action is a
 * PermissionSettingsAction with variant 0. The photo and video rows use CameraAttachAction built
 * from identical arguments, with variant 0 and variant 1. The trim length is bound to the "s"
 * placeholder of both the video label and the note.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;

import androidx.compose.ui.unit.TextUnitKt;

import app.offer.ui.OfferUiUtils;
import app.map.ComponentsKt;
import app.map.BrandTheme;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AttachSheetContent implements Function3 {
   public final d.g_2 $pickGalleryCallback;
   public final Context $context;
   public final K.a0_2 $galleryFlag;
   public final d.g_2 $pickPhotoCallback;
   public final int $trimSeconds;
   public final JsonObject $actionState;
   public final d.g_2 $recordCallback;
   public final d.g_2 $noteCallback;
   public final K.a0_2 $photoFlag;
   public final K.a0_2 $videoFlag;

   public AttachSheetContent(final d.g_2 $pickGalleryCallback, final Context $context, final K.a0_2 $galleryFlag, final d.g_2 $pickPhotoCallback, final int $trimSeconds, final JsonObject $actionState, final d.g_2 $recordCallback, final d.g_2 $noteCallback, final K.a0_2 $photoFlag, final K.a0_2 $videoFlag) {
      this.$pickGalleryCallback = $pickGalleryCallback;
      this.$context = $context;
      this.$galleryFlag = $galleryFlag;
      this.$pickPhotoCallback = $pickPhotoCallback;
      this.$trimSeconds = $trimSeconds;
      this.$actionState = $actionState;
      this.$recordCallback = $recordCallback;
      this.$noteCallback = $noteCallback;
      this.$photoFlag = $photoFlag;
      this.$videoFlag = $videoFlag;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      K.p_2 composer = (K.p_2) K.p_2.wrap(composerArg);
      int changed = ((Number) changedArg).intValue();
      // When changedArg has bit 0x10 set and bit 0x01 clear (for example 16 or 18) and C() returns
      // true, only Q() runs and no row is emitted. Values such as 0 or 17 always take the drawing
      // branch.
      if ((changed & 0x11) == 16 && composer.C()) {
         composer.Q();
      } else {
         // Gallery entry
         String galleryLabel = OfferUiUtils.localizedString("chat.attach.gallery");
         composer.V(2078597576);
         d.g_2 pickGalleryCallback = this.$pickGalleryCallback;
         boolean galleryChanged = composer.i(pickGalleryCallback);
         Object galleryAction = composer.L();
         K.U_2 empty = K.l_2.a;
         K.a0_2 photoFlag = this.$photoFlag;
         // A new gallery action is built and handed to f0 only when
         // composer.i(pickGalleryCallback) returns true or L() returned K.l_2.a. Otherwise the
         // object from L() is reused. $photoFlag is captured but is not part of this check.
         if (galleryChanged || galleryAction == empty) {
            galleryAction = new PermissionSettingsAction(pickGalleryCallback, photoFlag, 0);
            composer.f0(galleryAction);
         }
         composer.q(false);
         ComponentsKt.ListRowWithChevron("upload", galleryLabel, (Function0) galleryAction, null, composer, 6, 8);

         // Photo entry
         String photoLabel = OfferUiUtils.localizedString("chat.attach.photo");
         composer.V(2078604132);
         // The photo check ORs seven results: context, gallery flag, photo callback, trim seconds,
         // action state, record callback and note callback. It uses the non-short-circuit |=, so
         // every composer call runs each time. $photoFlag and $videoFlag are passed to the action
         // but are not checked.
         boolean photoChanged = composer.i(this.$context);
         photoChanged |= composer.g(this.$galleryFlag);
         photoChanged |= composer.i(this.$pickPhotoCallback);
         photoChanged |= composer.e(this.$trimSeconds);
         photoChanged |= composer.i(this.$actionState);
         photoChanged |= composer.i(this.$recordCallback);
         photoChanged |= composer.i(this.$noteCallback);
         Object photoAction = composer.L();
         if (photoChanged || photoAction == empty) {
            // Argument order matters here. The second CameraAttachAction constructor receives the
            // note callback as its permission launcher and the photo and video flags as its flag
            // and pending state. The photo callback goes into its label slot and the gallery flag
            // into its fallback slot.
            photoAction = new CameraAttachAction(this.$context, this.$noteCallback, photoFlag, this.$videoFlag, this.$pickPhotoCallback, this.$trimSeconds, this.$actionState, this.$recordCallback, this.$galleryFlag, 0);
            composer.f0(photoAction);
         }
         composer.q(false);
         Pair[] videoArgs = new Pair[1];
         ComponentsKt.ListRowWithChevron("camera", photoLabel, (Function0) photoAction, null, composer, 6, 8);

         // Video entry
         videoArgs[0] = new Pair("s", Integer.valueOf(this.$trimSeconds));
         String videoLabel = OfferUiUtils.formatLocalized("chat.attach.video", videoArgs);
         composer.V(2078607491);
         boolean videoChanged = composer.i(this.$context) | composer.g(this.$galleryFlag) | composer.i(this.$pickPhotoCallback) | composer.e(this.$trimSeconds);
         videoChanged = composer.i(this.$actionState) | videoChanged | composer.i(this.$recordCallback) | composer.i(this.$noteCallback);
         Object videoAction = composer.L();
         if (videoChanged || videoAction == empty) {
            // The arguments match the photo action except for the final variant 1. That variant
            // makes CameraAttachAction set the video flag to true and pass true as captureMedia's
            // last argument.
            videoAction = new CameraAttachAction(this.$context, this.$noteCallback, photoFlag, this.$videoFlag, this.$pickPhotoCallback, this.$trimSeconds, this.$actionState, this.$recordCallback, this.$galleryFlag, 1);
            composer.f0(videoAction);
         }
         composer.q(false);
         ComponentsKt.ListRowWithChevron("video-recording", videoLabel, (Function0) videoAction, null, composer, 6, 8);

         Pair[] noteArgs = new Pair[1];
         noteArgs[0] = new Pair("s", Integer.valueOf(this.$trimSeconds));
         // The note uses the same "s" binding as the video label, the mutedText color from the
         // current brand colors, and a 13 sp size.
         H.T0_2.b(OfferUiUtils.formatLocalized("chat.attach.note", noteArgs), null, BrandTheme.currentBrandColors(composer).mutedText, TextUnitKt.getSp(13), null, 0L, null, null, 0L,
               0, false, 0, 0, null, composer, 3072, 0, 131058);
      }

      return Unit.INSTANCE;
   }
}
