// A running capture: the MediaRecorder writing the file and, for video, the camera feeding it (Android's MediaRecorder and camera2 do the work); RecordingController starts and releases it.
package app.driver

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import app.compat.PlatformApi
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RecordingSession(
    val mediaRecorder: MediaRecorder,
    val cameraDevice: CameraDevice?,
    val captureSession: CameraCaptureSession?,
    val handlerThread: HandlerThread?,
) {
    /** Called when the recorder or the camera fails while recording. */
    var onError: (() -> Unit)? = null

    companion object {
        /**
         * Starts recording kind ("AUDIO": AAC in ADTS, the .aac file; "VIDEO": H.264 and AAC in
         * MPEG-TS from the back camera, the .ts file) into file. Throws when the recorder or the
         * camera cannot start.
         */
        suspend fun start(context: Context, kind: String, file: File): RecordingSession {
            val recorder = PlatformApi.createMediaRecorder(context)
            if (kind != "VIDEO") {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setAudioSamplingRate(44100)
                recorder.setAudioEncodingBitRate(64000)
                recorder.setOutputFile(file.absolutePath)
                recorder.prepare()
                val session = RecordingSession(recorder, null, null, null)
                recorder.setOnErrorListener { _, _, _ -> session.onError?.invoke() }
                recorder.start()
                return session
            }
            val thread = HandlerThread("recording").apply { start() }
            val handler = Handler(thread.looper)
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_2_TS)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                recorder.setVideoSize(1280, 720)
                recorder.setVideoFrameRate(30)
                recorder.setVideoEncodingBitRate(2_000_000)
                recorder.setOutputFile(file.absolutePath)
                recorder.prepare()
                val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameraId = manager.cameraIdList.firstOrNull {
                    manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                } ?: manager.cameraIdList.first()
                var session: RecordingSession? = null
                val device = openCamera(manager, cameraId, handler) { session?.onError?.invoke() }
                val surface = recorder.surface
                val capture = suspendCancellableCoroutine<CameraCaptureSession> { cont ->
                    @Suppress("DEPRECATION")
                    device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(s: CameraCaptureSession) = cont.resume(s)
                        override fun onConfigureFailed(s: CameraCaptureSession) =
                            cont.resumeWithException(IllegalStateException("the camera session could not be configured"))
                    }, handler)
                }
                val request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply { addTarget(surface) }.build()
                capture.setRepeatingRequest(request, null, handler)
                val started = RecordingSession(recorder, device, capture, thread)
                session = started
                recorder.setOnErrorListener { _, _, _ -> started.onError?.invoke() }
                recorder.start()
                return started
            } catch (e: Exception) {
                recorder.release()
                thread.quitSafely()
                throw e
            }
        }

        @SuppressLint("MissingPermission")
        private suspend fun openCamera(manager: CameraManager, cameraId: String, handler: Handler, onLost: () -> Unit): CameraDevice =
            suspendCancellableCoroutine { cont ->
                manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                    override fun onOpened(camera: CameraDevice) {
                        cont.resume(camera)
                    }

                    override fun onDisconnected(camera: CameraDevice) {
                        camera.close()
                        if (cont.isActive) cont.resumeWithException(IllegalStateException("the camera was disconnected")) else onLost()
                    }

                    override fun onError(camera: CameraDevice, error: Int) {
                        camera.close()
                        if (cont.isActive) cont.resumeWithException(IllegalStateException("camera error $error")) else onLost()
                    }
                }, handler)
            }
    }
}
