/*
 * Holds the resume state for LiveSession.awaitWithTimeout, including a saved timeout in
 * milliseconds; on resumption it stores the result, sets the high bit of label and calls
 * awaitWithTimeout again with itself.
 */
package app.session;

public final class SessionWaitContinuation extends g3.ContinuationImpl {
    public LiveSession savedSession;
    public long savedTimeoutMs;
    public Object result;

    public SessionWaitContinuation(LiveSession session, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.session = session;
    }
    public int label;

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return LiveSession.awaitWithTimeout(session, this);
    }
    public final LiveSession session;

}
