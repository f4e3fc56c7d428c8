// com.google.firebase.messaging.FirebaseMessagingService: the push library's service (plain stand-in): c = onMessageReceived, d = onNewToken; deliver hands a data message to the app's service as the push transport would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    /** onMessageReceived */
    public void c(P2.t_2 message) {
    }

    /** onNewToken */
    public void d(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands a message with these extras to {@link #c}. */
    public final void deliver(Bundle extras) {
        c(new P2.t_2(extras));
    }

    /** Hands a data message (string entries) to {@link #c}. */
    public final void deliver(Map<String, String> data) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        deliver(extras);
    }

    /** Sets the device's token in the push stand-in and tells the service, as a token refresh does. */
    public final void newToken(String token) {
        FirebaseMessaging.getInstance().setToken(token);
        d(token);
    }
}
