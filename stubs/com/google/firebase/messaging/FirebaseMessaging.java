// com.google.firebase.messaging.FirebaseMessaging: the push library's entry point (plain stand-in): it holds this device's push token and gives it through a completed Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The library's token store: the stand-in keeps its token in memory, so there is none. */
    public static Object k;

    private volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The device's push token: made once, or the one set by {@link #setToken}. */
    public Task<String> getToken() {
        return Task.forResult(currentToken());
    }

    /** Sets the token the stand-in gives (the start and tests name the device's token this way). */
    public void setToken(String newToken) {
        token = newToken;
    }

    /** blockingGetToken */
    public String a() {
        return currentToken();
    }

    public synchronized String currentToken() {
        if (token == null) token = "push-" + UUID.randomUUID();
        return token;
    }
}
