/*
 * Handles a tap on an actionable item. It reports a "CLICK" event for the case, clears the held
 * case id, and then hands the stored callbacks, context and JSON scopes to
 * TripScreens.handleAction.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;

import app.auth.AppController;
import trip.TripScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionCallback implements Function0 {
   public final JsonObject scope;
   public final AppController client;
   public final String caseId;
   public final K.a0_2 caseIdState;
   public final Function1 onSuccess;
   public final JsonObject callbackScope;
   public final Context context;
   public final Function1 onDismiss;

   public ClickActionCallback(JsonObject scope, AppController client, String caseId, K.a0_2 caseIdState, Function1 onSuccess, JsonObject callbackScope, Context context, Function1 onDismiss) {
      this.scope = scope;
      this.client = client;
      this.caseId = caseId;
      this.caseIdState = caseIdState;
      this.onSuccess = onSuccess;
      this.callbackScope = callbackScope;
      this.context = context;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      // This uses the caseId captured at construction, so clearing caseIdState on the next line
      // does not change what is reported.
      TripScreens.launchAnalyticsCall(this.client, this.caseId, "CLICK", "tap");
      this.caseIdState.setValue((Object)null);
      // Mind the argument order here: callbackScope goes second and scope goes last.
      TripScreens.handleAction(this.onSuccess, this.callbackScope, this.context, this.onDismiss, this.scope);
      return Unit.INSTANCE;
   }
}
