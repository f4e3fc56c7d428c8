/*
 * Receives push messages and takes a title, body and priority from the notification part or the
 * data payload. A priority of 0 may replace the title and body with content fetched from the
 * server, and a notification is shown only in some cases. The data map and notification part are
 * parsed once and cached on the message. A dispatch.offer template also hands the offer to the
 * cached DriverActions, and token refreshes start a RunSyncAction on the controller scope.
 */
package app.quadevio.core.platform;

import app.actions.NotificationHelper;
import app.actions.NotificationWait;
import app.actions.RunSyncAction;

import C3.H_2;

import app.driver.DriverActions;

import kotlinx.serialization.json.JsonObject;

import P2.j_2;
import P2.t_2;

import R2.c_2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.trip.map.a_2;

import json.values.JsonValuesKt;

import n.f_2;

import o3.Intrinsics;

import app.auth.AppController;

import w3.q_2;

import z3.w_2;

public final class QuadevioMessagingService extends FirebaseMessagingService {
   @Override
   public final void c(t_2 message) {
      AppController instance = AppController.instance;
      // Collect the string payload entries that are not reserved by the messaging transport.
      if (message.e == null) {
         f_2 dataMap = new f_2(0);
         BaseBundle extras = message.d;
         for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
               String stringValue = (String)value;
               if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                     && !key.equals("message_type") && !key.equals("collapse_key")) {
                  dataMap.put(key, stringValue);
               }
            }
         }
         message.e = dataMap;
      }

      f_2 data = message.e;
      Intrinsics.d(data, "getData(...)");
      // The notification part is built at most once, and only when c_2.v accepts the extras;
      // otherwise it stays null.
      if (message.f == null) {
         Bundle extras = message.d;
         if (c_2.v(extras)) {
            message.f = new j_2(new c_2(extras));
         }
      }

      j_2 notification = message.f;
      String title;
      // A title from the notification part wins over the data title. With neither, the message is
      // dropped.
      if (notification == null || (title = notification.a_3) == null) {
         title = data.get("title");
         if (title == null) {
            return;
         }
      }

      if (message.f == null) {
         Bundle extras = message.d;
         if (c_2.v(extras)) {
            message.f = new j_2(new c_2(extras));
         }
      }

      j_2 bodyNotification = message.f;
      String text;
      // The body falls back the same way, but it defaults to an empty string instead of dropping
      // the message.
      if (bodyNotification == null || (text = bodyNotification.b) == null) {
         text = data.get("body");
         if (text == null) {
            text = "";
         }
      }

      String priorityValue = data.get("priority");
      Integer parsedPriority;
      int requestedPriority;
      // A missing or unparseable priority becomes 4 before a_2.p is applied with the bounds 0 and
      // 6.
      if (priorityValue != null && (parsedPriority = q_2.a0(priorityValue)) != null) {
         requestedPriority = parsedPriority;
      } else {
         requestedPriority = 4;
      }

      int priority = a_2.p(requestedPriority, 0, 6);
      // Priority 0 asks for server-side content. It is fetched only when a controller exists,
      // notification_id is non-empty and the auth state holds a value, and w_2.u blocks on
      // NotificationWait until it arrives.
      if (priority == 0) {
         String remoteTitle = null;
         JsonObject payload;
         if (instance != null) {
            String notificationId = data.get("notification_id");
            if (notificationId != null && notificationId.length() != 0 && instance.getApiClient().getAuthState().getValue() != null) {
               try {
                  NotificationWait wait = new NotificationWait(null, notificationId, instance);
                  payload = (JsonObject)w_2.u(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, wait);
               } catch (Exception e) {
                  payload = null;
               }
            } else {
               payload = null;
            }
         } else {
            payload = null;
         }

         if (payload != null) {
            String fetchedTitle = JsonValuesKt.getString(payload, "title");
            if (fetchedTitle != null) {
               // An empty fetched title keeps the current title, while a fetched body replaces the
               // text even when it is empty.
               if (fetchedTitle.length() != 0) {
                  remoteTitle = fetchedTitle;
               }

               if (remoteTitle != null) {
                  title = remoteTitle;
               }
            }

            String fetchedBody = JsonValuesKt.getString(payload, "body");
            if (fetchedBody != null) {
               text = fetchedBody;
            }
         } else {
            // Without a payload the priority becomes 1, so the notification below is then shown
            // only when there is no started controller.
            priority = 1;
         }
      }

      // Offers are dispatched whether or not a notification is shown afterwards.
      if (Intrinsics.a(data.get("template"), "dispatch.offer")) {
         String offerId = data.get("offer_id");
         if (offerId != null) {
            NotificationHelper helper = NotificationHelper.INSTANCE;
            DriverActions actions = NotificationHelper.cachedHelper;
            if (actions != null) {
               actions.dispatchOffer(offerId);
            }
         }
      }

      // A local notification is shown only with no controller, with a controller that has not
      // started, or with priority at most 0. Otherwise nothing is displayed here.
      if (instance == null || !instance.started || priority <= 0) {
         NotificationHelper helper = NotificationHelper.INSTANCE;
         String notificationId = data.get("notification_id");
         // The id falls back from notification_id to google.message_id, then message_id, then the
         // title. A message carrying only the title "Hi" uses "Hi".
         if (notificationId == null) {
            BaseBundle extras = message.d;
            notificationId = extras.getString("google.message_id");
            if (notificationId == null) {
               notificationId = extras.getString("message_id");
            }

            if (notificationId == null) {
               notificationId = title;
            }
         }

         helper.showNotification(this, notificationId, title, text, priority, data);
         return;
      }
   }

   @Override
   public final void d(String token) {
      Intrinsics.e(token, "token");
      AppController instance = AppController.instance;
      // Without a controller the new token is dropped.
      if (instance == null) {
         return;
      }

      w_2.q(instance.scope, null, new RunSyncAction(null, token, instance), 3);
   }
}
