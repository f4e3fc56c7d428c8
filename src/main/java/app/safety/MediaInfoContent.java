/*
 * Renders the body of a media preview. First comes an optional clipped thumbnail, with a 48 play
 * icon on top when the media type is "VIDEO". Then a caption joins the duration and size, and a
 * status message appears when the media was trimmed. The duration is in milliseconds, and the size
 * comes from the in-memory bytes or else from the file. The trim length fills the "s" placeholder
 * of the trimmed message.
 */
package app.safety;

import java.io.File;

import app.chat.ChatRows;
import app.i18n.LocaleFormatter;
import app.offer.ui.OfferUiUtils;
import app.map.ComponentsKt;
import app.map.BrandTheme;
import app.map.LogLevel;
import app.widgets.Widgets;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MediaInfoContent implements Function3 {
   public final MediaItem $media;
   public final int $trimSeconds;

   public MediaInfoContent(final MediaItem $media, final int $trimSeconds) {
      this.$media = $media;
      this.$trimSeconds = $trimSeconds;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      K.p_2 composer = (K.p_2) K.p_2.wrap(composerArg);
      int changed = ((Number) changedArg).intValue();
      // When changedArg has bit 0x10 set and bit 0x01 clear and C() returns true, only Q() runs.
      if ((changed & 0x11) == 16 && composer.C()) {
         composer.Q();
      } else {
         MediaItem media = this.$media;
         composer.V(-2096562501);
         d0.h_2 thumbnail = media.thumbnail;
         // The whole box, from Z() through q(true), is emitted only for a non-null thumbnail. The
         // V(-2096562501) before it and the q(false) after it run whether or not a thumbnail
         // exists.
         if (thumbnail != null) {
            // Thumbnail box, overlaid with a play icon for videos
            W.l_2 modifierCompanion = W.l_2.a;
            W.o_2 boxModifier = ChatRows.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                  1.0F), 0.0F, 360, 1), A.e_2.a(10));
            t0.H_2 measurePolicy = v.n_2.e(W.b_2.h, false);
            int keyHash = composer.P;
            K.m0_2 localMap = composer.n();
            W.o_2 materialized = W.a_2.c(composer, boxModifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
               composer.m(nodeFactory);
            } else {
               composer.i0();
            }
            K.d_2.V(composer, measurePolicy, v0.j_2.f);
            K.d_2.V(composer, localMap, v0.j_2.e);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
               o3.i_2.h(keyHash, composer, keyHash, setKeyHash);
            }
            K.d_2.V(composer, materialized, v0.j_2.d);
            t0.i_2 contentScale = t0.j_2.b;
            Widgets.Image(thumbnail, null, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), contentScale, composer, 25008, 232);
            composer.V(1538864842);
            // equals here is case-sensitive, so only exactly "VIDEO" adds the play icon.
            // media.type must be non-null.
            if (media.type.equals("VIDEO")) {
               ComponentsKt.AppIcon("play", null, 48, d0.w_2.c, null, composer, 3510, 16);
            }
            composer.q(false);
            composer.q(true);
         }
         composer.q(false);

         // Caption with duration and size
         Number duration = media.durationMillis;
         String durationText;
         if (duration != null) {
            long millis = duration.longValue();
            // Milliseconds are divided by 1000.0 before formatting with argument 1, so 12500 ms
            // becomes 12.5 and then gets " s" appended. A null duration yields null, which
            // filterNotNull drops, leaving only the size in the caption.
            durationText = LocaleFormatter.formatNumber(millis / 1000.0, 1).concat(" s");
         } else {
            durationText = null;
         }
         byte[] bytes = media.bytes;
         long sizeBytes;
         if (bytes != null) {
            sizeBytes = bytes.length;
         } else {
            File file = media.file;
            // Falls back from the byte array to the file length, and to 0 when neither is present.
            sizeBytes = file != null ? file.length() : 0L;
         }
         // The divisor 1.048576E06 is 1024 * 1024, so 2097152 bytes gives 2.0 before formatting,
         // and " MB" is appended.
         H.T0_2.b(b3.l_2.v0(ArraysKt.filterNotNull(new String[]{durationText, LocaleFormatter.formatNumber(sizeBytes / 1.048576E06, 1).concat(" MB")}), " \u00b7 ",
               null, null, null, 62), null, BrandTheme.currentBrandColors(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 131066);
         if (media.trimmed) {
            Pair[] args = new Pair[1];
            args[0] = new Pair("s", Integer.valueOf(this.$trimSeconds));
            ComponentsKt.StatusMessage(OfferUiUtils.formatLocalized("chat.video.trimmed", args), LogLevel.INFO, null, null, composer, 48, 12);
         }
      }

      return Unit.INSTANCE;
   }
}
