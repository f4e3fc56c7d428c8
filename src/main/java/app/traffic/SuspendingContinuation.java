/*
 * Continuation frame that PeerObserver.resume receives back.
 */
package app.traffic;

import e3.d_2;
import g3.c_2;
import velrivio.PeerObserver;

public final class SuspendingContinuation extends c_2 {
    public final PeerObserver outer;
    public PeerObserver loader;
    public Object result;
    public int label;
    public int state;

    public SuspendingContinuation(PeerObserver peerObserver, d_2 continuation) {
        super(continuation);
        this.outer = peerObserver;
    }

    // stores the result and resumes the suspended call
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label, so resume can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(this);
    }
}
