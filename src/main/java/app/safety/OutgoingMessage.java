/*
 * A message queued for sending from this device. Its content is fixed at construction. Status,
 * upload progress and failure are observable states that start as SENDING, 0.0 and null.
 * ChatMessageCollector re-dispatches messages whose status is PENDING.
 */
package app.safety;

import app.compose.ComposeStateKt;
import app.compose.EqualityPolicy;
import app.compose.FloatState;
import app.compose.ObservableState;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class OutgoingMessage {
    public final String clientMsgId;
    public final String kind;
    public final String body;
    public final String quickReply;
    public final PendingAttachment attachment;
    public final ObservableState status;
    public final FloatState progress;
    public final ObservableState failure;
    public final String createdAt;
    /**
     * The only mutable plain field; it stays null until something outside this constructor sets
     * it.
     */
    public String serverId;

    public OutgoingMessage(String clientMsgId, String kind, String body, String quickReply, PendingAttachment attachment) {
        this.clientMsgId = clientMsgId;
        this.kind = kind;
        this.body = body;
        this.quickReply = quickReply;
        this.attachment = attachment;
        DeliveryState deliveryState = DeliveryState.SENDING;
        EqualityPolicy policy = EqualityPolicy.structuralEquality;
        this.status = ComposeStateKt.createState(deliveryState, policy);
        this.progress = ComposeStateKt.createFloatState(0.0f);
        this.failure = ComposeStateKt.createState(null, policy);
        String now = Instant.now().toString();
        Intrinsics.checkNotNullExpressionValue(now, "toString(...)");
        // Instant.toString gives an ISO-8601 UTC string, taken when the object is built.
        this.createdAt = now;
    }

    public final DeliveryState getStatus() {
        return (DeliveryState) this.status.getValue();
    }

    /**
     * Returns the same value as getStatus.
     */
    public final DeliveryState state() {
        return getStatus();
    }
}
