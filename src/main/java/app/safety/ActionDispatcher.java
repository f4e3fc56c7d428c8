/*
 * Maps an integer kind, fixed at construction, onto one AppController action, so one no-argument
 * function class can serve several callbacks. invoke() switches on kind at every call. Kinds that
 * only act return Unit.INSTANCE, while the query kinds return the value read from the controller
 * at that moment.
 */
package app.safety;

import app.auth.AppController;
import app.session.LiveSession;
import app.session.ReconnectIfStale;
import coroutines.ContinuationCache;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Kind selects the action: 0, 1 and 2 sign out, 3 starts bootstrap, 4 refreshes the session, 5 returns
 * liteFlag, 6 returns the session, 7 returns the status value, and any other kind launches a
 * reconnect. Results are plain Objects, so callers cast per kind.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Fixed for the instance's lifetime. Any value above 7, and any negative value, falls to the
     * reconnect branch.
     */
    public final int kind;
    public final AppController app;

    public ActionDispatcher(AppController appController, int i) {
        this.kind = i;
        this.app = appController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.app.logout();
                return Unit.INSTANCE;

            case 1:
                this.app.logout();
                return Unit.INSTANCE;

            case 2:
                this.app.logout();
                return Unit.INSTANCE;

            case 3:
                this.app.startBootstrap();
                return Unit.INSTANCE;

            case 4:
                this.app.refreshSession();
                return Unit.INSTANCE;

            case 5:
                Boolean value = this.app.liteMode.getValue();
                return value;

            case 6:
                return this.app.getSessionFlow();

            case 7:
                // Reads the current value of the network's online state flow. The cast means a
                // non-Boolean value throws ClassCastException here.
                Boolean value2 = (Boolean) ((StateFlow) this.app.network.getOnlineState()).getValue();
                return value2;

            default:
                LiveSession ordinal = this.app.getRealtimeSocket();
                ReconnectIfStale reconnectIfStale = new ReconnectIfStale(ordinal, null);
                ContinuationCache continuationCache = ordinal.dispatcher;
                // Launches ReconnectIfStale in the socket's own scope and dispatcher and returns
                // straight away, without waiting for the reconnect to finish.
                CoroutineLauncher.launch(ordinal.scope, continuationCache, reconnectIfStale, 2);
                return Unit.INSTANCE;
        }
    }
}
