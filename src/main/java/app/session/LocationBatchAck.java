/*
 * Holds the last_seq and batch_max values read from a location_ack frame, passed together to
 * locationAcks.
 */
package app.session;

public final class LocationBatchAck {
    public final long lastSeq;
    public final int batchMax;

    public LocationBatchAck(long lastSeq, int batchMax) {
        this.lastSeq = lastSeq;
        this.batchMax = batchMax;
    }
}
