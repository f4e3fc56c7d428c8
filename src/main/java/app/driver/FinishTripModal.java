/*
 * Draws the buttons of the finish-trip sheet. The primary button is labelled 'finish here' or
 * 'complete' depending on finishHere. A ghost 'keep going' button that calls onKeepGoing is added
 * only when finishHere is set. The primary click handler is a CleanupAction with code 3 built from
 * the callbacks view model and cached in the composer slot. It is rebuilt when
 * composer.i(dialogState) is true or the slot is empty, and callbacks.isBusy() feeds the button's
 * sixth argument.
 */
package app.driver;

import app.map.ButtonVariant;
import app.map.ComponentsKt;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;

public final class FinishTripModal implements n3.f_2 {
  public final boolean finishHere;
  public final boolean canComplete;
  public final boolean isBusy;
  public final SafetyReportViewModel callbacks;
  public final n3.a_2 onKeepGoing;
  public final K.a0_2 pendingId;

  public FinishTripModal(boolean finishHere, boolean canComplete, boolean isBusy, SafetyReportViewModel callbacks, n3.a_2 onKeepGoing, K.a0_2 pendingId) {
    this.finishHere = finishHere;
    this.canComplete = canComplete;
    this.isBusy = isBusy;
    this.callbacks = callbacks;
    this.onKeepGoing = onKeepGoing;
    this.pendingId = pendingId;
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    K.p_2 composerX = (K.p_2) obj2;
    int iIntValue = ((Number) obj3).intValue();
    if ((iIntValue & 0x11) == 16 && composerX.C()) {
      composerX.Q();
    } else {
      boolean finishHere = this.finishHere;
      String charSequenceZ = finishHere ? OfferUiUtils.tr("dtrip.finish.here") : OfferUiUtils.tr("dtrip.complete");
      app.map.ButtonStyle primary = ButtonVariant.PRIMARY;
      // Finishing early needs a pending selection
      boolean enabled = canComplete && !isBusy && (!finishHere || (String) this.pendingId.getValue() != null);
      SafetyReportViewModel dialogState = this.callbacks;
      boolean iValue = dialogState.isBusy();
      composerX.V(323951507);
      boolean iIValue = composerX.i(dialogState);
      Object equal$iv2 = composerX.L();
      if (iIValue || equal$iv2 == K.l_2.a) {
        equal$iv2 = new CleanupAction(dialogState, 3);
        composerX.f0(equal$iv2);
      }
      n3.a_2 onComplete = (n3.a_2) equal$iv2;
      composerX.q(false);
      // Worked case: canComplete true, isBusy false, finishHere true and a null pendingId give
      // enabled false. If finishHere is false, the same inputs give true.
      ComponentsKt.AppButton(charSequenceZ, onComplete, null, primary, null, iValue, enabled, true, composerX, 12585984, 20);
      if (finishHere) {
        String keepGoingLabel = OfferUiUtils.tr("dtrip.finish.keepGoing");
        app.map.ButtonStyle ghost = ButtonVariant.GHOST;
        // Where the primary button passes isBusy() and enabled, this button passes constant false
        // for both.
        ComponentsKt.AppButton(keepGoingLabel, this.onKeepGoing, null, ghost, null, false, false, true, composerX, 12585984, 116);
      }
    }
    return a3.z_2.a;
  }
}
