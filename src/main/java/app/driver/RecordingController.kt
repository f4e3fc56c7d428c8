/*
 * Records audio or video for a safety session, cuts the growing file into fixed-size chunks,
 * uploads them, and then finalizes the media object with a manifest hash. startCapture takes the
 * session through the notice, permission and recorder-start steps, then launches a once-per-second
 * chunking loop and a timeout job. finishCapture stops the recorder, chunks the file tail and
 * retries completion. Both coroutines share the chunk list, bytesRead, outputFile and mediaParams:
 * chunk list access is synchronized on the list, and uploads are serialized by uploadMutex.
 * Progress and outcome are published through the state flow, and a chunk map is kept in prefs
 * under "rec.<mediaId>" until completion succeeds.
 */
package app.driver

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.api.ApiException
import app.auth.AppController
import app.hash.sha256Hex
import app.quadevio.signup.updateOnDutyService
import app.util.asObjList
import json.values.asObject
import json.values.buildObject
import json.values.getArray
import json.values.getBoolean
import json.values.getLong
import json.values.getObject
import json.values.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import java.io.File
import java.io.RandomAccessFile
import java.util.regex.Pattern

/**
 * Tracks a single capture: startCapture resets outputFile, bytesRead and chunks, so a new start
 * replaces the previous capture's bookkeeping.
 */
open class RecordingController(@JvmField val core: AppController) {
    private var recorder: RecordingSession? = null
    @JvmField var outputFile: File? = null
    private var captureJob: Job? = null
    private var timeoutJob: Job? = null
    /**
     * File offset up to which the recording has already been cut into chunks; the next chunk
     * starts here.
     */
    private var bytesRead = 0L
    private var mediaParams: JsonObject? = null
    /**
     * Ordered by offset; a chunk's index in this list is the number n in its PUT path and in
     * CHUNKS_MISSING indices. Access it only inside synchronized(chunks).
     */
    private val chunks = ArrayList<UploadChunk>()
    private val uploadMutex = Mutex()

    /**
     * Non-null while a recorder is starting or running; each change is followed by
     * updateOnDutyService so the service sees it.
     */
    @Volatile @JvmField var mediaKind: String? = null
    /**
     * Set only by finishCapture during WAITING and read once the notice wait is over.
     */
    private var stopRequested = false

    private val _state = MutableStateFlow(RecState())
    val state: StateFlow<RecState> = _state.asStateFlow()

    /** The state as the safety uploaders set it (the same flow as [state]). */
    internal val readonlyState: MutableStateFlow<RecState> get() = _state

    /**
     * On construction, launches on IO both a pending-chunk upload pass and RecordingsCleanup,
     * which is given this controller.
     */
    init {
        core.scope.launch(Dispatchers.IO) { uploadPendingChunks() }
        @Suppress("UNCHECKED_CAST") core.scope.launch(Dispatchers.IO, block = RecordingsCleanup(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    suspend fun startCapture(
        tripId: String,
        kind: String,
        session: JsonObject,
        params: JsonObject?,
        noticeShown: Boolean,
    ) {
        // Fails before touching state when the session carries no id.
        val sid = session.getString("safety_session_id") ?: throw ApiException(0, "CLIENT", "no session", null)
        // Defaults when no params are given: the session's media id, 512 KiB chunks and a 7200 s
        // cap.
        val p = params ?: buildObject(
            "media_object_id" to session.getString("media_object_id"),
            "chunk_size_bytes" to CHUNK_SIZE,
            "max_duration_s" to 7200,
        )
        mediaParams = p
        stopRequested = false
        _state.value = _state.value.copy(session = session)

        // Not the quiet variant, so a failure here propagates out of startCapture before any
        // waiting or recording.
        if (!noticeShown) postStep(sid, "NOTICE_SHOWN", null)

        // When the rider has to acknowledge the notice, poll the trip's sessions
        // (notice_acknowledged_at) until the deadline passes or the driver cancels.
        val notice = session.getObject("notice")
        if (notice.getBoolean("rider_acknowledgement_required")) {
            _state.value = _state.value.copy(phase = CaptureStatus.WAITING)
            // A 90 s deadline with 2 s pauses allows roughly 45 polls.
            val deadline = System.currentTimeMillis() + 90_000
            var acked = false
            // Stops early if phase leaves WAITING. finishCapture does not change phase during
            // WAITING; it only sets stopRequested, which is checked below.
            while (System.currentTimeMillis() < deadline && _state.value.phase == CaptureStatus.WAITING) {
                // A failed fetch is treated as no sessions, so polling continues instead of
                // aborting.
                val sessions = try {
                    core.api.requestJson("GET /v1/safety/trips/{id}/sessions", pathParams = mapOf("id" to tripId)).asObjList()
                } catch (_: Exception) { emptyList() }
                val mine = sessions.firstOrNull { it.getString("safety_session_id") == sid }
                if (mine.getString("notice_acknowledged_at") != null) { acked = true; break }
                // Any status other than NOTICE_PENDING without an acknowledgement ends the wait as
                // not acknowledged. A session missing from the list keeps the loop polling.
                if (mine != null && mine.getString("status") != "NOTICE_PENDING") break
                delay(2000)
            }
            if (!acked) {
                // Counts as cancelled only when the phase moved off WAITING; reaching the deadline
                // reports FAILED with NOT_ACKNOWLEDGED.
                val cancelled = _state.value.phase != CaptureStatus.WAITING
                val nStatus = if (cancelled) "STOPPED" else "FAILED"
                val nNote = if (cancelled) "the driver cancelled before capture" else "the rider did not acknowledge the notice"
                postStepQuietly(sid, nStatus, nNote)
                _state.value = _state.value.copy(phase = CaptureStatus.DONE, error = if (cancelled) null else "NOT_ACKNOWLEDGED")
                return
            }
        }
        // Catches a stop that finishCapture requested during WAITING, once the rider has
        // acknowledged.
        if (stopRequested) {
            postStepQuietly(sid, "STOPPED", "the trip ended before capture")
            _state.value = _state.value.copy(phase = CaptureStatus.DONE)
            return
        }

        // VIDEO needs both microphone and camera; every other kind needs only the microphone.
        val needed = if (kind == "VIDEO") arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                     else arrayOf(Manifest.permission.RECORD_AUDIO)
        for (permName in needed) {
            if (ContextCompat.checkSelfPermission(core.context, permName) != PackageManager.PERMISSION_GRANTED) {
                // The note text depends only on kind: AUDIO names the microphone, every other kind
                // names the camera, whichever permission is actually missing.
                val res = if (kind == "AUDIO") "microphone" else "camera"
                postStepQuietly(sid, "OS_RESTRICTED", "the person did not allow the $res")
                _state.value = _state.value.copy(phase = CaptureStatus.DONE, error = "PERMISSION")
                return
            }
        }

        // The id must be a hyphenated 8-4-4-4-12 hex UUID because it becomes the file name.
        val mediaId = p.getString("media_object_id")
            ?.takeIf { Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").matcher(it).matches() }
            ?: throw ApiException(0, "CLIENT", "no media", null)
        // Files go to noBackupFilesDir/recordings with .aac for AUDIO and .ts otherwise. A
        // leftover file of the same name is deleted so chunk offsets start at 0.
        val file = File(File(core.context.noBackupFilesDir, "recordings").apply { mkdirs() },
            mediaId + if (kind == "AUDIO") ".aac" else ".ts")
        file.delete()
        outputFile = file
        bytesRead = 0
        chunks.clear()
        mediaKind = kind
        updateOnDutyService(core.context)

        // An exception from start is handled exactly like a null handle.
        val handle = try {
            RecordingSession.start(core.context, kind, file)
        } catch (_: Exception) {
            null
        }
        if (handle == null) {
            mediaKind = null
            updateOnDutyService(core.context)
            postStepQuietly(sid, "FAILED", "the recorder could not start")
            _state.value = _state.value.copy(phase = CaptureStatus.DONE, error = "UNSUPPORTED")
            return
        }
        recorder = handle
        // onError is not a suspend context, so finishing is launched. It only triggers in
        // RECORDING or SUBMITTED.
        handle.onError = {
            val phase = _state.value.phase
            if (phase == CaptureStatus.RECORDING || phase == CaptureStatus.SUBMITTED) {
                core.scope.launch { finishCapture("the recorder stopped") }
            }
        }
        postStep(sid, "STARTED", null)
        val startedAt = System.currentTimeMillis()
        _state.value = _state.value.copy(phase = CaptureStatus.RECORDING, startedAt = startedAt)

        // Written before any chunk exists, so prefs hold the capture with an empty piece list from
        // the start.
        writeManifest(sid, tripId, mediaId, startedAt)

        // Each second, cuts one full chunk once at least CHUNK_SIZE new bytes exist. Example:
        // length 1,300,000 with bytesRead 524,288 leaves 775,712 ≥ 524,288, so a chunk is cut at
        // 524,288 and bytesRead becomes 1,048,576. The remaining 251,424 bytes wait for more data
        // or for flushPending.
        captureJob = core.scope.launch {
            while (true) {
                delay(1000)
                // The loop ends once outputFile is cleared, which completeUpload does on success.
                val out = outputFile ?: break
                val len = if (out.exists()) out.length() else 0L
                if (len - bytesRead >= CHUNK_SIZE) {
                    val off = bytesRead
                    val buf = ByteArray(CHUNK_SIZE)
                    val read = withContext(Dispatchers.IO) {
                        RandomAccessFile(out, "r").use { raf -> raf.seek(off); raf.read(buf) }
                    }
                    // An empty read is retried on the next tick without moving bytesRead.
                    if (read <= 0) continue
                    val slice = buf.copyOf(read)
                    val chunk = UploadChunk(off, read, sha256Hex(slice), System.currentTimeMillis())
                    bytesRead += read
                    synchronized(chunks) { chunks.add(chunk) }
                    // The manifest is persisted, then uploads run inline, so this loop waits on
                    // uploadMutex before its next tick.
                    writeManifest(sid, tripId, mediaId, startedAt)
                    uploadPendingChunks()
                }
            }
        }

        // hard timeout from max_duration_s
        val maxMs = (p.getLong("max_duration_s")?.takeIf { it > 0 } ?: 7200L) * 1000
        // timeoutJob is cleared first so that releaseRecorder, called inside finishCapture, does
        // not cancel this very coroutine.
        timeoutJob = core.scope.launch { delay(maxMs); timeoutJob = null; finishCapture("the time limit for the session was reached") }
    }

    /**
     * WAITING only records the stop request, SUBMITTED only marks FINISHING, and RECORDING does
     * the full shutdown. Every other phase returns at once, so a repeated call after FINISHING
     * does nothing.
     */
    suspend fun finishCapture(note: String) {
        when (_state.value.phase) {
            CaptureStatus.WAITING -> { stopRequested = true; return }
            CaptureStatus.SUBMITTED -> { _state.value = _state.value.copy(phase = CaptureStatus.FINISHING); return }
            CaptureStatus.RECORDING -> Unit
            else -> return
        }
        val sid = _state.value.session.getString("safety_session_id")
        val mediaId = mediaParams.getString("media_object_id")
        // Without a start time the duration comes out as 0.
        val startedAt = _state.value.startedAt ?: System.currentTimeMillis()
        _state.value = _state.value.copy(phase = CaptureStatus.FINISHING)
        // The recorder is stopped before flushing so the file length is final.
        releaseRecorder()
        val ms = System.currentTimeMillis() - startedAt
        // Truncates to whole seconds; 125,900 ms gives 125.
        val durationS = ms / 1000

        flushPending()
        if (sid == null || mediaId == null) {
            _state.value = _state.value.copy(phase = CaptureStatus.DONE)
            return
        }
        // The trip id is read from state and is written as an empty string when absent.
        writeManifest(sid, _state.value.tripId ?: "", mediaId, startedAt)
        postStepQuietly(sid, "STOPPED", note)
        // null means success; otherwise the returned Throwable is stored as the state's error.
        val error = completeUpload(mediaId, durationS)
        // Chunks are cleared even on failure; the prefs manifest is cleared only by a successful
        // completion.
        synchronized(chunks) { chunks.clear() }
        _state.value = _state.value.copy(phase = CaptureStatus.DONE, error = error)
    }

    // Cuts what is left of the recorded file into chunks.
    private suspend fun flushPending() {
        withContext(Dispatchers.IO) {
            val out = outputFile ?: return@withContext
            // Cuts tail chunks of at most CHUNK_SIZE each; for example, 251,424 remaining bytes
            // yield one chunk of that length.
            while (out.exists() && out.length() > bytesRead) {
                val off = bytesRead
                val buf = ByteArray(minOf(out.length() - off, CHUNK_SIZE.toLong()).toInt())
                val read = RandomAccessFile(out, "r").use { raf -> raf.seek(off); raf.read(buf) }
                if (read <= 0) break
                val chunk = UploadChunk(off, read, sha256Hex(buf.copyOf(read)), System.currentTimeMillis())
                bytesRead += read
                synchronized(chunks) { chunks.add(chunk) }
            }
        }
    }

    /**
     * Makes up to 30 rounds with pauses of 2000 + attempt×500 ms (2.0 s, 2.5 s … 16.5 s), about
     * 277.5 s in total if no round returns. Returns null on success, otherwise the last error.
     */
    private suspend fun completeUpload(mediaId: String, durationS: Long): Throwable? {
        // at most 30 attempts, each followed by a growing pause
        var attempt = 0
        var lastError: Throwable? = null
        while (attempt < 30) {
            uploadPendingChunks()
            val pending = synchronized(chunks) { chunks.toList() }
            // Completion is requested only when every chunk is marked uploaded; an empty list goes
            // ahead with chunk_count 0.
            if (pending.isNotEmpty() && pending.any { !it.uploaded }) {
                lastError = ApiException(0, "CLIENT", "chunks not uploaded", null)
                delay(2000 + attempt * 500L)
                attempt++
                continue
            }
            try {
                // Hashes the per-chunk hex digests concatenated in chunk order, so the same value
                // can be rebuilt from the chunk hashes.
                val manifestSha = sha256Hex(pending.joinToString("") { it.sha256 }.toByteArray())
                core.api.requestJson("POST /v1/safety/media/{id}/complete", pathParams = mapOf("id" to mediaId), body = buildObject(
                    "chunk_count" to pending.size, "manifest_sha256" to manifestSha, "duration_s" to durationS,
                ))
                // On success, clears the prefs manifest and deletes the file. Nulling outputFile
                // also ends the chunking loop.
                core.prefs.putPlainString("rec.$mediaId", null)
                outputFile?.delete()
                outputFile = null
                return null
            } catch (m: ApiException) {
                // For CHUNKS_MISSING, the listed indices are unmarked so the next round re-uploads
                // them. Any other ApiException is returned at once; other exceptions propagate.
                if (m.code == "CHUNKS_MISSING") {
                    for (m in m.details.getArray("missing")) {
                        val i = (m as? JsonPrimitive)?.intOrNull
                        if (i != null) pending.getOrNull(i)?.let { it.uploaded = false }
                    }
                    lastError = m
                } else return m
            }
            delay(2000 + attempt * 500L)
            attempt++
        }
        return lastError
    }

    /**
     * Fire-and-forget: the response is discarded and any exception is left to core.scope.
     */
    fun acknowledgeAsync(requestId: String, nonce: String, status: String?, note: String?) {
        core.scope.launch { sendAck(requestId, nonce, status, note, null) }
    }

    /**
     * status, note and mime may be null; returns the response body as an object.
     */
    suspend fun sendAck(requestId: String, nonce: String, status: String?, note: String?, mime: String?): JsonObject? {
        return core.api.requestJson("POST /v1/driver/safety/capture-requests/{id}/ack", pathParams = mapOf("id" to requestId), body = buildObject(
            "nonce" to nonce, "status" to status, "device_id" to core.deviceId, "note" to note, "mime" to mime,
        )).asObject()
    }

    // Stores the capture's chunk map under "rec.<mediaId>".
    private fun writeManifest(sid: String, tripId: String, mediaId: String, startedAt: Long) {
        // Takes a snapshot under the lock so the chunking loop and flush can keep adding chunks
        // meanwhile.
        val snapshot = synchronized(chunks) { chunks.toList() }
        val manifest = buildObject(
            "session" to sid, "trip" to tripId, "media" to mediaId, "started" to startedAt,
            "file" to outputFile?.absolutePath, "read" to bytesRead,
            "pieces" to snapshot.map { c -> buildObject("o" to c.offset, "l" to c.length, "s" to c.sha256) },
        )
        core.prefs.putPlainString("rec.$mediaId", manifest.toString())
    }

    /**
     * Cancels both jobs first so no chunk or timeout fires during teardown. stop() can throw when
     * nothing was recorded, so it is caught and release still runs.
     */
    internal fun releaseRecorder() {
        captureJob?.cancel(); timeoutJob?.cancel(); captureJob = null; timeoutJob = null
        try {
            val r = recorder
            if (r != null) {
                val mediaRecorder = r.mediaRecorder
                try { mediaRecorder.stop() } catch (_: RuntimeException) {}
                mediaRecorder.release()
                try { r.captureSession?.close() } catch (_: Exception) {}
                try { r.cameraDevice?.close() } catch (_: Exception) {}
                r.handlerThread?.quitSafely()
            }
        } catch (_: Exception) {}
        recorder = null
        // Notifies the service only when a kind was set, so repeated calls notify once.
        if (mediaKind != null) { mediaKind = null; updateOnDutyService(core.context) }
    }

    private suspend fun postStep(sid: String, step: String, note: String?) {
        core.api.requestJson("POST /v1/safety/sessions/{id}/steps", pathParams = mapOf("id" to sid), body = buildObject(
            "step" to step, "at_ms" to System.currentTimeMillis(), "note" to note,
        ))
    }

    /**
     * Used for terminal steps, where a failed request must not interrupt cleanup.
     */
    private suspend fun postStepQuietly(sid: String, step: String, note: String) {
        try { postStep(sid, step, note) } catch (_: Exception) {}
    }

    /**
     * The mutex serializes the callers in init, the chunking loop and completeUpload. A pass walks
     * a snapshot in order, skips unreadable chunks, and stops at the first failed PUT, leaving
     * later chunks for the next pass.
     */
    private suspend fun uploadPendingChunks() {
        uploadMutex.withLock {
            val mediaId = mediaParams.getString("media_object_id") ?: return
            val list = synchronized(chunks) { chunks.toList() }
            for (ci in list.indices) {
                val c = list[ci]
                if (c.uploaded) continue
                // readFully requires exactly length bytes; a short file counts as unreadable and
                // the chunk is skipped.
                val chunk = withContext(Dispatchers.IO) {
                    try {
                        val out = outputFile ?: return@withContext null
                        RandomAccessFile(out, "r").use { raf ->
                            ByteArray(c.length).also { raf.seek(c.offset); raf.readFully(it) }
                        }
                    } catch (_: Exception) {
                        null
                    }
                } ?: continue

                try {
                    core.api.putBytes("PUT /v1/safety/media/{id}/chunks/{n}",
                        vars = mapOf("id" to mediaId, "n" to ci.toString()),
                        bytes = chunk,
                        contentType = "application/octet-stream",
                        ext = mapOf("X-Chunk-SHA256" to c.sha256, "X-Device-Ts" to c.deviceTs.toString()))
                } catch (_: Exception) { break }
                c.uploaded = true
                // The uploaded flag lives on the shared chunk objects, so the count from the
                // snapshot reflects every chunk marked so far.
                _state.value = _state.value.copy(sent = list.count { it.uploaded })
            }
        }
    }

    /**
     * True in any phase other than IDLE or DONE.
     */
    fun isActive(): Boolean = _state.value.phase != CaptureStatus.IDLE && _state.value.phase != CaptureStatus.DONE

    companion object {
        /**
         * 524,288 bytes per chunk.
         */
        const val CHUNK_SIZE: Int = 512 * 1024
    }
}
