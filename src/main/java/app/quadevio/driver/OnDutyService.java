/*
 * Foreground service that keeps the on-duty notification posted. Each start command works out the
 * foreground service types from the recording media kind and SDK level and picks the text from the
 * recording or trip state. It then either enters the foreground or, when already running with the
 * same types, only reposts notification 4242. The static running and foregroundType fields carry
 * the foreground state across commands and are reset in onDestroy.
 */
package app.quadevio.driver;

import json.values.JsonValuesKt;

import app.actions.ResourceIds;

import C3.H_2;
import C3.s_2;

import app.traffic.PreviewRenderer;
import app.traffic.TrafficFormatter;

import app.driver.SafetyCaptureController;
import app.driver.DriverStatusManager;

import kotlinx.serialization.json.JsonObject;

import X0.h_2;
import X0.l_2;
import X0.r_2;

import app.offer.ui.OfferUiUtils;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import o3.Intrinsics;

public final class OnDutyService extends Service {
   /**
    * Set only after a foreground start succeeds. Together with foregroundType it decides whether
    * the next command restarts the foreground.
    */
   public static volatile boolean running;
   public static volatile int foregroundType;

   @Override
   public final void onDestroy() {
      running = false;
      foregroundType = 0;
      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      DriverStatusManager instance = DriverStatusManager.instance;
      SafetyCaptureController repo;
      String media;
      if (instance != null && (repo = instance.syncRepository) != null) {
         // The media kind drives both the service types and the text. A missing instance or
         // repository gives null.
         media = repo.mediaKind;
      } else {
         media = null;
      }

      PreviewRenderer tracking;
      s_2 stateFlow;
      JsonObject tripState;
      boolean isOnline;
      // The trip counts as active only when every link in the chain is non-null and the state
      // string passes isActiveState.
      if (instance != null && (tracking = instance.stateMachine) != null && (stateFlow = tracking.tripState) != null
            && (tripState = (JsonObject)((H_2)stateFlow.d).getValue()) != null && TrafficFormatter.isActiveState(JsonValuesKt.getString(tripState, "state"))) {
         isOnline = true;
      } else {
         isOnline = false;
      }

      int sdk = Build.VERSION.SDK_INT;
      // Foreground service type bits: 8 location, 0x80 microphone, 0x40 camera.
      int types;
      if (sdk >= 29) {
         types = 8;
      } else {
         types = 0;
      }

      // For example, SDK 30 with "VIDEO" gives 8|0xc0 = 0xc8, and "AUDIO" gives 8|0x80 = 0x88.
      // Below 30 the media adds nothing, and below 29 types stays 0.
      if (media != null && sdk >= 30) {
         int withMicrophone = types | 0x80;
         if (media.equals("VIDEO")) {
            types |= 0xc0;
         } else {
            types = withMicrophone;
         }
      }

      Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
      if (launchIntent != null) {
         launchIntent.setFlags(805306368);
      } else {
         launchIntent = null;
      }

      PendingIntent contentIntent = launchIntent != null
            ? PendingIntent.getActivity(this, 0, launchIntent, 201326592) : null;
      String text;
      // Text is chosen in this order: video recording, any other media, an active trip, then the
      // plain online text.
      if (Intrinsics.a(media, "VIDEO")) {
         text = OfferUiUtils.localizedString("rec.on.VIDEO");
      } else if (media != null) {
         text = OfferUiUtils.localizedString("rec.on.AUDIO");
      } else if (isOnline) {
         text = OfferUiUtils.localizedString("native.online.trip");
      } else {
         text = OfferUiUtils.localizedString("native.online.body");
      }

      h_2 builder = new h_2(this, "on_duty");
      int icon = ResourceIds.getDrawableId(this, "ic_stat_notify");
      builder.v.icon = icon;
      builder.e = h_2.b(OfferUiUtils.localizedString("native.online.title"));
      builder.f = h_2.b(text);
      X0.f_2 style = new X0.f_2();
      style.b = h_2.b(text);
      builder.e(style);
      builder.c(2, true);
      builder.c(8, true);
      builder.n = "service";
      builder.j = -1;
      builder.t = 1;
      builder.g = contentIntent;
      Notification notification = builder.a();
      Intrinsics.d(notification, "build(...)");
      // The foreground is entered again when the service is not running or the type set has
      // changed. For example, a recording that starts while online changes 8 to 0x88.
      if (!running || types != foregroundType) {
         try {
            // SDK 34 and up and 29 and up pass the types through the l_2 helpers, while older
            // versions call startForeground without types.
            if (sdk >= 34) {
               l_2.f(this, notification, types);
            } else if (sdk >= 29) {
               l_2.e(this, notification, types);
            } else {
               this.startForeground(4242, notification);
            }

            running = true;
            foregroundType = types;
            // Every path returns 2, Service.START_NOT_STICKY.
            return 2;
         } catch (Exception e) {
            // If the first foreground start fails, the service stops itself. If it was already
            // running, running and foregroundType keep their old values, so the next command tries
            // again, and this command only reposts the notification.
            if (!running) {
               this.stopSelf();
               return 2;
            }

            try {
               new r_2(this).a(null, 4242, notification);
               return 2;
            } catch (SecurityException ignored) {
               return 2;
            }
         }
      }

      // When already running with the same types, only notification 4242 is updated, and a
      // SecurityException from posting is ignored.
      try {
         new r_2(this).a(null, 4242, notification);
         return 2;
      } catch (SecurityException ignored) {
      }

      return 2;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }
}
