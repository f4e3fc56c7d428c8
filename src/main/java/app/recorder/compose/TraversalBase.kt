/*
 * Offers a grab bag of shared helpers hung off one abstract boundary finder. The class turns two
 * abstract index steps into the four start and end boundary queries of BoundaryFinder. Its
 * companion holds stateless utilities: byte readers that size or grow their buffers, accessibility
 * and text-input adapters, a Mercator projection, a bitmap sampler, a reflective async Handler
 * factory and coroutine wrappers. It also holds the recording screens, which read the Recorder
 * state flow and drive permission launchers and dialogs. One cached command key is shared between
 * calls to verifyCaptureRequest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.recorder.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.ExtractedText
import app.quadevio.driver.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import boundary.BoundaryFinder
import bytes.ByteArrayBuilder
import core.Core
import crypto.SignatureVerifier
import dragdrop.DropTargetNode
import format.DurationFormatter
import jsonaccess.JsonFields
import jsondata.JsonMap
import measure.StackMeasurePolicy
import permission.RecordingPermissionsContract
import recorder.Recorder
import recorder.RecorderEffects
import recorder.RecorderPhase
import recorderui.CaptureRequestBody
import recorderui.NoticeBody
import recorderui.RecordingKindIcon
import recorderui.ScreenModel
import streams.SourceInputStream
import strings.Strings
import systembar.SessionState
import trip.TripStates
import ui.AppTheme
import ui.Components
import ui.DialogWrapper
import ui.Insets
import ui.Tone
import app.map.MultiActionLambda
import viewtag.ViewTagHolder
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * A boundary finder whose four queries are all derived from nextIndex and previousIndex, where -1
 * means no further boundary. The variant value only changes hashCode and toString when it is 8.
 */
abstract class TraversalBase(val variant: Int) : BoundaryFinder {
    /**
     * Returns the next boundary after startIndex, or -1 when there is none; the derived queries
     * below rely on that -1.
     */
    abstract fun nextIndex(startIndex: Int): Int
    abstract fun previousIndex(startIndex: Int): Int
    /**
     * No-op by default; subclasses may override it to react to the two session states and window
     * data.
     */
    open fun applyInsets(snapshotEntry: SessionState, displayFeatures: SessionState, toolbarElement: Window, selectionHandleList: View, thumbnailUrl: Boolean, uiState: Boolean) {}

    /**
     * A start boundary looking backward and an end boundary looking forward are the plain steps,
     * with no extra check.
     */
    override fun previousStartBoundary(startIndex: Int): Int = previousIndex(startIndex)
    override fun nextEndBoundary(startIndex: Int): Int = nextIndex(startIndex)
    /**
     * A forward start boundary must have a further boundary after it. For boundaries 0, 5 and 9,
     * from 3 nextIndex gives 5 and nextIndex(5) gives 9, so 5 is returned; from 6 it gives 9, then
     * -1, so -1.
     */
    override fun nextStartBoundary(startIndex: Int): Int = nextIndex(startIndex).let { i -> if (i == -1) -1 else nextIndex(i).let { j -> if (j == -1) -1 else i } }
    /**
     * Mirror of nextStartBoundary: the earlier boundary counts as an end only when another
     * boundary lies before it, otherwise -1.
     */
    override fun previousEndBoundary(startIndex: Int): Int = previousIndex(startIndex).let { i -> if (i == -1) -1 else previousIndex(i).let { j -> if (j == -1) -1 else i } }
    /**
     * No-op by default; subclasses may override it to adjust the window.
     */
    open fun configureWindow(view: Window) {}

    /**
     * Variant 8 hashes by class simple name, so two variant-8 instances of the same class share a
     * hash code; other variants keep identity hashing.
     */
    override fun hashCode(): Int = when (variant) {
        8 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Variant 8 prints only the class simple name; the !! fails for classes that have no simple
     * name, such as anonymous ones.
     */
    override fun toString(): String = when (variant) {
        8 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        @Volatile
        var screenModel: ScreenModel? = null

        /**
         * The shared state trigger (CollectStateLambda installs it; NotificationEventHandler asks it whether a
         * window-bound notice is already taken care of): a function returning Boolean, null until installed.
         */
        @JvmField
        @Volatile
        var sharedState: Function0<Any?>? = null

        /**
         * Last public key fetched by verifyCaptureRequest, as raw decoded bytes. It is reused
         * first on later calls and reset to null when any verification attempt throws.
         */
        var commandKey: ByteArray? = null

        /**
         * Upper limit on the total that readAllBytes collects; if even one more byte is available
         * past it, an OutOfMemoryError is raised.
         */
        private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8

        /**
         * Returns the media duration in milliseconds as read from the retriever's duration key. It
         * yields 0 when the source cannot be opened, the key is missing or its text is not a
         * number.
         */
        @JvmStatic @JvmName("readDurationMillis")
        fun extractVideoDuration(context: Context, uri: Uri): Long {
            var duration: Long = 0
            // The retriever holds native resources, so the finally block releases it even when
            // setDataSource throws, and a failing release is swallowed too.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(context, uri)
                val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                if (durationStr != null) {
                    val duration1 = durationStr.toLongOrNull()
                    if (duration1 != null) {
                        duration = duration1
                    }
                }
            } catch (ex: Exception) {
                // Ignore
            } finally {
                try {
                    mediaMetadataRetriever.release()
                } catch (ex: Exception) {
                    // Ignore
                }
            }
            return duration
        }

        /**
         * Joins the list by index with the separator written before every element but the first. A
         * null element appears as "null", because a null CharSequence is appended that way. An
         * empty list gives an empty string.
         */
        fun joinToString(separator: String, list: List<*>): String {
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                if (++count > 1) builder.append(separator)
                if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Get a [ViewTagHolder] instance or create one for a [view].
         *
         * @param view the view used to get and set the tag
         * @return A [ViewTagHolder] instance for a [view], newly created if none was previously set.
         */
        internal fun getOrCreateViewTag(view: View): ViewTagHolder {
            // Caches one holder per view under the trackbits tag id, so repeated calls on the same
            // view return the same instance.
            return view.getTag(R.id.trackbits) as ViewTagHolder? ?: run {
                ViewTagHolder().also { view.setTag(R.id.trackbits, it) }
            }
        }

        /**
         * Wraps the continuation with its context's interceptor, usually the dispatcher, so that
         * resuming it goes through that dispatcher.
         */
        fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> =
            continuation.intercepted()

        /** readFileBytes under the name MultiActionLambda calls. */
        @JvmStatic
        fun readBytes(file: File): ByteArray = readFileBytes(file)

        /**
         * Reads the whole file into one array sized from file.length(). The result is still right
         * if the file shrinks or grows while it is being read.
         */
        @JvmStatic @JvmName("loadFile")
        fun readFileBytes(file: File): ByteArray = file.inputStream().use { stream ->
            val fileSize = file.length()
            // An array cannot hold more than Int.MAX_VALUE entries, so a larger reported length
            // fails at once.
            if (fileSize > Int.MAX_VALUE) {
                throw OutOfMemoryError("File $file is too big ($fileSize bytes) to fit in memory.")
            }
            var remainingBytes = fileSize.toInt()
            var bytes = ByteArray(remainingBytes)
            var offset = 0
            while (remainingBytes > 0) {
                // read may return fewer bytes than asked, so the loop advances offset until the
                // expected length is filled or the stream ends.
                val bytesRead = stream.read(bytes, offset, remainingBytes)
                if (bytesRead < 0) break
                remainingBytes -= bytesRead
                offset += bytesRead
            }
            when {
                // The stream ended early, so the file shrank; the array is trimmed to the bytes
                // actually read, for example 70 of an expected 100.
                remainingBytes > 0 -> bytes.copyOf(offset)
                else -> {
                    // Having filled the expected length, one more byte is probed; -1 means the
                    // size was exact and the array is returned without copying.
                    val last = stream.read()
                    if (last == -1) bytes else {
                        // The file grew, so the probed byte and the rest of the stream go into a
                        // growable buffer, which is then appended after the first array.
                        val output = ByteArrayBuilder(DEFAULT_BUFFER_SIZE + 1).apply {
                            write(last)
                            stream.copyTo(this)
                        }
                        val totalSize = bytes.size + output.size()
                        // A negative sum means the Int addition overflowed past Int.MAX_VALUE.
                        if (totalSize < 0) {
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        val result = output.buffer()
                        bytes.copyOf(totalSize).apply {
                            result.copyInto(this, bytes.size, 0, output.size())
                        }
                    }
                }
            }
        }

        /**
         * Sets row and column data on a selectable child of a SelectableGroup so that
         * accessibility services report its position. The index counts selectable siblings placed
         * before this node, so with three tabs in a row and this one placed third, index is 2,
         * giving column 2 and row 0.
         */
        fun setCollectionItemInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            // A stored item info cannot be cast to the expected type
            if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) {
                throw ClassCastException()
            }
            // Nodes without a parent, or whose parent is not a selectable group, get no item info.
            val parent = node.parent ?: return
            if (parent.config.getOrNull(SemanticsProperties.SelectableGroup) == null) return
            val collectionInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
            // Negative row or column counts on the parent's collection info stop here, so no
            // position is set.
            if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) return
            if (!node.config.contains(SemanticsProperties.Selected)) return
            val selectableChildren = ArrayList<SemanticsNode>()
            val children = parent.replacedChildren
            var index = 0
            for (i in 0 until children.size) {
                val child = children[i]
                if (child.config.contains(SemanticsProperties.Selected)) {
                    selectableChildren.add(child)
                    // Position is ranked by layout place order, not by list order, so a child
                    // placed earlier raises the index even if it appears later in
                    // replacedChildren.
                    if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                        index++
                    }
                }
            }
            if (selectableChildren.isEmpty()) return
            // Horizontal layouts put the index in the column and fix the row at 0; vertical
            // layouts do the reverse. Each span is 1 and the heading flag is false.
            val horizontal = isHorizontallyStacked(selectableChildren)
            val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                if (horizontal) 0 else index,
                1,
                if (horizontal) index else 0,
                1,
                false,
                node.config.getOrElse(SemanticsProperties.Selected) { false },
            )
            info.unwrap().setCollectionItemInfo(itemInfo)
        }

        /**
         * Subtracts the inset once from each side, clamped at 0: a 10 by 4 size with inset 6
         * becomes 6 by 0... more precisely 4 by 0, since 10 - 6 = 4 and 4 - 6 clamps to 0.
         */
        fun shrinkSize(inset: Float, size: Size): Size =
            Size(max(0.0f, size.width - inset), max(0.0f, size.height - inset))

        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)

        /**
         * Reads the stream to its end in a queue of chunks, then joins them in one copy. Chunks
         * start at 128 bytes and grow fourfold below 4096 and twofold above, giving 128, 512,
         * 2048, 8192, 16384 and so on.
         */
        fun readAllBytes(input: SourceInputStream): ByteArray {
            val bufs = ArrayDeque<ByteArray>(20)
            var cap = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var n = 0
            while (n < MAX_ARRAY_LENGTH) {
                // The last chunk is cut short so the total never passes MAX_ARRAY_LENGTH.
                val len = min(cap, MAX_ARRAY_LENGTH - n)
                val buf = ByteArray(len).also { bufs.add(it) }
                var off = 0
                while (off < len) {
                    val read = input.read(buf, off, len - off)
                    // At end of stream, n holds the exact total, so the trailing unused part of
                    // the last chunk is dropped by concatChunks.
                    if (read == -1) {
                        return concatChunks(bufs, n)
                    }
                    off += read
                    n += read
                }
                // The growth is computed in Long and clamped, so doubling a large capacity cannot
                // wrap to a negative Int.
                val grown = cap.toLong() * if (cap < 4096) 4 else 2
                cap = when {
                    grown > Int.MAX_VALUE -> Int.MAX_VALUE
                    grown < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> grown.toInt()
                }
            }
            // The loop only exits here with MAX_ARRAY_LENGTH bytes read; any further byte means
            // the data cannot fit in one array.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatChunks(bufs, MAX_ARRAY_LENGTH)
        }

        /**
         * Runs the block at once on this thread; it returns either the block's result or the
         * coroutine-suspended marker, in which case completion is resumed later.
         */
        fun <R, T> startUninterceptedOrReturn(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? =
            block.startCoroutineUninterceptedOrReturn(receiver, completion)

        /**
         * Maps a latitude to a normalized Web Mercator y, with 0 at the northern clamp, 0.5 at the
         * equator and about 1 at the southern clamp.
         */
        @JvmStatic
        fun latitudeToMercatorY(latDegrees: Double): Double {
            // Clamping keeps the logarithm finite, since sinLat of ±1 at the poles would divide by
            // zero or take the log of zero. At ±85.0511 the result reaches about 0 or 1.
            val clampedLat = latDegrees.coerceIn(-85.0511, 85.0511)
            val latRad = clampedLat * PI / 180.0
            val sinLat = sin(latRad)
            return 0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)
        }

        /**
         * Shows the incoming capture request as a dialog while a trip is active. Requires
         * Core.init to have run first, or it throws IllegalStateException.
         */
        @Composable
        fun CaptureRequestDialog(recorder: Recorder, trip: JsonMap?, sessionKey: String) {
            val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
            val context = LocalContext.current
            val request = remember { mutableStateOf<JsonMap?>(null) }
            // Requests are only tied to a trip whose state is active; otherwise the watched key
            // carries a null trip id.
            val tripId = if (trip != null && TripStates.isActive(JsonFields.string(trip, "state"))) {
                JsonFields.string(trip, "trip_id")
            } else {
                null
            }
            // rememberUpdatedState lets the long-running watch below read the latest trip id and
            // session key without restarting, because that effect is keyed on Unit and starts only
            // once.
            val requestKey = rememberUpdatedState(Pair(tripId, sessionKey))
            val lastCheck = remember { mutableLongStateOf(System.currentTimeMillis()) }
            LaunchedEffect(Unit) {
                RecorderEffects.watchRequests(core, recorder, requestKey, context, request)
            }
            // Keyed on the request, so the expiry wait restarts whenever a new request arrives or
            // the current one is cleared.
            LaunchedEffect(request.value) {
                RecorderEffects.expireRequest(requestKey, request, lastCheck)
            }
            val current = request.value
            // Anything other than exactly "VIDEO", including a missing field or no request, is
            // treated as audio.
            val mediaType = if (JsonFields.string(current, "media_type") != "VIDEO") "AUDIO" else "VIDEO"
            // The launcher is registered before the early returns below, so it is kept across
            // compositions whether or not a request is showing.
            val launcher = rememberLauncherForActivityResult(RecordingPermissionsContract(false)) { result ->
                RecorderEffects.onCapturePermission(result, current, recorder, mediaType, request)
            }
            if (current == null) return
            // A request without both an id and a nonce is not shown.
            val captureRequestId = JsonFields.string(current, "capture_request_id") ?: return
            val nonce = JsonFields.string(current, "nonce") ?: return
            Components.AppDialog(
                Strings.get("rec.request.title"),
                null,
                { CaptureRequestBody(launcher, mediaType, recorder, captureRequestId, nonce, request) },
                { RecordingKindIcon(mediaType) },
            )
        }

        /**
         * Hosts content in a separate full-screen dialog window that shares this composition's
         * context and locals. The window is shown on entry and dismissed when the composable
         * leaves.
         */
        @JvmStatic @JvmName("DialogHost")
        @Composable
        fun FullScreenPopup(
            onDismissRequest: () -> Any?,
            dismissEnabled: Boolean = true,
            backgroundColor: Color = AppTheme.colors().backdrop,
            focusable: Boolean = false,
            content: @Composable () -> Any?,
        ) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val safeInsets = WindowInsets.safeDrawing
            // Safe-drawing insets are captured in pixels here and read by the dialog through
            // state, so the popup sees updates without being rebuilt.
            val insetsState = rememberUpdatedState(
                Insets(
                    safeInsets.getLeft(density, layoutDirection),
                    safeInsets.getTop(density),
                    safeInsets.getRight(density, layoutDirection),
                    safeInsets.getBottom(density),
                )
            )
            // Each parameter is wrapped in updated state because the dialog is created once per
            // view; its callbacks and content then read the latest values. focusable, by contrast,
            // is read only when the dialog is built.
            val currentOnDismiss = rememberUpdatedState(onDismissRequest)
            val currentDismissEnabled = rememberUpdatedState(dismissEnabled)
            val currentColor = rememberUpdatedState(backgroundColor)
            val currentContent = rememberUpdatedState(content)
            val currentLayoutDirection = rememberUpdatedState(layoutDirection)
            val compositionContext = rememberCompositionContext()
            val dialog = remember(view) {
                DialogWrapper(view, focusable) {
                    // Back or outside dismissal calls onDismissRequest only when dismissEnabled
                    // holds at that moment.
                    if (currentDismissEnabled.value) currentOnDismiss.value()
                }.also {
                    // Linking the parent composition context passes CompositionLocals and
                    // invalidation from this screen into the dialog's own composition.
                    it.dialogLayout.setParentCompositionContext(compositionContext)
                    it.dialogLayout.setContent {
                        CompositionLocalProvider(LocalLayoutDirection provides currentLayoutDirection.value) {
                            PopupContent(view, insetsState, currentColor.value, currentContent.value)
                        }
                    }
                }
            }
            // Showing in an effect keyed on the dialog ties the window's life to the composable:
            // it leaves the screen and the dialog is dismissed.
            DisposableEffect(dialog) {
                dialog.show()
                onDispose { dialog.dismiss() }
            }
        }

        /**
         * Fills the popup window with the background and pads the content by the window insets
         * that neither its position nor the safe-drawing area already cover. Content is aligned to
         * the bottom center.
         */
        @JvmStatic @JvmName("AnchoredPopupLayout")
        @Composable
        fun PopupContent(view: View, insetsState: State<Insets>, backgroundColor: Color, content: @Composable () -> Any?) {
            val rootView = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val safeInsets = WindowInsets.safeDrawing
            val offsets = remember { K.d_2.L(null, K.U_2.i) }
            // values stays null until the positioning callback first stores data, so padding is
            // zero on the first frame.
            @Suppress("UNCHECKED_CAST") val values = offsets.value as List<Int>?
            val windowInsets = insetsState.value
            // Window insets not already covered by the popup's position and the safe drawing area
            val padding = if (values == null) {
                // Entries 0 and 1 are subtracted from the left and top insets; entries 2 and 3 are
                // compared with entries 4 and 5 less the right and bottom insets. Each result then
                // has this window's own safe inset removed. A top inset of 100 with entry 1 at 20
                // and a safe top of 24 gives 100 - 20 - 24 = 56, and a negative result clamps to
                // 0.
                Insets(0, 0, 0, 0)
            } else {
                Insets(
                    max(0, max(0, windowInsets.left - values[0]) - safeInsets.getLeft(density, layoutDirection)),
                    max(0, max(0, windowInsets.top - values[1]) - safeInsets.getTop(density)),
                    max(0, max(0, values[2] - (values[4] - windowInsets.right)) - safeInsets.getRight(density, layoutDirection)),
                    max(0, max(0, values[3] - (values[5] - windowInsets.bottom)) - safeInsets.getBottom(density)),
                )
            }
            // The positioning callback runs after each layout and refreshes the offsets, so the
            // padding follows the popup as it moves.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor, RectangleShape)
                    .onGloballyPositioned { coordinates ->
                        MultiActionLambda(view, rootView, offsets, 0).g(t0.q_2.of(coordinates))
                    }
                    .padding(
                        with(density) { padding.left.toDp() },
                        with(density) { padding.top.toDp() },
                        with(density) { padding.right.toDp() },
                        with(density) { padding.bottom.toDp() },
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                content()
            }
        }

        /**
         * Maps the three known error codes to localized status lines and any Throwable to the
         * error view; any other value shows nothing.
         */
        @Composable
        fun RecordingError(error: Any?) {
            if (error == "PERMISSION") {
                Components.StatusMessage(Strings.get("rec.error.PERMISSION"), Tone.BAD)
            } else if (error == "UNSUPPORTED") {
                Components.StatusMessage(Strings.get("rec.error.UNSUPPORTED"), Tone.BAD)
            } else if (error == "NOT_ACKNOWLEDGED") {
                Components.StatusMessage(Strings.get("rec.error.NOT_ACKNOWLEDGED"), Tone.BAD)
            } else if (error is Throwable) {
                Components.ErrorMessage(error, null)
            }
        }

        /**
         * Shows the active recording's status line with a stop button, and nothing while the
         * recorder is idle or done.
         */
        @JvmStatic @JvmName("RecordingStatus")
        @Composable
        fun RecordingBanner(recorder: Recorder) {
            val state = recorder.state.collectAsState()
            val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
            // The clock ticker restarts on each phase change, so now keeps advancing only while
            // tickClock keeps running for that phase.
            LaunchedEffect(state.value.phase) {
                RecorderEffects.tickClock(state, now)
            }
            if (state.value.phase == RecorderPhase.IDLE || state.value.phase == RecorderPhase.DONE) return
            // Phase ordinals 1, 2 and 4 choose fixed labels, the finishing one showing sent and
            // made counts. Every other visible phase shows the media label with elapsed time.
            val label = when (state.value.phase.ordinal) {
                1 -> Strings.get("rec.starting")
                2 -> Strings.get("rec.waiting")
                4 -> Strings.get("rec.finishing", "sent" to state.value.sent, "made" to state.value.made)
                else -> {
                    val prefix = Strings.get(if (state.value.mediaType == "VIDEO") "rec.on.VIDEO" else "rec.on.AUDIO")
                    // A missing start time gives 0, and a start after now (clock skew) is clamped
                    // to 0. Starting 12,500 ms before now gives 12 seconds.
                    val elapsed = (now.longValue - (state.value.startedAt ?: now.longValue)) / 1000
                    prefix + " \u00b7 " + DurationFormatter.format(if (elapsed < 0L) 0L else elapsed)
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors().bannerBackground, RectangleShape)
                    .padding(horizontal = Components.ScreenPadding, vertical = Components.Spacing)
                    .semantics(mergeDescendants = false) { liveRegion = LiveRegionMode.Polite },
                horizontalArrangement = Arrangement.spacedBy(Components.Spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Components.AppIcon(
                    if (state.value.mediaType == "VIDEO") "video-recording" else "audio-recording",
                    null,
                    18,
                    AppTheme.colors().bannerContent,
                )
                Text(label, Modifier.weight(1.0f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                // Stop is offered only while recording or waiting, not while starting or
                // finishing.
                if (state.value.phase == RecorderPhase.RECORDING || state.value.phase == RecorderPhase.WAITING) {
                    Components.PrimaryButton(Strings.get("rec.stop"), { recorder.stop() })
                }
            }
        }

        /**
         * Lists the recording kinds for an active trip, asks for the notice and permissions before
         * starting, and reports the last run's outcome.
         */
        @JvmStatic @JvmName("RecordingOptions")
        @Composable
        fun RecordingControls(recorder: Recorder, trip: JsonMap?) {
            val state = recorder.state.collectAsState()
            val notice = remember { mutableStateOf<String?>(null) }
            val permissionDenied = remember { mutableStateOf(false) }
            val pendingKind = remember { mutableStateOf("AUDIO") }
            val tripId = JsonFields.string(trip, "trip_id")
            // Registered before the early return so the launcher stays in place even while no trip
            // is active.
            val launcher = rememberLauncherForActivityResult(RecordingPermissionsContract(false)) { result ->
                RecorderEffects.onStartPermission(result, tripId, recorder, pendingKind, permissionDenied)
            }
            // Nothing is shown without a trip, a trip id and an active trip state.
            if (trip == null || tripId == null || !TripStates.isActive(JsonFields.string(trip, "state"))) return
            val idle = state.value.phase == RecorderPhase.IDLE || state.value.phase == RecorderPhase.DONE
            for (kind in listOf("AUDIO", "VIDEO")) {
                // Video recording needs API 26
                val mimeType = if (kind == "AUDIO") {
                    "audio/aac"
                } else if (kind == "VIDEO" && Build.VERSION.SDK_INT >= 26) {
                    "video/mp2t"
                } else {
                    null
                }
                // mimeType only decides whether a kind is offered; on devices below API 26 the
                // loop shows only the audio card.
                if (mimeType == null) continue
                val icon = if (kind == "AUDIO") "audio-recording" else "video-recording"
                val title = Strings.get(if (kind == "AUDIO") "rec.audio" else "rec.video")
                // Taps are ignored unless the recorder is idle or done, so a second recording
                // cannot be started over a running one.
                Components.OptionCard(icon, title, { if (idle) notice.value = kind }, Strings.get("rec.sub"))
            }
            if (permissionDenied.value) {
                Components.StatusMessage(Strings.get("rec.error.PERMISSION"), Tone.BAD)
            }
            val error = state.value.error
            // Outcome messages appear only in the DONE phase: an error wins, and success needs a
            // result with no error.
            if (state.value.phase == RecorderPhase.DONE && error != null) {
                RecordingError(error)
            }
            if (state.value.phase == RecorderPhase.DONE && error == null && state.value.result != null) {
                Components.StatusMessage(Strings.get("rec.done"), Tone.OK)
            }
            val kind = notice.value
            // A chosen kind opens the notice dialog; dismissing it clears the kind and closes the
            // dialog.
            if (kind != null) {
                Components.AppDialog(
                    Strings.get("rec.notice.title"),
                    { notice.value = null },
                    { NoticeBody(kind, launcher, notice, permissionDenied, pendingKind) },
                    {},
                )
            }
        }

        /**
         * Places the content using StackMeasurePolicy under the given modifier.
         */
        @Composable
        fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content, modifier, StackMeasurePolicy)
        }

        /**
         * Hit test for a drop target: true only when the node and its layout coordinates are
         * attached and the point lies inside its root-space bounds. Edges count as inside, so a
         * node at (10, 20) sized 100 by 50 accepts x from 10 to 110 and y from 20 to 70.
         */
        fun containsPosition(node: DropTargetNode, positionInRoot: Offset): Boolean {
            if ((node as Modifier.Node).node.isAttached) {
                val coordinates = node.requireLayoutNode().coordinates
                if (coordinates.isAttached) {
                    val size = coordinates.size
                    val position = coordinates.localToRoot(Offset.Zero)
                    val left = position.x
                    val top = position.y
                    val bottom = size.height + top
                    val x = positionInRoot.x
                    if (left <= x && x <= size.width + left) {
                        val y = positionInRoot.y
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Builds the text snapshot handed to an input method, always covering the whole text.
         */
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // A partial start offset of -1 tells the input method that the full text is reported
            // rather than a changed range.
            extracted.partialStartOffset = -1
            val selection = value.selection
            // min and max order the selection, so a selection dragged backward still gives start
            // at or before end.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // The single-line flag is set only when the text contains no newline.
            extracted.flags = if (!value.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        /** verifyCaptureRequest under the name CommandCollector calls. */
        suspend fun verifySignature(core: Core, request: JsonMap): Boolean = verifyCaptureRequest(core, request)

        /**
         * Checks a capture request's signature over its fields joined by "|", first with the
         * cached key, then with a freshly fetched one. Any failure returns false.
         */
        suspend fun verifyCaptureRequest(core: Core, request: JsonMap): Boolean {
            try {
                // A missing field becomes an empty string, so the joined payload keeps every
                // separator and field positions stay fixed.
                val payload = listOf(
                    "exampleco-safety-capture/v1",
                    JsonFields.string(request, "capture_request_id"),
                    JsonFields.string(request, "trip_id"),
                    JsonFields.string(request, "driver_id"),
                    JsonFields.string(request, "media_type"),
                    JsonFields.string(request, "nonce"),
                    JsonFields.long(request, "issued_at")?.toString(),
                    JsonFields.long(request, "expires_at")?.toString(),
                ).joinToString("|") { it.orEmpty() }.toByteArray(Charsets.UTF_8)
                // An unsigned request is rejected without touching the network.
                val signature = JsonFields.string(request, "signature") ?: return false
                val signatureBytes = Base64.decode(signature, 0)
                val cachedKey = commandKey
                // A hit on the cached key avoids the network call; a miss may mean the key was
                // rotated, so a new key is fetched.
                if (cachedKey != null && SignatureVerifier.verify(cachedKey, payload, signatureBytes)) {
                    return true
                }
                // The fetched key replaces the cache even when it then fails to verify.
                val response = core.api.request("GET /v1/safety/command-key")
                val publicKey = JsonFields.string(JsonFields.asMap(response), "public_key") ?: return false
                val keyBytes = Base64.decode(publicKey, 0) ?: return false
                commandKey = keyBytes
                // A key that was already tried cannot verify the signature
                return !Arrays.equals(keyBytes, cachedKey) && SignatureVerifier.verify(keyBytes, payload, signatureBytes)
            } catch (e: Exception) {
                // Exceptions such as bad Base64 or a failed request clear the cache, so the next
                // call fetches the key again.
                commandKey = null
                return false
            }
        }

        /**
         * Walks down the ContextWrapper chain to the first Activity; it returns null if the chain
         * ends in a context that is neither.
         */
        fun findActivity(context: Context): Activity? {
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                return findActivity(context.baseContext)
            }
            return null
        }

        /**
         * Chooses a scroll amount from value's place between min and max. With min 10, value 5,
         * max 20 and toLeft false, value is at most min, giving 10 - 5 = 5. With value 25 it is
         * past max, giving 20 - 25 = -5, or 0 when toLeft. With min 3, value 5, max 20 and toLeft
         * true, 20 - 5 exceeds 3, giving 3.
         */
        fun computeScrollDelta(min: Int, value: Int, max: Int, toLeft: Boolean): Int {
            if (value >= max) {
                return if (toLeft) 0 else max - value
            }
            if (if (toLeft) max - value > min else value <= min) {
                if (!toLeft) {
                    return min - value
                }
            } else {
                if (if (toLeft) value > min else max - value <= min) {
                    return if (toLeft) max - value else 0
                }
                if (toLeft) {
                    return min - value
                }
            }
            return min
        }

        /**
         * Appends one element: a transform, when given, decides the text; otherwise CharSequence,
         * Char and null are appended directly and anything else through toString.
         */
        fun <T> appendElement(builder: StringBuilder, element: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> builder.append(transform(element))
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        /**
         * Adds a solid-colour border drawn by BorderModifierNodeElement with the given width and
         * shape.
         */
        fun Modifier.solidBorder(width: Dp, color: Color, shape: Shape): Modifier =
            this.then(BorderModifierNodeElement(width, SolidColor(color), shape))

        /** solidBorder for Java callers: the width in dp, the colour packed. */
        @JvmStatic
        fun borderModifier(modifier: Modifier, width: Float, color: Long, shape: Shape): W.o_2 =
            W.o_2.of(W.o_2.unwrap(modifier).solidBorder(Dp(width), Color(color.toULong()), shape))

        /** borderModifier under the name the chips call it. */
        @JvmStatic
        fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): W.o_2 = borderModifier(modifier, width, color, shape)

        /** Decodes an image without OOM by loading a bounded-resolution bitmap. */
        @JvmStatic
        fun decodeSampledBitmap(maxSize: Int, decode: (BitmapFactory.Options) -> Bitmap?): Bitmap? {
            // Decodes in two passes: the first reads only the dimensions, the second decodes with
            // a power-of-two sample size. 4000 by 3000 with maxSize 1024 tries 4000, 2000 and then
            // 1000, so the sample size is 4.
            try {
                val options = BitmapFactory.Options()
                var sampleSize = 1
                options.inJustDecodeBounds = true
                decode(options)
                // When the bounds pass reports no size, no full decode is tried and null is
                // returned.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    while (max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
                        sampleSize *= 2
                    }
                    val sampledOptions = BitmapFactory.Options()
                    sampledOptions.inSampleSize = sampleSize
                    // Fresh options are used, so inJustDecodeBounds from the first pass is not
                    // carried over and a real bitmap is decoded.
                    return decode(sampledOptions)
                }
            } catch (e: Exception) {
                // Undecodable images yield null
            } catch (e: OutOfMemoryError) {
                // Images too large to decode yield null
            }
            return null
        }

        /**
         * Decides layout direction by summing the absolute center-to-center moves between
         * consecutive nodes. Centers (0,0), (100,5) and (200,0) give x 200 and y 10, so the nodes
         * count as horizontal; equal totals count as vertical, and fewer than two nodes count as
         * horizontal.
         */
        fun isHorizontallyStacked(nodes: ArrayList<SemanticsNode>): Boolean {
            if (nodes.size < 2) return true
            val deltas = nodes.zipWithNext { previous, node ->
                Offset(
                    abs(previous.boundsInRoot.center.x - node.boundsInRoot.center.x),
                    abs(previous.boundsInRoot.center.y - node.boundsInRoot.center.y),
                )
            }
            val total = if (deltas.size == 1) deltas.first() else deltas.reduce { sum, delta -> sum + delta }
            return total.y < total.x
        }

        /**
         * Pressed stays true while any press from the source has been neither released nor
         * cancelled, so overlapping presses from several pointers keep it set.
         */
        @Composable
        fun rememberPressedState(interactionSource: InteractionSource): MutableState<Boolean> {
            val pressedState = remember { mutableStateOf(false) }
            // Keyed on the source, so a new source starts a fresh collection with an empty press
            // list.
            LaunchedEffect(interactionSource) {
                val presses = mutableListOf<PressInteraction.Press>()
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    pressedState.value = presses.isNotEmpty()
                }
            }
            return pressedState
        }

        /**
         * Joins the chunks into exactly totalLen bytes. The first chunk is returned as is when it
         * already holds everything; otherwise it is copied with a resize and later chunks fill the
         * rest. The last chunk may be only partly used, so each copy takes the smaller of what
         * remains and the chunk size.
         */
        fun concatChunks(bufs: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }
            val first = bufs.remove()
            if (first.size == totalLen) {
                return first
            }
            var remaining = totalLen - first.size
            val result = Arrays.copyOf(first, totalLen)
            while (remaining > 0) {
                val buf = bufs.remove()
                val bytesToCopy = min(remaining, buf.size)
                System.arraycopy(buf, 0, result, totalLen - remaining, bytesToCopy)
                remaining -= bytesToCopy
            }
            return result
        }

        /**
         * Orders nulls before any value. The same reference, including two nulls, compares equal
         * before compareTo is reached.
         */
        @JvmStatic
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            return first.compareTo(second)
        }

        /**
         * Returns a Handler whose messages are asynchronous, so sync barriers in the looper do not
         * hold them back.
         */
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler.createAsync(looper)
            }
            // Handler.createAsync() is not supported on API < 28, so the hidden async constructor is used
            try {
                // The hidden three-argument constructor takes the looper, no callback, and true
                // for async.
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside the constructor are rethrown unwrapped: unchecked ones
                // as they are, checked ones wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: ReflectiveOperationException) {
                // If the constructor cannot be found or called, this falls back to an ordinary
                // synchronous Handler and logs a warning rather than failing.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        /**
         * Creates the coroutine without starting it; resuming the returned continuation with Unit
         * runs the block on the receiver, and its result goes to completion.
         */
        fun <R, T> interceptWith(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Continuation<Unit> =
            block.createCoroutineUnintercepted(receiver, completion)
    }
}
