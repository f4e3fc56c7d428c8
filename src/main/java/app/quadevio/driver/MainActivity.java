/*
 * Main screen activity. On creation it styles the system bars according to the SDK level and
 * passes the launch URL and any offer id to the AppController and the cached DriverActions. It
 * then installs the Compose content, reusing an existing root view when there is one. New intents
 * repeat the URL and offer handling, and every touch updates lastSyncTime. All three entry points
 * throw if AppController.instance is unset, so the application must create it first.
 */
package app.quadevio.driver;

import app.driver.ComposeKeys;
import app.driver.DriverActions;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.J_2;

import c.G_2;
import c.H_2;
import c.m_2;
import c.o_2;
import c.p_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;

import d.d_2;

import app.trip.map.a_2;

import n3.Function1;

import o3.Intrinsics;

import app.driver2.AppUtils;

import app.auth.AppController;

import app.actions.NotificationHelper;

import w0.g0_2;

public final class MainActivity extends m_2 {
   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      Intrinsics.e(ev, "ev");
      AppController instance = AppController.instance;
      if (instance == null) {
         throw new IllegalStateException("Core.init was not called");
      } else {
         // Each touch records the current wall-clock time before normal dispatch continues.
         instance.lastSyncTime = System.currentTimeMillis();
         return super.dispatchTouchEvent(ev);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // If cachedTimestamp was already set, for example by an earlier onCreate, tracingEnabled is
      // cleared before the timestamp is refreshed below.
      if (AppUtils.cachedTimestamp != 0L) {
         AppUtils.tracingEnabled = false;
      }

      AppUtils.cachedTimestamp = SystemClock.elapsedRealtime();
      AppUtils.tracingChecked = false;
      int systemBarScrim = o_2.a;
      Function1 detectDarkMode = G_2.f;
      // The status bar style uses 0 for both scrims. The navigation bar style uses o_2.a for light
      // and o_2.b for dark, and both share the same dark-mode detector.
      H_2 statusBarStyle = new H_2(0, 0, detectDarkMode);
      int lightScrim = o_2.a;
      int darkScrim = o_2.b;
      H_2 navBarStyle = new H_2(lightScrim, darkScrim, detectDarkMode);
      View view = this.getWindow().getDecorView();
      Intrinsics.d(view, "window.decorView");
      Resources resources = view.getResources();
      Intrinsics.d(resources, "view.resources");
      // Dark mode is read twice from the view's resources, and both results are passed to I.
      boolean isDarkBefore = (Boolean)detectDarkMode.invoke(resources);
      resources = view.getResources();
      Intrinsics.d(resources, "view.resources");
      boolean isDarkNow = (Boolean)detectDarkMode.invoke(resources);
      int sdk = Build.VERSION.SDK_INT;
      k.a_2 implementation;
      // Picks the bar-styling implementation by SDK level: 30 and up, 29, 28, 26 and up, and a
      // base version below that. Each is constructed with 15.
      if (sdk >= 30) {
         implementation = new t_2(15);
      } else if (sdk >= 29) {
         implementation = new s_2(15);
      } else if (sdk >= 28) {
         implementation = new r_2(15);
      } else if (sdk >= 26) {
         implementation = new q_2(15);
      } else {
         implementation = new p_2(15);
      }

      Window window = this.getWindow();
      Intrinsics.d(window, "window");
      implementation.I(statusBarStyle, navBarStyle, window, view, isDarkBefore, isDarkNow);
      Window currentWindow = this.getWindow();
      Intrinsics.d(currentWindow, "window");
      implementation.p(currentWindow);
      AppController instance = AppController.instance;
      if (instance == null) {
         throw new IllegalStateException("Core.init was not called");
      } else {
         Intent startIntent = this.getIntent();
         String dataString;
         if (startIntent != null) {
            dataString = startIntent.getDataString();
         } else {
            dataString = null;
         }

         // handleUrl receives null when there is no intent or the intent has no data URI.
         instance.handleUrl(dataString);
         Intent offerIntent = this.getIntent();
         if (offerIntent != null) {
            // Activity intents carry the offer under "quadevio.offer_id". It is dispatched only if a
            // DriverActions helper is cached; otherwise it is ignored.
            String offerId = offerIntent.getStringExtra("quadevio.offer_id");
            if (offerId != null) {
               NotificationHelper helper = NotificationHelper.INSTANCE;
               DriverActions actions = NotificationHelper.cachedHelper;
               if (actions != null) {
                  actions.dispatchOffer(offerId);
               }
            }
         }

         S.a_2 content = ComposeKeys.mainContent;
         ViewGroup.LayoutParams layoutParams = d_2.a;
         // Looks for a g0_2 at index 0 of the content frame so it can be reused rather than
         // stacking a second root view.
         View existingChild = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
         g0_2 existingView;
         if (existingChild instanceof g0_2) {
            existingView = (g0_2)existingChild;
         } else {
            existingView = null;
         }

         if (existingView != null) {
            // When an existing view is reused, only its parent context and content are reset, and
            // the decor tags and setContentView are skipped.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
         } else {
            g0_2 composeView = new g0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = this.getWindow().getDecorView();
            // Before the new view is attached, the decor view records this activity as its owner
            // under fixed tag ids wherever J_2 and a_2.z report no owner.
            if (J_2.d(decorView) == null) {
               J_2.g(decorView, this);
            }

            if (J_2.e(decorView) == null) {
               decorView.setTag(2131034206, this);
            }

            if (a_2.z(decorView) == null) {
               decorView.setTag(2131034205, this);
            }

            // The new view is attached with the layout params from d_2.a.
            this.setContentView(composeView, d_2.a);
         }

      }
   }

   @Override
   public final void onNewIntent(Intent intent) {
      Intrinsics.e(intent, "intent");
      super.onNewIntent(intent);
      AppController instance = AppController.instance;
      if (instance == null) {
         throw new IllegalStateException("Core.init was not called");
      } else {
         // Repeats the URL and offer handling from onCreate, reading the delivered intent directly
         // rather than getIntent.
         instance.handleUrl(intent.getDataString());
         String offerId = intent.getStringExtra("quadevio.offer_id");
         if (offerId != null) {
            NotificationHelper helper = NotificationHelper.INSTANCE;
            DriverActions actions = NotificationHelper.cachedHelper;
            if (actions != null) {
               actions.dispatchOffer(offerId);
            }
         }

      }
   }
}
