/*
 * Keeps the resume result and a flag bit for TripScreens.uploadDocument. Method l stores the
 * result, sets the top bit of mask, and calls uploadDocument again with this object and null
 * arguments.
 */
package app.driver;

import app.trips.TripScreens;

public final class DocsSuspendContinuation extends g3.c_2 {
    public String docId;
    public K.a0_2 state;
    public Object result;
    public int mask;

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31, so all other bits of mask are kept.
        mask |= Integer.MIN_VALUE;
        return TripScreens.uploadDocument(null, null, null, null, this);
    }

    public DocsSuspendContinuation(e3.d_2 continuation) {
        super(continuation);
    }
}
