package app.actions

import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** The WebRTC and push stand-ins: an offer and an answer connect two peers; the push token comes through its task. */
class CallStandInsTest {
    private class Recorder : PeerConnection.Observer {
        val states = ArrayList<PeerConnection.PeerConnectionState>()
        val candidates = ArrayList<IceCandidate>()
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}
        override fun onIceConnectionReceivingChange(receiving: Boolean) {}
        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}
        override fun onIceCandidate(candidate: IceCandidate) { candidates += candidate }
        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}
        override fun onAddStream(stream: MediaStream) {}
        override fun onRemoveStream(stream: MediaStream) {}
        override fun onDataChannel(dataChannel: DataChannel) {}
        override fun onRenegotiationNeeded() {}
        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) { states += newState }
    }

    private class Sdp : SdpObserver {
        var created: SessionDescription? = null
        var set = 0
        override fun onCreateSuccess(sessionDescription: SessionDescription) { created = sessionDescription }
        override fun onSetSuccess() { set++ }
        override fun onCreateFailure(error: String) {}
        override fun onSetFailure(error: String) {}
    }

    @Test
    fun offerAndAnswerConnect() {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(null).createInitializationOptions())
        val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        val config = PeerConnection.RTCConfiguration(emptyList())
        val caller = Recorder()
        val callee = Recorder()
        val a = factory.createPeerConnection(config, caller)
        val b = factory.createPeerConnection(config, callee)
        val sdp = Sdp()
        a.createOffer(sdp, MediaConstraints())
        val offer = sdp.created!!
        a.setLocalDescription(sdp, offer)
        b.setRemoteDescription(sdp, SessionDescription(SessionDescription.Type.OFFER, offer.description))
        b.createAnswer(sdp, MediaConstraints())
        val answer = sdp.created!!
        assertEquals(SessionDescription.Type.ANSWER, answer.type)
        b.setLocalDescription(sdp, answer)
        a.setRemoteDescription(sdp, SessionDescription(SessionDescription.Type.ANSWER, answer.description))
        assertEquals(4, sdp.set)
        // Each side reports CONNECTED once, after both of its descriptions are set.
        assertEquals(listOf(PeerConnection.PeerConnectionState.CONNECTING, PeerConnection.PeerConnectionState.CONNECTED), caller.states)
        assertEquals(listOf(PeerConnection.PeerConnectionState.CONNECTING, PeerConnection.PeerConnectionState.CONNECTED), callee.states)
        // A local candidate is gathered and can be applied on the other side.
        assertEquals(1, caller.candidates.size)
        assertTrue(b.addIceCandidate(caller.candidates[0]))
        assertEquals(offer.description, b.remoteDescription.description)
    }

    @Test
    fun pushTokenComesThroughItsTask() {
        FirebaseMessaging.getInstance().setToken("device-token-1")
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> token = if (task.isSuccessful) task.result else null }
        assertEquals("device-token-1", token)
        assertNotNull(FirebaseMessaging.getInstance().currentToken())
    }
}
