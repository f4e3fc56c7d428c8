/*
 * Holds a text and a variant and renders one of four notice bodies from them. Variant 0 shows the
 * raw text and variant 1 a receipt view. Variant 2 shows SecureContent plus a recording request
 * message, and any other variant a recording notice. Variants 2 and up treat the text as a media
 * kind and pick the localized key from it.
 */
package app.safety;

import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;
import app.ui.MessageLevel;
import app.map.WindowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoticeContent implements Function3 {
   public final int variant;
   public final String $text;

   public NoticeContent(final String $text, final int variant) {
      this.variant = variant;
      this.$text = $text;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Each branch calls only Q() and draws nothing when changedArg has bit 0x10 without
            // bit 0x01 and C() returns true.
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.Q();
            } else {
               H.T0_2.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.Q();
            } else {
               SupportScreens.ReceiptView(this.$text, composer, 0);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.Q();
            } else {
               WindowUtils.SecureContent(6, 0, composer, false);
               // Only the exact string "AUDIO" picks the AUDIO key; "VIDEO" and any other value
               // pick the VIDEO key. $text must be non-null, because equals is called on it.
               AppComposables.StatusMessage(OfferUiUtils.localizedString(this.$text.equals("AUDIO") ? "rec.request.body.AUDIO" : "rec.request.body.VIDEO"),
                     MessageLevel.WARN, null, null, composer, 48, 12);
            }
            return Unit.INSTANCE;
         }
         // Every variant other than 0, 1 and 2 lands here, negative values included.
         default: {
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.Q();
            } else {
               AppComposables.StatusMessage(OfferUiUtils.localizedString(this.$text.equals("AUDIO") ? "rec.notice.AUDIO" : "rec.notice.VIDEO"), MessageLevel.WARN,
                     null, null, composer, 48, 12);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
