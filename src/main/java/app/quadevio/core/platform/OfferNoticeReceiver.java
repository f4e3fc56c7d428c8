/*
 * Handles a broadcast carrying an offer_id. It cancels that offer's notification, acquires a wake
 * lock and starts an OfferRejectJob on the controller scope, handing the job the PendingResult
 * from goAsync.
 */
package app.quadevio.core.platform;

import app.actions.NotificationHelper;
import app.actions.OfferRejectJob;
import app.actions.WakeLockHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o3.Intrinsics;

import app.auth.AppController;

import z3.w_2;

public final class OfferNoticeReceiver extends BroadcastReceiver {
   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.e(context, "context");
      Intrinsics.e(intent, "intent");
      String offerId = intent.getStringExtra("offer_id");
      // A broadcast without an offer_id does nothing.
      if (offerId != null) {
         // The notification tag is "offer:" plus the id, so offer id 42 gives "offer:42".
         NotificationHelper.INSTANCE.cancelNotification(context, "offer:" + offerId);
         WakeLockHelper helper = WakeLockHelper.INSTANCE;
         WakeLockHelper.acquireWakeLock(context);
         AppController instance = AppController.instance;
         // Without an AppController no job starts, although the notification has already been
         // cancelled and the wake lock acquired.
         if (instance != null) {
            BroadcastReceiver.PendingResult result = this.goAsync();
            w_2.q(instance.scope, null, new OfferRejectJob(instance, offerId, result, null), 3);
         }

      }
   }
}
