/*
 * Creates the process-wide AppController at startup. It checks and sets AppController.instance
 * while holding AppController.lock, so only the first caller builds one.
 */
package app.quadevio.driver;

import app.components.FontUtils;

import app.callbacks.CoreCallback;

import android.app.Application;
import android.content.Context;

import o3.Intrinsics;

import app.auth.AppController;

import app.api.UserRole;

public final class DriverApplication extends Application {
   @Override
   public final void onCreate() {
      super.onCreate();
      FontUtils lock = AppController.lock;
      UserRole role = UserRole.RIDER;
      // The callback is built with 23 and passed to the new controller.
      CoreCallback callback = new CoreCallback(23);
      synchronized (lock) {
         // An instance that already exists is kept, and the callback is discarded.
         if (AppController.instance == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.d(applicationContext, "getApplicationContext(...)");
            AppController.instance = new AppController(applicationContext, callback);
         }
      }
   }
}
