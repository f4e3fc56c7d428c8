/*
 * Supplies container content chosen by mode. Mode 0 draws a document row inside a card: a leading
 * icon, a column with a title and a status line, and a trailing icon, all styled by completed. Any
 * other mode draws a continue button inside a modal, and the button triggers a DelegateAction on a
 * SafetyReportViewModel. Both paths first test the flags argument and may skip drawing.
 */
package app.safety;

import app.map.BrandThemeKt;
import app.map.ButtonVariant;
import app.map.ComponentsKt;
import app.map.SafetyReportViewModel;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import velrivio.TextComponents;

public final class DocumentPickerContent implements Function3 {

   public final int mode;
   /**
    * Holds the document type String in mode 0 and the SafetyReportViewModel in other modes; the
    * cast in each branch relies on this.
    */
   public final Object docType;
   /**
    * In mode 0 this picks the ready or pick text, the icons and the colours. In the modal branch
    * it is passed straight to ActionButton.
    */
   public final boolean completed;

   public DocumentPickerContent(int ndx, Object viewModel, boolean isSelected) {
      this.mode = ndx;
      this.docType = viewModel;
      this.completed = isSelected;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.mode) {
         case 0: {
            v.t_2 scope = (v.t_2) obj;
            K.p_2 composer = (K.p_2) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
            // 17 is binary 10001. Drawing is skipped only when the 16 bit is set, the 1 bit is
            // clear, and composer.C() returns true. For example, flags 16 or 18 mask to 16 and may
            // skip, while flags 17 mask to 17 and always draw.
            if ((intValue & 17) == 16 && composer.C()) {
               composer.Q();
            } else {
               W.f_2 alignment = W.b_2.n;
               v.J_2 arrangement = v.i_2.a;
               v.f_2 spacing = v.i_2.g(ComponentsKt.itemSpacing);
               W.l_2 companion = W.l_2.a;
               v.Y_2 measurePolicy = v.X_2.b(spacing, alignment, composer, 54);
               int keyHash = composer.P;
               K.m0_2 localMap = composer.n();
               W.o_2 composed = W.a_2.c(composer, companion);
               v0.k_2.c.getClass();

               v0.i_2 block = v0.j_2.b;
               // The row node is set up in a fixed order. First Z is called, then m(block) when
               // composer.O is true or i0 otherwise. After that come the setters from v0.j_2
               // fields f, e, g and d. The inner column below repeats the same order.
               composer.Z();
               if (composer.O) {
                  composer.m(block);
               } else {
                  composer.i0();
               }

               v0.h_2 setMeasurePolicy = v0.j_2.f;
               K.d_2.V(composer, measurePolicy, setMeasurePolicy);
               v0.h_2 setLocalMap = v0.j_2.e;
               K.d_2.V(composer, localMap, setLocalMap);
               v0.h_2 setKeyHash = v0.j_2.g;

               // The key hash setter is applied only when composer.O is true or when composer.L()
               // differs from keyHash.
               if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                  o3.i_2.h(keyHash, composer, keyHash, setKeyHash);
               }
               v0.h_2 setModifier = v0.j_2.d;
               K.d_2.V(composer, composed, setModifier);
               String field = (String) this.docType;
               // Only "FACE_PHOTO" gets the camera icon. Every other type, null included, gets the
               // document icon.
               String type = Intrinsics.areEqual(field, "FACE_PHOTO") ? "camera" : "document";
               float float_24 = 24;
               boolean completed = this.completed;
               long color;
               // Each branch calls composer.V with its own constant, and both branches close with
               // composer.q(false). The same pairing holds for every colour choice below.
               if (completed) {
                  composer.V(-538256289);
                  color = BrandThemeKt.currentBrandColors(composer).accent;
               } else {
                  composer.V(-538255713);
                  color = BrandThemeKt.currentBrandColors(composer).muted;
               }
               composer.q(false);
               ComponentsKt.VectorIcon(type,
                       null, float_24, color, null, composer, 432, 16);
               W.o_2 modifier = v.Z_2.a();
               // The inner column uses spacing 2 and W.b_2.p. The composer.q(true) after the
               // status text closes this column, and the q(true) after the trailing icon closes
               // the outer row.
               v.s_2 columnPolicy = v.q_2.a(v.i_2.g(2), W.b_2.p, composer, 6);
               int keyHash2 = composer.P;
               K.m0_2 localMap2 = composer.n();
               W.o_2 publishable = W.a_2.c(composer, modifier);
               composer.Z();
               if (composer.O) {
                  composer.m(block);
               } else {
                  composer.i0();
               }

               K.d_2.V(composer, columnPolicy, setMeasurePolicy);
               K.d_2.V(composer, localMap2, setLocalMap);

               if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash2)) {
                  o3.i_2.h(keyHash2, composer, keyHash2, setKeyHash);
               }
               K.d_2.V(composer, publishable, setModifier);

               // The title key is "su.doc." followed by the type, for example "su.doc.FACE_PHOTO".
               String string =
                       TextComponents.localizedString("su.doc." + field);
               H.T0_2.b(string,
                       null, 0L, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);

               // The status text is drawn at packInt(13), in the primary colour when completed and
               // in the secondary colour otherwise.
               string = completed
                       ? TextComponents.localizedString("su.doc.ready")
                       : TextComponents.localizedString("su.doc.pick");
               long onSurface;
               if (completed) {
                  composer.V(518245152);
                  onSurface = BrandThemeKt.currentBrandColors(composer).primary;
               } else {
                  composer.V(518245790);
                  onSurface = BrandThemeKt.currentBrandColors(composer).secondary;
               }
               composer.q(false);
               H.T0_2.b(string,
                       null, onSurface, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

               composer.q(true);
               // The trailing icon is drawn at size 20: "check-circle" when completed,
               // "chevron-right" otherwise.
               String string2 = completed ? "check-circle" : "chevron-right";
               float float_20 = 20;
               long color2;
               if (completed) {
                  composer.V(-538241823);
                  color2 = BrandThemeKt.currentBrandColors(composer).primary;
               } else {
                  composer.V(-538241185);
                  color2 = BrandThemeKt.currentBrandColors(composer).secondary;
               }
               composer.q(false);
               ComponentsKt.VectorIcon(string2,
                       null,
                       float_20,
                       color2,
                       null,
                       composer,
                       432,
                       16);
               composer.q(true);
            }
            break;
         }
         default: {
            v.t_2 scope2 = (v.t_2) obj;
            K.p_2 composer2 = (K.p_2) obj2;
            int intValue2 = ((Number) obj3).intValue();
            // The modal branch uses the same skip test on the bits masked by 17 as the card
            // branch.
            Intrinsics.checkNotNullParameter(scope2, "$this$Modal");
            if ((intValue2 & 17) == 16 && composer2.C()) {
               composer2.Q();
            } else {
               String string = TextComponents.localizedString("common.continue");

               app.map.ButtonStyle button = ButtonVariant.PRIMARY;

               SafetyReportViewModel viewModel = (SafetyReportViewModel) this.docType;

               boolean b = viewModel.isSending();

               // A new DelegateAction is built only when composer2.i(viewModel) is true or
               // composer2.L() returns K.l_2.a, and that new object is handed to composer2.f0.
               // Otherwise the object from L() is reused, so repeated calls with the same view
               // model keep one click object.
               composer2.V(1774553553);
               boolean changed = composer2.i(viewModel);
               Object obj0 = composer2.L();
               if (changed || obj0 == K.l_2.a) {
                  obj0 = new DelegateAction(viewModel, 25);
                  composer2.f0(obj0);
               }
               Function0 onClick = (Function0) obj0;
               composer2.q(false);
               // isSending() and completed are passed as the sixth and seventh arguments, and the
               // trailing values 12585984 and 20 are passed as they stand.
               ComponentsKt.ActionButton(
                       string,
                       onClick,
                       null,
                       button,
                       null,
                       b,
                       this.completed,
                       true,
                       composer2, 12585984, 20);
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
