/*
 * Runs one WebRTC audio call at a time, driven by server events passed to handleSignal. Each
 * event's kind and call id decide whether the shared callState moves to INCOMING, CONNECTING or
 * ENDED. When an outgoing call is answered, handleSignal creates the peer connection, then offers,
 * answers and ICE candidates are exchanged over it. The microphone track, peer connection, pending
 * candidates and saved audio mode are process-wide fields that release tears down together. The
 * peer connection factory is built lazily once and reused, and hang-ups, state resets and outgoing
 * signals run as coroutines on the core scope.
 */
package app.actions

import android.Manifest
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import core.Core
import json.values.asObject
import json.values.buildObject
import json.values.getObject
import json.values.getObjectList
import json.values.getString
import json.values.getStringList
import json.values.merge
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule
import app.session.ServerEvent
import app.offer.ui.OfferUiUtils

/**
 * Every field here is held by the singleton, so all callers share one peer connection, one
 * microphone track and one call state.
 */
object CallManager {
    @JvmField
    val callState = MutableStateFlow(CallState())
    /**
     * This is the same MutableStateFlow instance as callState, so a write through either name is
     * seen through both.
     */
    val callStateFlow: MutableStateFlow<CallState> = callState
    /**
     * Holds the coroutine launched by endCall. RING and endCall cancel it before writing new
     * state, so a pending reset cannot overwrite a newer call.
     */
    var job: Job? = null
        private set

    @JvmField var handled = false
    private var factory: PeerConnectionFactory? = null
    @JvmField var peerConnection: PeerConnection? = null
    /**
     * The audio mode in force before the call started. Null means there is nothing to restore. It
     * is set only once per call, so creating a second connection does not overwrite the original
     * mode.
     */
    private var savedAudioMode: Int? = null
    private var audioSource: AudioSource? = null
    @JvmField var audioTrack: AudioTrack? = null
    // Candidates that arrive before the remote description is set
    private val pendingIceCandidates = ArrayList<IceCandidate>()
    /**
     * Shared by createOffer and createAnswer in createSessionDescription.
     */
    private val audioConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
    }

    /**
     * Returns null when permission is missing or creation throws. On failure, release also drops
     * any peer connection and restores the audio mode. The source and track are kept in fields so
     * release can dispose them later.
     */
    fun startMicrophone(context: Context): AudioTrack? {
        // Any result other than PERMISSION_GRANTED, which is 0, means no microphone.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != 0) return null
        return try {
            val factory = getPeerConnectionFactory(context)
            val constraints = MediaConstraints().apply {
                mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
            }
            val source = factory.createAudioSource(constraints)
            audioSource = source
            val track = factory.createAudioTrack("quadevio-mic", source)
            track.setEnabled(true)
            audioTrack = track
            track
        } catch (_: Exception) {
            release()
            null
        }
    }

    @JvmStatic
    suspend fun handleSignal(event: ServerEvent) {
        val callId = event.payload.getString("call_id") ?: return
        when (event.payload.getString("kind") ?: return) {
            "RING" -> {
                // Checked again after the network fetch, because another call may become active
                // while the request is suspended.
                if (CallSession.isCallActive()) return
                try {
                    val session = getCore().apiClient.requestJson(
                        "GET /v1/calls/{call_id}",
                        mapOf("call_id" to callId)
                    ).asObject() ?: return
                    // Only calls that are still ringing and incoming are shown. For example,
                    // status "ANSWERED" or direction "OUTGOING" drops the event.
                    if (session.getString("status") != "RINGING" ||
                        session.getString("direction") != "INCOMING"
                    ) {
                        return
                    }
                    if (CallSession.isCallActive()) return
                    // Cancels a pending reset from an earlier endCall so it cannot replace this
                    // INCOMING state.
                    job?.cancel()
                    callState.value = callState.value.copy(
                        status = CallStatus.INCOMING,
                        session = session,
                        muted = false,
                        errorCode = null
                    )
                } catch (_: Exception) {
                }
            }

            "ANSWERED" -> {
                // Acts only on the current outgoing call, and only if a microphone track already
                // exists from startMicrophone. Otherwise the event is ignored.
                val current = callState.value
                val session = current.session ?: return
                if (session.getString("call_id") != callId) return
                if (current.status != CallStatus.OUTGOING) return
                val localAudioTrack = audioTrack ?: return
                val connection = createPeerConnection2(session, localAudioTrack)
                if (connection == null) {
                    CallSession.abortCall(notifyServer = true)
                    return
                }
                // State becomes CONNECTING before the offer is made. Any failure while creating,
                // setting or sending it aborts the call and notifies the server.
                callState.value = callState.value.copy(status = CallStatus.CONNECTING)
                try {
                    val offer = createSessionDescription(connection, isOffer = true)
                    CallSession.setDescription(connection, local = true, description = offer)
                    val rawSdp = offer.description
                    CallSession.sendSignal(buildObject(
                        "type" to "OFFER",
                        "sdp" to rawSdp
                    ), callId)
                } catch (_: Exception) {
                    CallSession.abortCall(notifyServer = true)
                }
            }

            "ENDED" -> {
                // A call already ENDED is not ended twice. Status defaults to "ENDED" when the
                // payload lacks it, and end_reason is merged as given, even if null.
                val current = callState.value
                val session = current.session ?: return
                if (session.getString("call_id") != callId) return
                if (current.status == CallStatus.ENDED) return
                CallSession.endCall(
                    session.merge(
                        "status" to (event.payload.getString("status") ?: "ENDED"),
                        "end_reason" to event.payload.getString("end_reason")
                    ),
                    error = null
                )
            }

            "SIGNAL" -> {
                val current = callState.value
                val session = current.session ?: return
                if (session.getString("call_id") != callId) return
                // Signals that arrive before a peer connection exists are dropped.
                val connection = peerConnection ?: return
                val signal = event.payload.getObject("signal") ?: return
                try {
                    // A missing type returns, and unknown types do nothing.
                    when (signal.getString("type") ?: return) {
                        "OFFER" -> {
                            val sdp = signal.getString("sdp")
                            if (sdp.isNullOrEmpty()) return
                            CallSession.setDescription(
                                connection,
                                local = false,
                                description = SessionDescription(SessionDescription.Type.OFFER, sdp)
                            )
                            // The remote offer is now set, so buffered candidates can be applied
                            // before the answer is built.
                            flushIceCandidates()
                            val answer = createSessionDescription(connection, isOffer = false)
                            CallSession.setDescription(connection, local = true, description = answer)
                            val rawSdp = answer.description
                            CallSession.sendSignal(buildObject(
                                "type" to "ANSWER",
                                "sdp" to rawSdp
                            ), callId)
                        }
                        "ANSWER" -> {
                            val sdp = signal.getString("sdp")
                            if (sdp.isNullOrEmpty()) return
                            CallSession.setDescription(
                                connection,
                                local = false,
                                description = SessionDescription(SessionDescription.Type.ANSWER, sdp)
                            )
                            flushIceCandidates()
                        }
                        "CANDIDATE" -> {
                            val candidate = signal.getString("candidate")
                            if (candidate.isNullOrEmpty()) return
                            // sdp_mid defaults to empty. The m-line index arrives as a string: "1"
                            // gives 1, while a missing or non-numeric value gives 0.
                            val iceCandidate = IceCandidate(
                                signal.getString("sdp_mid") ?: "",
                                signal.getString("sdp_mline_index")?.toIntOrNull() ?: 0,
                                candidate
                            )
                            // A candidate needs a remote description first, so earlier ones wait
                            // in pendingIceCandidates until flushIceCandidates.
                            if (connection.remoteDescription != null) {
                                connection.addIceCandidate(iceCandidate)
                            } else {
                                pendingIceCandidates.add(iceCandidate)
                            }
                        }
                    }
                } catch (_: Exception) {
                    // Any exception in SIGNAL handling aborts the call and notifies the server.
                    CallSession.abortCall(notifyServer = true)
                }
            }
        }
    }

    fun isCallActive(): Boolean {
        // Every status except IDLE and ENDED counts as an active call.
        return when (callState.value.status) {
            CallStatus.IDLE, CallStatus.ENDED -> false
            else -> true
        }
    }

    /**
     * Calling this again finds the fields already null, and savedAudioMode null, so the audio mode
     * is not restored twice.
     */
    fun release() {
        val connection = peerConnection
        // The field is cleared before dispose, so it stays null even if dispose throws.
        peerConnection = null
        if (connection != null) {
            try { connection.dispose() } catch (_: RuntimeException) {}
        }
        // Each dispose is caught separately, so one failure does not skip the remaining cleanup.
        try { audioTrack?.dispose() } catch (_: RuntimeException) {}
        audioTrack = null
        try { audioSource?.dispose() } catch (_: RuntimeException) {}
        audioSource = null
        pendingIceCandidates.clear()
        val audioManager = getCore().context.getSystemService(AudioManager::class.java)
        if (audioManager != null) {
            val savedMode = savedAudioMode
            if (savedMode != null) {
                savedAudioMode = null
                // The speaker route is cleared before the saved mode is put back.
                setAudioRoute(audioManager, speaker = false)
                try { audioManager.mode = savedMode } catch (_: RuntimeException) {}
            }
        }
    }

    /**
     * Returns null when the session has no call_id or the factory cannot create a connection.
     * Otherwise the new connection becomes the shared peerConnection and the audio mode switches
     * to communication.
     */
    fun createPeerConnection2(session: JsonObject, localAudioTrack: AudioTrack): PeerConnection? {
        val callId = session.getString("call_id") ?: return null
        val iceServers = session.getObjectList("ice_servers").mapNotNull { serverJson ->
            val urls = serverJson.getStringList("urls")
            // ICE server entries without urls are skipped. A missing username or credential
            // becomes an empty string.
            if (urls.isEmpty()) return@mapNotNull null
            PeerConnection.IceServer.builder(urls)
                .setUsername(serverJson.getString("username") ?: "")
                .setPassword(serverJson.getString("credential") ?: "")
                .createIceServer()
        }
        val config = PeerConnection.RTCConfiguration(iceServers).apply {
            // Relay-only transport is used only when the policy is exactly "relay". Any other
            // value, or none, allows all transports.
            iceTransportsType = if (session.getString("ice_transport_policy") == "relay") {
                PeerConnection.IceTransportsType.RELAY
            } else {
                PeerConnection.IceTransportsType.ALL
            }
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        // The observer sees the connection once it has been created
        val connectionRef = Ref.ObjectRef<PeerConnection?>()
        val connection = getPeerConnectionFactory(getCore().context).createPeerConnection(
            config,
            IceObserver(callId, connectionRef)
        )
        // Filled only after creation returns, so observer callbacks that run before this line see
        // null.
        connectionRef.element = connection
        if (connection == null) return null
        connection.addTrack(localAudioTrack, OfferUiUtils.singletonListOf("quadevio"))
        peerConnection = connection
        val audioManager = getCore().context.getSystemService(AudioManager::class.java)
        if (audioManager != null) {
            // Only the first connection records the mode, so release restores the pre-call mode.
            if (savedAudioMode == null) savedAudioMode = audioManager.mode
            try { audioManager.mode = AudioManager.MODE_IN_COMMUNICATION } catch (_: RuntimeException) {}
            // The route follows the speakerOn value already in callState.
            setAudioRoute(audioManager, speaker = callState.value.speakerOn)
        }
        return connection
    }

    /**
     * Suspends until SdpObserverAdapter resumes the continuation with the created offer or answer.
     */
    private suspend fun createSessionDescription(
        connection: PeerConnection,
        isOffer: Boolean
    ): SessionDescription = suspendCancellableCoroutine { continuation ->
        val observer = SdpObserverAdapter(continuation, 0)
        if (isOffer) {
            connection.createOffer(observer, audioConstraints)
        } else {
            connection.createAnswer(observer, audioConstraints)
        }
    }

    fun onMicDenied() {
        val current = callState.value
        // Only errorCode changes. The status and session are kept.
        callState.value = current.copy(errorCode = "MIC_DENIED")
    }

    /**
     * Suspends until the observer resumes, so callers set descriptions strictly one after another.
     */
    private suspend fun setDescription(
        connection: PeerConnection,
        local: Boolean,
        description: SessionDescription
    ): Unit = suspendCancellableCoroutine { continuation ->
        val observer = SdpObserverAdapter(continuation, 1)
        if (local) {
            connection.setLocalDescription(observer, description)
        } else {
            connection.setRemoteDescription(observer, description)
        }
    }

    private fun getPeerConnectionFactory(context: Context): PeerConnectionFactory {
        // The cached factory returns early, so initialize runs only on the first call.
        factory?.let { return it }
        val applicationContext = context.applicationContext
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(applicationContext).createInitializationOptions()
        )
        // Asks for the hardware echo canceller and noise suppressor on the audio device module the
        // factory uses.
        val audioDeviceModule = JavaAudioDeviceModule.builder(applicationContext)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .createAudioDeviceModule()
        val createdFactory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .createPeerConnectionFactory()
        factory = createdFactory
        return createdFactory
    }

    /**
     * Releases media first, then replaces the whole state. Fields not passed take CallState's
     * defaults, and a null session keeps the current one.
     */
    fun endCall(session: JsonObject?, error: Exception?) {
        release()
        job?.cancel()
        val current = callState.value
        callState.value = CallState(
            status = CallStatus.ENDED,
            session = session ?: current.session,
            error = error
        )
        // The reset coroutine is stored in job so the next RING or endCall can cancel it.
        job = getCore().scope.launch { CallStatusReset().run() }
    }

    private fun flushIceCandidates() {
        // Copies and clears first, so the buffer is empty before candidates are applied. A failing
        // candidate is skipped without stopping the rest.
        val candidates = ArrayList(pendingIceCandidates)
        pendingIceCandidates.clear()
        for (candidate in candidates) {
            try { peerConnection?.addIceCandidate(candidate) } catch (_: RuntimeException) {}
        }
    }

    @JvmStatic fun getCore(): Core {
        // Throws when Core.instance is null.
        return Core.instance ?: throw IllegalStateException("Core.init was not called")
    }

    /**
     * Does nothing without a session or when the status is IDLE or ENDED. Unlike endCall, it keeps
     * the other state fields, launches CallHangupJob with the notifyServer flag, and starts no
     * reset job.
     */
    @JvmStatic fun abortCall(notifyServer: Boolean) {
        val session = callState.value.session ?: return
        when (callState.value.status) {
            CallStatus.IDLE, CallStatus.ENDED -> return
            else -> {}
        }
        release()
        callState.value = callState.value.copy(status = CallStatus.ENDED)
        getCore().scope.launch { CallHangupJob(session, notifyServer).run() }
    }

    @JvmStatic fun setAudioRoute(manager: AudioManager, speaker: Boolean) {
        try {
            // On API 31 and later the speaker is chosen only if a built-in speaker is listed, and
            // turning it off clears the communication device. Older versions toggle speakerphone
            // instead. Runtime errors are ignored.
            if (Build.VERSION.SDK_INT >= 31) {
                if (speaker) {
                    val device = manager.availableCommunicationDevices
                        .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                    if (device != null) manager.setCommunicationDevice(device)
                } else {
                    manager.clearCommunicationDevice()
                }
            } else {
                @Suppress("DEPRECATION")
                manager.isSpeakerphoneOn = speaker
            }
        } catch (_: RuntimeException) {
        }
    }

    @JvmStatic fun sendSignal(signal: JsonObject, callId: String) {
        // Only launches a coroutine on the core scope that constructs SignalCallAction with the
        // call id and signal. The caller does not wait for it.
        getCore().scope.launch { SignalCallAction(callId, signal) }
    }

}
