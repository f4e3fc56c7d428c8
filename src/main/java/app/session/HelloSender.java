/*
 * Builds and sends the hello frame for one connection, as a suspend lambda bound to that
 * connection's generation and access token. When run it returns at once if session.generation has
 * changed since creation. Otherwise it clears pendingSinceMs and puts the token, the API client's
 * app, platform, version and device identity, the resume state, and the current lite mode and
 * network under a single hello key.
 */
package app.session;

import static json.values.JsonValuesKt.buildObject;

import kotlinx.serialization.json.JsonObject;

import a3.Pair;
import kotlin.Unit;

import app.api.ApiClient;

import kotlin.ResultKt;

public final class HelloSender extends g3.SuspendLambda implements n3.Function2 {
    public final LiveSession session;

    public HelloSender(int generation, LiveSession session, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.generation = generation;
        this.session = session;
        this.accessToken = str;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a copy bound to the completion continuation through j, then runs its body at
        // once.
        return ((HelloSender) j((kotlin.coroutines.Continuation) completion, (z3.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new HelloSender(generation, session, accessToken, continuation);
    }

    /**
     * Sends the `hello` frame if this connection is still the current one.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveSession session = this.session;
        int currentGeneration = session.generation;
        Unit unit = Unit.INSTANCE;
        // Any change of session.generation, such as the increment in SessionTeardown, makes this
        // run a no-op, so a stale connection never sends hello.
        if (this.generation != currentGeneration) {
            return unit;
        }
        session.pendingSinceMs = 0L;
        a3.Pair[] pairArr = new a3.Pair[9];
        pairArr[0] = new Pair("access_token", this.accessToken);
        pairArr[1] = new Pair("app", session.api.app.name());
        ApiClient apiClient = session.api;
        pairArr[2] = new Pair("platform", apiClient.platform);
        pairArr[3] = new Pair("app_version", apiClient.appVersion);
        pairArr[4] = new Pair("device_id", apiClient.deviceId);
        // After SessionTeardown these are reset to an empty token and 0.
        pairArr[5] = new Pair("resume_token", session.resumeToken);
        pairArr[6] = new Pair("last_seq", Long.valueOf(session.lastSeq));
        pairArr[7] = new Pair("lite_mode", session.liteMode.invoke());
        pairArr[8] = new Pair("network", session.network.invoke());
        JsonObject buildObject = buildObject(pairArr);
        a3.Pair[] pairArr2 = new a3.Pair[1];
        pairArr2[0] = new Pair("hello", buildObject);
        JsonObject buildObject2 = buildObject(pairArr2);
        session.send(buildObject2);
        return unit;
    }

    public final String accessToken;

    public final int generation;
}
