/*
 * Helpers for the trip map screen: a Compose photo picker, geometry on longitude/latitude points,
 * and the composables that draw a trip. TripMap turns the trip JSON into markers and route
 * polylines and passes them to CityMap, which loads road data, computes padded fit bounds and
 * hands everything to MapView. The photo picker goes from its chooser dialog to either the camera
 * (asking for permission first if needed) or a document picker; both paths end in
 * handlePickedBytes. The file also holds clamping, float packing, coroutine, back-press,
 * saveable-state and component-registration utilities. The file-level Suppress lets the code reach
 * internal library members such as Result.Failure, EnumEntriesList and ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.trip.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.core.Core
import app.graphics.Arguments
import app.i18n.translate
import json.values.getBoolean as bool
import json.values.getDouble as dbl
import json.values.getObject as obj
import json.values.getObjectList as objList
import json.values.getString as str
import app.log.logDebug
import app.map.AppDialog
import app.map.MapState
import app.map.MapView
import app.roads.Bounds
import app.roads.LngLat
import app.roads.RoadData
import app.safety.BytesHolder
import app.safety.PhotoPicker
import app.safety.PhotoSourceChooser
import app.safety.compressImage
import app.traffic.MapMarker
import app.traffic.RoutePolyline
import app.traffic.pointOf
import app.traffic.trafficStyles
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.io.Closeable
import java.io.File
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlinx.serialization.json.JsonObject

/**
 * Subclasses must supply every abstract check and callback; isDarkTheme defaults to false and
 * onEnabledChanged to a no-op, so overriding those two is optional.
 */
abstract class MapHelpers : MapHelpersStatics() {
    open fun isDarkTheme(): Boolean = false
    abstract fun isActive(): Boolean
    abstract fun isSamePoint(p0: Any?, p1: Any?, p2: Any?): Boolean
    abstract fun queryByPrefix(p0: String, p1: List<Any?>): List<Any?>
    abstract fun isEqualRange(p0: Any?, p1: Any?, p2: Any?): Boolean
    abstract fun setEnabledState(p0: Boolean)
    abstract fun onPositionChanged(p0: Any?, p1: Any?)
    open fun onEnabledChanged(enabled: Boolean) {}
    abstract fun onErrorOn(p0: Any?, p1: Thread)
    abstract fun shouldIntercept(p0: Any?, p1: Any?): Boolean
}

var containsLetterCache: Boolean? = null

/**
 * Process-wide mutable holder that starts as null, so every reader must handle the unset case.
 */
var appContext: android.content.Context? = null

/**
 * Reads the Long as two packed Float bit patterns, first value in the high 32 bits and second in
 * the low 32 (the layout packSize writes), and halves each: a packed 100f by 40f becomes 50f by
 * 20f. The sentinel checked below is rejected with an error instead of being halved.
 */
internal fun halfSize(size: Long): Long {
    if (size == 0x7fc00000_7fc00000L) error("Size is unspecified")
    return androidx.compose.ui.util.packFloats(
      Float.intBitsToFloat((size shr 32).toInt()) / 2,
      Float.intBitsToFloat((size and 0xffffffffL).toInt()) / 2
    )
}

// Multiplies the colour's alpha by the factor; factors of 1 or more (or NaN) leave it unchanged
private fun scaleSize(factor: Float, size: Long): Long {
    // The Long is read as a packed Compose Color, so a factor of 0.5 on an opaque colour gives
    // alpha 0.5 and leaves the RGB channels as they were.
    return if (factor.isNaN() || factor >= 1f) size
    else Color(size.toULong()).let { it.copy(alpha = it.alpha * factor) }.value.toLong()
  }

/**
 * Haversine great-circle distance using r as the Earth radius in metres. Two points 0.01 degrees
 * of latitude apart on the same meridian come out at about 1112 m.
 */
internal fun distanceMeters(a: LngLat, b: LngLat): Double {
  val r = 6371008.8
  val φ1 = a.lat * Math.PI / 180.0
  val φ2 = b.lat * Math.PI / 180.0
  val dφ = (b.lat - a.lat) * Math.PI / 180.0
  val dλ = (b.lng - a.lng) * Math.PI / 180.0
  val h = sin(dφ / 2).let { it * it } + cos(φ1) * cos(φ2) * sin(dλ / 2).let { it * it }
  // Capping sqrt(h) at 1 keeps rounding error from pushing asin outside its domain (which would
  // give NaN) for points that are nearly opposite each other on the globe.
  return 2 * r * asin(min(1.0, sqrt(h)))
}

/**
 * The returned PhotoPicker only opens the chooser dialog. The chooser leads to the camera or to
 * the document picker, and both paths deliver their bytes through handlePickedBytes to onPicked.
 */
@androidx.compose.runtime.Composable
fun rememberPhotoPicker(allowDocuments: Boolean, onPicked: (BytesHolder) -> Unit): PhotoPicker {
    val onError = remember { { _: String -> } }
    val context = LocalContext.current
    // The launcher callbacks are registered once, so they read these State holders to call the
    // newest onPicked even after recomposition passes a new lambda.
    val latestOnPicked = rememberUpdatedState(onPicked)
    val latestOnError = rememberUpdatedState(onError)
    val showChooser = remember { mutableStateOf(false) }
    // Path of the temp file the camera writes into; survives process recreation
    val pendingPath = rememberSaveable { mutableStateOf<String?>(null) }
    // ok is true only when the camera saved an image to the URI; pendingPath was set by
    // launchCamera before launch.
    val captureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        val path = pendingPath.value
        if (ok && path != null) {
            try {
                handlePickedBytes(latestOnError, latestOnPicked, File(path).readBytes(), false)
            } catch (_: Exception) {
                latestOnError.value(translate("error.generic"))
            }
        }
        // The temp file is deleted on success and on failure alike, after its bytes have been
        // read.
        if (path != null) File(path).delete()
    }
    // The camera starts only when permission is granted; a denial ends the flow without a message.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) launchCamera(context, captureLauncher, pendingPath, latestOnError)
    }
    // uri is null when the user cancels the picker.
    val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                // openInputStream can return null, which leaves bytes null, and handlePickedBytes
                // then returns without calling anything.
                val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                // Any non-image type, including an unknown (null) type, is passed as keepOriginal
                // so it is never run through compressImage.
                val isImage = context.contentResolver.getType(uri)?.startsWith("image/") == true
                handlePickedBytes(latestOnError, latestOnPicked, bytes, !isImage)
            } catch (_: Exception) {
                latestOnError.value(translate("error.generic"))
            }
        }
    }
    // The dialog is in the composition only while showChooser is true. Each option closes it
    // before launching anything.
    if (showChooser.value) {
        AppDialog(translate("su.photo.title"), { setShown(showChooser, false) }) {
            PhotoSourceChooser(
                allowDocuments,
                {
                    setShown(showChooser, false)
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        launchCamera(context, captureLauncher, pendingPath, latestOnError)
                    } else {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                },
                {
                    setShown(showChooser, false)
                    // Any MIME type is offered when documents are allowed; otherwise the picker is
                    // limited to images.
                    documentLauncher.launch(if (allowDocuments) "*/*" else "image/*")
                }
            )
        }
    }
    // Remembered without keys, so callers keep the same PhotoPicker across recompositions; it only
    // flips showChooser.
    return remember { PhotoPicker { setShown(showChooser, true) } }
}

fun setShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

// Creates a temp file in the cache and starts the camera writing into it.
internal fun launchCamera(
    context: android.content.Context,
    captureLauncher: ActivityResultLauncher<Uri>,
    pendingPath: MutableState<String?>,
    onError: State<(String) -> Unit>
) {
    // pendingPath is saveable, so setting it before the launch lets the result callback find the
    // file even if the process is recreated while the camera is open.
    try {
        val dir = java.io.File(context.cacheDir, "photos").apply { mkdirs() }
        // The millisecond timestamp gives each capture its own file name.
        val file = java.io.File(dir, "photo-${System.currentTimeMillis()}.jpg")
        pendingPath.value = file.absolutePath
        // getUriForFile throws unless a FileProvider with this authority covers the cache photos
        // directory; the catch below turns that into the generic error.
        val authority = context.packageName + ".files"
        val uri = FileProvider.getUriForFile(
            context, authority, file
        )
        captureLauncher.launch(uri)
    } catch (_: Exception) {
        onError.value(translate("error.generic"))
    }
}

// Size-checks the picked bytes, shrinking images unless the original must be kept.
fun handlePickedBytes(
    onError: State<(String) -> Unit>,
    onPicked: State<(BytesHolder) -> Unit>,
    bytes: ByteArray?,
    keepOriginal: Boolean
) {
    // Null bytes (an unreadable stream) are dropped without any callback.
    if (bytes == null) return
    // 40 shl 20 is 41,943,040 bytes (40 MiB), the cap on the raw input before any compression.
    if (bytes.size > (40 shl 20)) {
        onError.value(translate("su.doc.toobig"))
        return
    }
    var data: ByteArray = bytes
    if (!keepOriginal) {
        // compressImage with 1600 may return null, and then the original bytes are kept.
        data = compressImage(1600, data) ?: data
    }
    // A second cap of 10 MiB applies after compression: a 25 MiB photo that shrinks to 3 MiB
    // passes, while a 15 MiB document kept in its original form is rejected here.
    if (data.size > (10 shl 20)) {
        onError.value(translate("su.doc.toobig"))
        return
    }
    onPicked.value(BytesHolder(data))
}

/**
 * Returns true if any listed su or Superuser path exists, or if the build tags contain test-keys.
 */
internal fun isDeviceRooted(): Boolean {
    // Common root check paths
    val paths = listOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/app/Superuser.apk"
    )
    for (path in paths) {
        if (java.io.File(path).exists()) return true
    }
    // Check for test-keys build tag
    val tags = android.os.Build.TAGS
    // Build.TAGS can be null, and null counts as not rooted.
    return tags != null && tags.contains("test-keys")
}

// Push an Int argument to an Arguments object
private fun pushIntArgument(args: Arguments, index: Int, value: Int) {
    // Bit index in mask records that the slot has been filled, so pushing the same index twice
    // throws. Kotlin Int shifts use only the low five bits, so index must stay below 32.
    val mask = 1 shl index
    if (args.mask and mask != 0) {
        error("Already pushed argument " + args.info().intName(index))
    }
    args.mask = args.mask or mask
    // Slots for the current frame end at intTop: with intTop 10, intCount 3 and index 1, the value
    // goes to ints[8].
    val arrayIndex = args.intTop - args.info().intCount + index
    args.ints[arrayIndex] = value
}

// Push an object argument to an Arguments object
private fun pushObjectArgument(args: Arguments, index: Int, value: Any?) {
    // Same scheme as pushIntArgument, but using objMask, objTop, objCount and the objs array.
    val mask = 1 shl index
    if (args.objMask and mask != 0) {
        error("Already pushed argument " + args.info().objName(index))
    }
    args.objMask = args.objMask or mask
    val arrayIndex = args.objTop - args.info().objCount + index
    args.objs[arrayIndex] = value
}

// Compute SHA-256 hex digest of a byte array
private fun sha256Hex(bytes: ByteArray): String {
    val digest = java.security.MessageDigest.getInstance("SHA-256")
    digest.update(bytes)
    val hash = digest.digest()
    return buildString {
        for (b in hash) {
            // Masking with 0xFF keeps negative bytes from printing as sign-extended values, so
            // each byte gives exactly two hex digits and the whole digest gives 64 characters.
            append("%02x".format(b.toInt() and 0xFF))
        }
    }
}

// Splits a polyline at the given distance along it (metres); the cut point ends the first part and starts the second
internal fun splitAtDistance(points: List<LngLat>, distance: Double): Pair<List<LngLat>, List<LngLat>> {
    // Written as !(distance <= 0.0) so that NaN is also excluded. Fewer than two points, or a
    // distance that is zero, negative or NaN, gives (empty, points).
    if (points.size >= 2 && !(distance <= 0.0)) {
        var t = 0.0
        var travelled = 0.0
        for (i in 1 until points.size) {
            val from = points[i - 1]
            val to = points[i]
            val segment = distanceMeters(from, to)
            val next = travelled + segment
            // Example: segments of 100 m and 200 m with distance 150. The first segment ends at
            // 100, which is short of 150. The second ends at 300, so t = (150 - 100) / 200 = 0.25
            // and the cut lies a quarter of the way from the second point to the third.
            if (next >= distance) {
                // A zero-length segment leaves t at 0, so the cut equals its start point.
                if (segment != 0.0) t = (distance - travelled) / segment
                // Interpolation is linear in degrees, not along the great circle; the cut point
                // appears in both returned lists.
                val cut = LngLat((to.lng - from.lng) * t + from.lng, (to.lat - from.lat) * t + from.lat)
                return Pair(points.subList(0, i) + cut, listOf(cut) + points.subList(i, points.size))
            }
            travelled = next
        }
        // A distance past the end of the line gives (points, empty).
        return Pair(points, emptyList())
    }
    return Pair(emptyList(), points)
}

// Runs the block undispatched in the coroutine and returns its result, or COROUTINE_SUSPENDED
internal fun <T, R> startUndispatchedOrReturn(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // Runs the block on the current thread with no dispatcher. An exception thrown synchronously
    // is wrapped so that it goes through job completion like any other result.
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // If the block suspends, the coroutine finishes later and the caller must suspend too.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // The job cannot complete while children are still running, so the caller suspends until they
    // finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    // unboxState strips the job's internal wrapper from the final value.
    return state.unboxState()
}

/**
 * The new step keeps the original direction: 10 downTo 1 with step 3 becomes 10, 7, 4, 1.
 */
internal fun withStep(range: IntProgression, step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
}

internal fun throwOnFailure(value: Any?) {
    // Result.Failure is internal to the standard library and is reached through the file-level
    // suppression.
    if (value is Result.Failure) throw value.exception
}

internal fun intRangeUntil(from: Int, to: Int): IntRange {
    // Subtracting 1 from Int.MIN_VALUE would wrap around to Int.MAX_VALUE, so that case returns
    // the empty range instead; intRangeUntil(0, 3) gives 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(from, to - 1)
}

/**
 * Gives the node's root-relative bounds in window coordinates. The result differs from
 * boundsInRoot when the Compose root is offset inside the window.
 */
internal fun windowBounds(coordinates: LayoutCoordinates): Rect {
    val bounds = coordinates.boundsInRoot()
    val root = coordinates.findRootCoordinates()
    val topLeft = root.localToWindow(Offset(bounds.left, bounds.top))
    val bottomRight = root.localToWindow(Offset(bounds.right, bounds.bottom))
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}

@Composable
internal fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    // The callback is created once; it calls through currentOnBack so it always runs the latest
    // onBack.
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    // Runs after every successful composition, keeping isEnabled in step with the parameter
    // without recreating the callback.
    SideEffect { backCallback.isEnabled = enabled }
    val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val dispatcher = dispatcherOwner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // The callback is registered again if the lifecycle owner or dispatcher changes, and removed
    // on dispose. A callback added with a lifecycle owner is active only while that lifecycle is
    // at least started.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

@Composable
fun CityMap(
    cityId: String?,
    markers: List<MapMarker>,
    fitPoints: List<LngLat?>,
    fitKey: String,
    modifier: Modifier,
    polylines: List<RoutePolyline>,
    mapState: MapState = remember { MapState() },
    overlays: List<Any> = emptyList(),
    onMarkerClick: ((MapMarker) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onMapClick: ((LngLat) -> Any?)? = null,
) {
    // Core.init must run before this composable is first composed.
    val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
    val offline = core.offline.collectAsState()
    // roadData is null until loading finishes and reloads whenever cityId changes.
    val roadData = produceState<RoadData?>(null, cityId) { value = core.roadData(cityId) }
    val context = LocalContext.current
    // Keyed only on fitKey: new fitPoints under an unchanged key do not recompute the bounds. Each
    // recompute also clears mapState.fitted.
    val fitBounds = remember(fitKey) {
        mapState.fitted = false
        val points = fitPoints.filterNotNull()
        var minLng = Double.POSITIVE_INFINITY
        var minLat = Double.POSITIVE_INFINITY
        var maxLng = Double.NEGATIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        for (point in points) {
            minLng = min(minLng, point.lng)
            maxLng = max(maxLng, point.lng)
            minLat = min(minLat, point.lat)
            maxLat = max(maxLat, point.lat)
        }
        // With no non-null points the minimum stays infinite and no fit bounds are passed.
        if (minLng.isInfinite() || minLng.isNaN()) {
            null
        } else {
            // Pad the box so the points don't sit on the map edge
            val padLng = max((maxLng - minLng) * 0.18, 0.0035)
            val padLat = max((maxLat - minLat) * 0.18, 0.003)
            Bounds(minLng - padLng, minLat - padLat, maxLng + padLng, maxLat + padLat)
        }
    }
    // Remembered so the click lambda keeps the same identity across recompositions unless context
    // or core changes.
    val onInfoClick = remember(context, core) { { core.showMapInfo(context) } }
    MapView(
        mapState, roadData.value, polylines, markers, modifier, overlays, !offline.value, fitBounds,
        onMarkerClick, false, contentPadding, onInfoClick, onMapClick
    )
}

@Composable
fun SaveableStateHolderProvider(content: @Composable (LazySaveableStateHolder) -> Unit) {
    val registry = LocalSaveableStateRegistry.current
    // Saving delegates to the holder's performSave; restoring builds a new holder around the
    // current registry and the saved map.
    val saver = Saver<LazySaveableStateHolder, Map<String, List<Any?>>>(
        save = { it.performSave() },
        restore = { LazySaveableStateHolder(registry, it) }
    )
    val holder = rememberSaveable(registry, saver = saver) {
        LazySaveableStateHolder(registry, emptyMap())
    }
    // Nested rememberSaveable calls save into the holder, because it is provided as
    // LocalSaveableStateRegistry.
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        // A fresh saveable state holder from this composition is attached on every recomposition
        // before the content runs.
        holder.wrappedHolder = rememberSaveableStateHolder()
        content(holder)
    }
}

private fun packFloatsToLong(x: Float, y: Float): Long {
    val ix = x.toRawBits().toLong()
    val iy = y.toRawBits().toLong()
    // x goes in the high 32 bits. Masking y's sign-extended bits keeps a negative y from
    // overwriting them.
    return (ix shl 32) or (iy and 0xFFFFFFFFL)
}

/**
 * Same layout as packFloatsToLong; halfSize decodes this layout.
 */
private fun packSize(width: Float, height: Float): Long {
    val iw = width.toRawBits().toLong()
    val ih = height.toRawBits().toLong()
    return (iw shl 32) or (ih and 0xFFFFFFFFL)
}

@Composable
fun TripMap(trip: JsonObject, modifier: Modifier, fallbackVehiclePosition: JsonObject?) {
    // The trip's own vehicle_position wins, and the fallback is used only when the trip has none.
    val vehiclePosition = trip.obj("vehicle_position") ?: fallbackVehiclePosition
    val inTrip = trip.str("phase") == "IN_TRIP"
    val vehicle = trip.obj("vehicle")
    // Make, model and lowercased colour are joined with spaces, with missing or empty parts left
    // out.
    val vehicleText = if (vehicle == null) {
        ""
    } else {
        val color = vehicle.str("color")?.lowercase(Locale.ROOT)
        listOfNotNull(vehicle.str("make"), vehicle.str("model"), color)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
    }
    listOfNotNull(vehicleText.ifEmpty { null }, trip.obj("vehicle").str("license_plate")).joinToString(" \u00b7 ")
    val vehicleMarker: MapMarker? = run {
        if (vehiclePosition == null) return@run null
        val lat = vehiclePosition.dbl("lat") ?: return@run null
        val lng = vehiclePosition.dbl("lng") ?: return@run null
        // A position of exactly 0,0 is treated as no fix, and no vehicle marker is drawn.
        if (lat == 0.0 && lng == 0.0) return@run null
        val headingConfidence = vehiclePosition.dbl("heading_confidence") ?: 0.0
        val speed = vehiclePosition.dbl("speed_mps") ?: 0.0
        // Heading is only trusted when it is confident enough or the vehicle is moving
        val heading = if (headingConfidence >= 0.3 || speed > 1.5) vehiclePosition.dbl("heading") else null
        val style = if (vehiclePosition.str("freshness") == "STALE") "stale" else "mine"
        MapMarker(
            "vehicle", "vehicle", LngLat(lng, lat), heading, speed, style,
            vehiclePosition.bool("simulated"), "car"
        )
    }
    // Markers are listed in order: pickup (only before IN_TRIP), stops with ids stop0, stop1 and
    // so on by position, destination, and the vehicle last.
    val markers = remember(trip, vehiclePosition) {
        val list = ArrayList<MapMarker>()
        val pickup = pointOf(trip.obj("pickup"))
        if (pickup != null && !inTrip) {
            val label = trip.obj("pickup").str("address") ?: translate("rider.pickup")
            list.add(MapMarker("pickup", "pickup", pickup, label = label))
        }
        trip.objList("stops").forEachIndexed { index, stop ->
            val point = pointOf(stop)
            if (point != null) {
                list.add(MapMarker("stop$index", "stop", point, label = stop.str("address")))
            }
        }
        val dropoff = pointOf(trip.obj("dropoff"))
        if (dropoff != null) {
            val label = trip.obj("dropoff").str("address") ?: translate("rider.dest")
            list.add(MapMarker("dest", "destination", dropoff, label = label))
        }
        if (vehicleMarker != null) list.add(vehicleMarker)
        list
    }
    val route = trip.obj("route")
    val eta = trip.obj("eta")
    val vehiclePoint = vehicleMarker?.position
    // Rebuilt when the route, the ETA or the vehicle position changes.
    val polylines: List<RoutePolyline> = remember(route, eta, vehiclePoint) {
        val routeObj = trip.obj("route")
        val along = trip.obj("eta").dbl("along_m")
        val vehicleAt = vehicleMarker?.position
        val encoded = routeObj.str("polyline")
        if (encoded.isNullOrEmpty()) {
            emptyList()
        } else {
            val points = decodePolyline(encoded)
            // The reported along_m, clamped to at least 0, is the starting guess for how far along
            // the route the vehicle is.
            var progress = max(0.0, along ?: 0.0)
            if (vehicleAt != null && points.size >= 2) {
                // Snap the vehicle onto the route near the reported progress to find how far along it is
                val windowStart = progress - 300
                val windowEnd = progress + 2500
                val lat = vehicleAt.lat
                val cosLat = cos(PI * lat / 180)
                val metersPerDegLng = 111320.0
                val metersPerDegLat = 110540.0
                val vx = vehicleAt.lng * metersPerDegLng * cosLat
                val vy = lat * metersPerDegLat
                // Only segments within 60 m of the vehicle can replace the guess; a vehicle
                // further off the route keeps the reported along_m.
                var bestDistance = 60.0
                var travelled = 0.0
                for (i in 1 until points.size) {
                    val from = points[i - 1]
                    val to = points[i]
                    val x0 = from.lng * metersPerDegLng * cosLat
                    val y0 = from.lat * metersPerDegLat
                    val dx = to.lng * metersPerDegLng * cosLat - x0
                    val dy = to.lat * metersPerDegLat - y0
                    val length = hypot(dx, dy)
                    val segmentEnd = travelled + length
                    if (segmentEnd >= windowStart && travelled <= windowEnd && length > 0.0) {
                        // Projects the vehicle onto the segment, clamped to its ends. For a
                        // segment from (0,0) to (100,0) m and a vehicle at (30,10), t is 0.3, the
                        // distance off the route is 10 m and progress becomes travelled + 30.
                        val t = max(0.0, min(1.0, ((vy - y0) * dy + (vx - x0) * dx) / (length * length)))
                        val offRoute = hypot(vx - (dx * t + x0), vy - (dy * t + y0))
                        if (offRoute < bestDistance) {
                            bestDistance = offRoute
                            progress = length * t + travelled
                        }
                    }
                    // Stops once a segment reaches past the window end, since nothing later can
                    // match.
                    if (segmentEnd > windowEnd) break
                    travelled = segmentEnd
                }
                progress = max(0.0, progress)
            }
            // done is the part already driven and ahead the rest. A part needs at least two points
            // to be drawn.
            val (done, ahead) = splitAtDistance(points, progress)
            val lines = ArrayList<RoutePolyline>()
            if (done.size > 1) {
                lines.add(RoutePolyline("route-done", done, 4287271839L, 4.0f, floatArrayOf(2.0f, 6.0f)))
            }
            if (ahead.size > 1) {
                lines.add(RoutePolyline("route-ahead", ahead, 4279721171L, 6.0f))
            }
            var trafficIndex = 0
            // trafficIndex advances for every entry, including skipped ones, so each id reflects
            // the entry's position in the source list.
            for (segment in routeObj.objList("traffic")) {
                val index = trafficIndex++
                val level = segment.str("level") ?: continue
                val end = segment.dbl("to_m") ?: continue
                // Only MODERATE, HEAVY and SEVERE segments that end beyond the current progress
                // are drawn.
                if (!(end <= progress) && (level == "MODERATE" || level == "HEAVY" || level == "SEVERE")) {
                    // The start is clamped to progress so the part already driven is not coloured.
                    // With from_m 500, to_m 900 and progress 600, the first split drops 600 m and
                    // the second keeps the next 300 m.
                    val start = max(segment.dbl("from_m") ?: 0.0, progress)
                    val part = splitAtDistance(
                        splitAtDistance(points, max(0.0, start)).second,
                        max(0.0, end - max(0.0, start))
                    ).first
                    // Unlisted levels use the UNKNOWN style; getValue throws if that key is also
                    // missing.
                    val style = trafficStyles[level] ?: trafficStyles.getValue("UNKNOWN")
                    if (part.size > 1) {
                        val id = "traffic-$index"
                        logDebug("traffic", level)
                        lines.add(RoutePolyline(id, part, style.color, 4.0f, style.dash))
                    }
                }
            }
            lines
        }
    }
    // Frames the vehicle with the dropoff during the trip, otherwise with the pickup; null entries
    // are filtered out in CityMap.
    val fitPoints = if (inTrip) {
        listOf(vehicleMarker?.position, pointOf(trip.obj("dropoff")))
    } else {
        listOf(vehicleMarker?.position, pointOf(trip.obj("pickup")))
    }
    CityMap(
        trip.str("city_id") ?: "",
        markers,
        fitPoints,
        trip.str("trip_id") + "|" + trip.str("phase") + "|" + trip.obj("route").str("route_version") + "|" +
            (vehicleMarker != null),
        modifier,
        polylines
    )
}

// Waits for a press with the secondary button where every pointer has just gone down
internal suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
    // Reads each event in the Main pass without consuming it, and returns the first change of the
    // first matching event.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

// True if the text has a letter or any non-ASCII character
private fun containsLetters(text: String): Boolean {
    for (c in text) {
        // "123" gives false and "é" gives true through the code check, since it is above ASCII.
        if (c.code >= 128 || Character.isLetter(c)) return true
    }
    return false
}

// Closes the resource, attaching a close failure to the given cause instead of throwing it
internal inline fun Closeable?.closeFinally(cause: Throwable?) = when {
  // A null receiver does nothing. When a cause is given, a failure in close is added to it as
  // suppressed, so the original exception is the one that propagates.
  this == null -> {}
  cause == null -> close()
  else -> try {
    close()
  } catch (closeException: Throwable) {
    cause.addSuppressed(closeException)
  }
}

internal fun clampDouble(value: Double, min: Double, max: Double): Double {
    // A NaN value fails both comparisons and is returned unchanged; clampDouble(5.0, 0.0, 3.0)
    // gives 3.0.
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    return when {
        value < min -> min
        value > max -> max
        else -> value
    }
}

internal fun clampFloat(value: Float, min: Float, max: Float): Float {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    return when {
        value < min -> min
        value > max -> max
        else -> value
    }
}

internal fun clampInt(value: Int, min: Int, max: Int): Int {
    require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
    return when {
        value < min -> min
        value > max -> max
        else -> value
    }
}

internal fun clampLong(value: Long, min: Long, max: Long): Long {
    require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
    return when {
        value < min -> min
        value > max -> max
        else -> value
    }
}

/**
 * Uses the range's own lessThanOrEquals ordering, so value is replaced only when strictly below
 * start or strictly above end under that ordering. NaN bounds fail the min <= max check and throw.
 */
internal fun clampToRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
    val min = range.start
    val max = range.endInclusive
    if (!(min <= max)) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return if (range.lessThanOrEquals(value, min) && !range.lessThanOrEquals(min, value)) min
    else if (range.lessThanOrEquals(max, value) && !range.lessThanOrEquals(value, max)) max
    else value
}

// Point-in-rectangle test with inclusive edges
private fun containsPoint(rect: Rect, x: Float, y: Float): Boolean =
    x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

// Component publishing a fixed library version
private fun buildComponent(name: String, version: String): Component<LibraryVersion> {
    // The LibraryVersion is created once, and the factory returns that same instance. intoSet lets
    // many such components add to one set.
    val libraryVersion = LibraryVersion.create(name, version)
    return Component.intoSetBuilder(LibraryVersion::class.java)
        .factory { libraryVersion }
        .build()
}

internal fun Throwable.toFailure(): Result.Failure = Result.Failure(this)

// Decodes an encoded polyline (1e6 precision); a truncated string yields the points read so far
internal fun decodePolyline(encoded: String): ArrayList<LngLat> {
  val coords = ArrayList<LngLat>()
  // Coordinates are scaled by 1e6, so an integer delta of 1,000,000 equals one degree.
  val precision = 1e6
  val deltas = LongArray(2)
  var index = 0
  var lat = 0L
  var lng = 0L
  while (index < encoded.length) {
    for (component in 0 until 2) {
      var shift = 0
      var result = 0L
      var complete = false
      // Each character minus 63 carries 5 bits of data, and bit 0x20 means more chunks follow.
      // Stopping at shift 60 limits a component to 13 chunks; a longer run counts as incomplete.
      while (index < encoded.length && shift <= 60) {
        val b = encoded[index++].code - 63
        result = result or ((b and 0x1F).toLong() shl shift)
        shift += 5
        if (b < 0x20) {
          // The low bit marks the sign: a raw value of 4 decodes to 2, and 3 decodes to (3 shr
          // 1).inv() = -2.
          deltas[component] = if ((result and 1L) != 0L) (result shr 1).inv() else result shr 1
          complete = true
          break
        }
      }
      // If either component of a pair is cut short, the pair is dropped and only the points
      // already decoded are returned.
      if (!complete) return coords
    }
    // Each pair holds latitude first and then longitude as deltas from the previous point, while
    // LngLat takes longitude first.
    lat += deltas[0]
    lng += deltas[1]
    coords.add(LngLat(lng / precision, lat / precision))
  }
  return coords
}

/**
 * True if any single marker in the build fingerprint, model or hardware name matches.
 */
internal fun isEmulator(): Boolean =
  android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.FINGERPRINT.contains("emulator") ||
  android.os.Build.MODEL.contains("Emulator") || android.os.Build.MODEL.contains("Android SDK built for") ||
  android.os.Build.HARDWARE.contains("ranchu") || android.os.Build.HARDWARE.contains("goldfish")

/**
 * EnumEntriesList is internal to the standard library and is reached through the file-level
 * suppression.
 */
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> =
    EnumEntriesList(entries)

// Component publishing a library version read from the app Context
private fun buildContextComponent(
    name: String,
    extractor: LibraryVersionComponent.VersionExtractor<Context>
): Component<LibraryVersion> {
    // A Context must be registered in the container; the version is read from it only when the
    // factory runs.
    return Component.intoSetBuilder(LibraryVersion::class.java)
        .add(Dependency.required(Context::class.java))
        .factory { container -> LibraryVersion.create(name, extractor.extract(container.get(Context::class.java))) }
        .build()
}

// Walks up the view hierarchy for the nearest SavedStateRegistryOwner set as a view tag
internal fun findComponentOwner(view: View): SavedStateRegistryOwner? =
    generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()
