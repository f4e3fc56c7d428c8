/*
 * Receives WebRTC peer connection callbacks and reacts to two of them. Connection state changes
 * are launched as ConnectionStateAction coroutines on the call core's scope, and each locally
 * gathered ICE candidate is sent as a CANDIDATE signal to the remote peer. The ref shared with
 * those actions lets them check that the connection is still CallManager's current one.
 */
package app.actions;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import json.values.JsonValuesExt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards connection changes to [ConnectionStateAction] and local ICE candidates to the peer
 * [targetId]; other callbacks are ignored.
 */
public final class PeerObserver implements PeerConnection.Observer {
    public final String targetId;
    /**
     * Read by each ConnectionStateAction; while its element is null or differs from
     * CallManager.peerConnection, state changes are ignored.
     */
    public final Ref.ObjectRef ref;

    public PeerObserver(String str, Ref.ObjectRef objectRef) {
        this.targetId = str;
        this.ref = objectRef;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        // Launches a coroutine rather than acting inline, so the state update runs on the core
        // scope instead of on the thread that delivered the callback.
        BuildersKt.launch(CallManager.getCore().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConnectionStateAction(this.ref, newState, null));
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        // Sends the candidate's SDP line, its media stream id and its m-line index under
        // snake_case keys to the single peer this observer was built for.
        CallManager.sendSignal(JsonValuesExt.buildObject(
                new Pair[]{
                        new Pair("type", "CANDIDATE"),
                        new Pair("candidate", iceCandidate.sdp),
                        new Pair("sdp_mid", iceCandidate.sdpMid),
                        new Pair("sdp_mline_index", iceCandidate.sdpMLineIndex)
                }), this.targetId);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
