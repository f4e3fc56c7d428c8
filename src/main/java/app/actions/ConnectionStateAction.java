/*
 * Runs on the call core's scope for each peer connection state change and updates the shared call
 * state. A CONNECTED state marks the call ACTIVE with its connect time, and a FAILED state aborts
 * the call. The ref shared with PeerObserver holds the connection that its observer belongs to, so
 * late callbacks from a replaced connection are dropped.
 */
package app.actions;

import org.webrtc.PeerConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import n3.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionStateAction extends SuspendLambda implements Function2 {

    public final Ref.ObjectRef ref;
    public final PeerConnection.PeerConnectionState state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance for each invocation, so each launch has its own continuation;
        // the first argument is otherwise ignored.
        return ((ConnectionStateAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ConnectionStateAction(Ref.ObjectRef objectRef, PeerConnection.PeerConnectionState peerConnectionState, Continuation continuation) {
        super(2, continuation);
        this.ref = objectRef;
        this.state = peerConnectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateAction(this.ref, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object connection = ref.element;
        // Only react to changes of the connection that is still the current one.
        if (connection != null && connection == CallManager.peerConnection) {
            switch (state) {
                case CONNECTED: {
                    final MutableStateFlow flow = CallManager.callState;
                    // Skips the update when the call is already ACTIVE, so a repeated CONNECTED
                    // keeps the first connectedAt.
                    if (((CallState) flow.getValue()).phase != CallStatus.ACTIVE) {
                        // Mask 30 keeps call, muted, speaker and error, and replaces only phase
                        // with ACTIVE and connectedAt with the current time.
                        CallState copy = CallState.copy((CallState) flow.getValue(), CallStatus.ACTIVE, null, false, false, null, System.currentTimeMillis(), 30);
                        flow.setValue(copy);
                    }
                    break;
                }
                case FAILED:
                    // A failed connection ends the call.
                    CallManager.abortCall(true);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
