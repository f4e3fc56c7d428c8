package app.start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import android.view.Surface
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The phone's back camera, for the start: Robolectric's camera manager lists it (YUV_420_888 frames of 640x480) and
 * opens it, and its sessions stream to the repeating request's targets. What it looks at is the picture of the last
 * `camera FILE` step (nothing but a grey wall before one). Each frame of the device ([frames]) reaches the image readers
 * the request targets as a native frame does (the reader's image-available event); the reader then hands out the
 * picture as a YUV frame, its luminance the Y plane ([Reader]: Robolectric's native image reader takes no YUV frames).
 * AppTest and StartSession name the two shadows in their configuration.
 */
object BackCamera {
    const val ID = "0"
    private val size = Size(640, 480)

    @Volatile private var picture: Bitmap? = null

    /** The last view of the picture: its picture and size, and its luminance. */
    @Volatile private var seen: Pair<List<Any?>, ByteArray>? = null

    /** The repeating requests' targets by session: the camera streams to them. */
    private val streaming = ConcurrentHashMap<CameraCaptureSession, List<Surface>>()

    /** The image readers by their surface, and those that have a frame waiting. */
    private val readers = Collections.synchronizedMap(WeakHashMap<Surface, ImageReader>())
    private val waiting = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<ImageReader, Boolean>()))

    /** The camera joins the phone's camera manager (its list is Robolectric's, new for each run). */
    fun install(context: Context) {
        val manager = context.getSystemService(CameraManager::class.java)!!
        if (ID in manager.cameraIdList) return
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.YUV_420_888, size).build())
        shadowOf(manager).addCamera(ID, characteristics)
    }

    /** The camera looks at the picture in [file] (a PNG or JPEG); false if it is none. */
    fun lookAt(file: File): Boolean {
        picture = BitmapFactory.decodeFile(file.path) ?: return false
        return true
    }

    /** A frame to each image reader a streaming session targets. */
    fun frames() {
        for (surface in streaming.values.flatten()) {
            val reader = readers[surface]?.takeIf { it.imageFormat == ImageFormat.YUV_420_888 } ?: continue
            waiting += reader
            ReflectionHelpers.callStaticMethod<Any>(ImageReader::class.java, "postEventFromNative",
                ReflectionHelpers.ClassParameter.from(Any::class.java, WeakReference(reader)))
        }
    }

    /** The camera of the next run looks at nothing and streams to no one. */
    fun reset() {
        picture = null
        seen = null
        streaming.clear()
        readers.clear()
        waiting.clear()
    }

    /** What the camera sees, [width] by [height]: the picture in the middle, at most four fifths of the height, on white. */
    private fun luminance(width: Int, height: Int): ByteArray {
        val shown = picture
        val key = listOf(shown, width, height)
        seen?.takeIf { it.first == key }?.let { return it.second }
        val view = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(view)
        if (shown == null) canvas.drawColor(Color.GRAY) else {
            canvas.drawColor(Color.WHITE)
            val side = height * 4 / 5
            val w = side * shown.width / maxOf(shown.width, shown.height)
            val h = side * shown.height / maxOf(shown.width, shown.height)
            canvas.drawBitmap(shown, null, Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null)
        }
        val pixels = IntArray(width * height).also { view.getPixels(it, 0, width, 0, 0, width, height) }
        return ByteArray(pixels.size) { i ->
            val p = pixels[i]
            ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte()
        }.also { seen = key to it }
    }

    /** A YUV_420_888 frame: [y] the luminance plane, grey chroma. */
    private class Frame(private val width: Int, private val height: Int, private val y: ByteArray) : Image() {
        private val time = System.nanoTime()
        private val chroma = ByteArray(width / 2 * height / 2) { 128.toByte() }

        private fun plane(bytes: ByteArray, rowStride: Int) = object : Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp() = time
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(plane(y, width), plane(chroma, width / 2), plane(chroma, width / 2))
        override fun close() = Unit
    }

    /** The image reader: a YUV reader hands out the camera's waiting frame; other readers are Robolectric's native ones. */
    @Implements(value = ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    class Reader : ShadowNativeImageReader() {
        @field:RealObject
        private lateinit var reader: ImageReader

        @Implementation
        override fun getSurface(): Surface = super.getSurface().also { readers[it] = reader }

        @Implementation
        protected fun acquireLatestImage(): Image? {
            if (reader.imageFormat != ImageFormat.YUV_420_888) return reflector(ReaderReflector::class.java, reader).acquireLatestImage()
            return if (waiting.remove(reader)) Frame(reader.width, reader.height, luminance(reader.width, reader.height)) else null
        }
    }

    @ForType(ImageReader::class)
    private interface ReaderReflector {
        @Direct
        fun acquireLatestImage(): Image?
    }

    /** A capture session: its repeating request's targets get the camera's frames until it closes. */
    @Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
    class Session : ShadowCameraCaptureSessionImpl() {
        @field:RealObject
        private lateinit var session: CameraCaptureSessionImpl

        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            streaming[session] = request.targets.toList()
            return super.setRepeatingRequest(request, callback, handler)
        }

        @Implementation
        override fun close() {
            streaming.remove(session)
            super.close()
        }
    }
}
