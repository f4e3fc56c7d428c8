/*
 * Holds the resume state for LiveSession.runLoop; on resumption it stores the result, sets the
 * high bit of label and calls runLoop again with itself.
 */
package app.session;

public final class SessionContinuation extends g3.ContinuationImpl {
    public LiveSession savedSession;
    public Object result;

    public SessionContinuation(LiveSession session, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.session = session;
    }
    public int label;

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return LiveSession.runLoop(session, this);
    }
    public final LiveSession session;

}
