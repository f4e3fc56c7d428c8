@file:Suppress("UNCHECKED_CAST")

package app.offer.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.core.R
import androidx.core.view.ViewCompat
import platform.AndroidLocals as AndroidCompositionLocals_androidKt
import semantics.ClearAndSetSemanticsElement
import app.actions.CallManager
import app.actions.CallState
import app.actions.CallStatus
import app.actions.connectedAtMs
import app.actions.payload
import app.actions.state
import app.actions.status
import call.IndexedAction
import capture.CandidateList
import capture.ScrollCandidate
import collection.Vector
import compat.KeyEventTag
import compat.SplineDecay
import components.AppTheme
import components.ButtonVariant
import components.CapturedStringLambda
import app.map.Components
import components.ConstantLambda
import components.LongStateLambda
import components.RestartLambda
import components.StatusKind
import composable.ComposableLambdaImpl
import composable.ComposableLambdas
import content.Permissions
import contracts.ActivityContract
import core.Core
import animation.DecaySpec
import dialog.DialogSupport
import fling.DefaultFling
import font.FontResolver
import font.Weight
import fontscale.FontScaleConverters
import foundation.BoxRestart
import foundation.ComposeOutlines
import foundation.PopupRestart
import foundation.PopupUpdate
import geometry.RectBounds
import gesture.PointerInput
import graphics.Shapes
import hashing.KeyHashes
import app.i18n.LocaleFormatter
import input.EditValue
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.Instant
import java.util.Collections
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import json.values.getLong
import json.values.getDouble as getNumber
import json.values.getObject
import json.values.getObjectList
import json.values.getString
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import layout.Arrangements
import layout.Boxes
import layout.ColumnWeight
import layout.Columns
import layout.Flow
import layout.HorizontalArrangement
import layout.InsetsHolder
import layout.InsetsPadding
import layout.Padding
import layout.RowWeight
import layout.Rows
import layout.VerticalArrangement
import lazy.HorizontalListRestart
import lazy.ItemProvider
import lazy.ListState
import lazy.ListStates
import lazy.VerticalListRestart
import lists.ListBuffer
import lookup.DisplayMaps
import maps.MapBuffer
import material.Texts
import math.MathSupport
import measure.Coordinates
import misc.Shared
import node.NodeOps
import offerui.CountdownEffect
import offerui.FareBreakdownRestart
import offerui.OfferDialogContent
import offerui.OfferScreenRestart
import offerui.OfferSeenEffect
import offerui.PointerBlock
import offerui.SemanticsLambda
import paragraph.IntrinsicsData
import platform.Locals
import platform.SemanticsChecks
import popup.ContentLambda
import popup.DisposeLambda
import popup.PopupKeys
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupProps
import rating.RatingSupport
import restart.IndexedRestart
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Effects
import runtime.Marker
import runtime.MutableLong
import runtime.MutableValue
import screens.AcceptOfferAction
import screens.ActionTrigger
import screens.CallActionsContent
import screens.CallButtonRestart
import screens.CallClockEffect
import screens.CallIdEffect
import screens.CallStatusEffect
import screens.ControllerLambda
import screens.CoreCallEffect
import screens.LauncherResultHandler
import screens.PermissionGatedRunner
import screens.PermissionRequestEffect
import screens.PermissionResult
import screens.PhoneCallAction
import screens.QrScannerController
import screens.QrScannerRestart
import screens.RejectOfferAction
import app.safety.SafetyScreens
import screens.ScannerBody
import screens.StateAction
import screens.StateCallback
import screens.TrafficRestart
import scroll.InitialScroll
import scroll.ScrollPosition
import selection.Anchor
import selection.Boundary
import selection.LineOfOffset
import selection.SelectableInfo
import selection.SelectionLayoutData
import selection.SelectionRange
import selection.WordAnchorFactory
import semantics.AxisRange
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsKey
import semantics.SemanticsModifiers
import semantics.SemanticsNodeRef
import semantics.SemanticsProps
import support.ComposeSupport
import text.LayoutResult
import text.Paragraph
import text.RangeBits
import text.RichText
import text.TextStyleSpec
import time.DurationValues
import time.TimeScale
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlign
import ui.ModifierOps
import ui.UiModifier
import ui.VerticalAlign
import unit.DensityValues
import unit.IntBounds
import unit.LinearFontScale
import unit.ScreenDensity

var sInitialized: Boolean = false

var sCachedMethod: Method? = null

/**
 * Copies from the input stream to the given output file. StrictMode disk write is temporarily
 * disabled while this method runs.
 *
 * @param file File to copy to
 * @param stream Stream to read from
 * @return true if the stream was successfully copied to the file
 */
fun copyStreamToFile(file: File, stream: InputStream): Boolean {
    // allowThreadDiskWrites returns the previous policy, and the finally block restores it whether
    // the copy succeeds or throws; only the output stream is closed here, and the caller's input
    // stream is left open.
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var outputStream: FileOutputStream? = null
    try {
        // Append is false, so an existing file is truncated and overwritten rather than extended.
        outputStream = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            // Reads in 1 KB chunks and writes only the bytes just read, so a short final chunk
            // never writes stale bytes left in the buffer; -1 marks the end of the stream.
            val read = stream.read(buffer)
            if (read == -1) {
                break
            }
            outputStream.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        // Only IOException is turned into false; any other exception from the stream propagates
        // after the finally block has run.
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        // closeQuietly accepts the null left when opening the file failed, and it swallows a
        // failing close, so the return value reflects only the copy itself.
        closeQuietly(outputStream)
        StrictMode.setThreadPolicy(oldPolicy)
    }
}

/**
 * Routes a key event to the view recorded for its key code in the view's KeyEventTag, and returns
 * true as soon as such a reference exists, whether or not a listener consumed the event. On API 28
 * and newer, for an event already seen, or when no view is recorded, it returns false.
 */
fun dispatchKeyEventCompat(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        // The tag stored under tag_unhandled_key_event_manager holds the per-view dispatch state;
        // it is created lazily with every field empty and stored back on the view so later events
        // reuse it.
        var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as KeyEventTag?
        var reference: WeakReference<*>? = null
        if (tag == null) {
            tag = KeyEventTag()
            tag.viewsWithListeners = null
            tag.capturedKeys = null
            tag.lastDispatchedEvent = null
            view.setTag(R.id.tag_unhandled_key_event_manager, tag)
        }
        val lastEvent = tag.lastDispatchedEvent
        // An event that was already dispatched once is not handled again.
        if (lastEvent == null || lastEvent.get() !== event) {
            // The event is held through a WeakReference so the tag does not keep it alive; the
            // check above compares identity, so a different event object with equal contents is
            // still processed.
            tag.lastDispatchedEvent = WeakReference(event)
            if (tag.capturedKeys == null) {
                tag.capturedKeys = SparseArray()
            }
            val capturedKeys = tag.capturedKeys
            // On key up the captured entry is removed while it is read, so a capture lasts until
            // the matching up event; other actions only look the entry up and leave it in place.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            if (reference == null) {
                // Reached for non-up events and for up events that had no entry; in the latter
                // case this lookup finds nothing either and the method falls through to false.
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                // A reference whose view was collected or is detached delivers nothing but still
                // makes the method return true below.
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        // Listeners are tried from the end of the list backwards, and iteration
                        // stops at the first one that reports the event handled.
                        val last = listeners.size - 1
                        for (i in last downTo 0) {
                            if ((listeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat)
                                    .onUnhandledKeyEvent(target, event)
                            ) {
                                break
                            }
                        }
                    }
                }
                return true
            }
        }
    }
    return false
}

/** Raw duration bits for a whole number of milliseconds. */
fun toDurationRaw(value: Long): Long = (value shl 1) + 1L

/** Raw duration bits for [value] milliseconds, kept in nanoseconds while they fit. */
fun durationFromMillis(value: Long): Long =
    if (-4611686018426L <= value && value < 4611686018427L) {
        // Within ±4611686018426 ms the nanosecond count fits, so the value is stored as
        // nanoseconds with bit 0 clear; for example 1500 ms becomes 1,500,000,000 ns and, shifted
        // left once, 3,000,000,000.
        value * 1000000 shl 1
    } else {
        // Larger magnitudes stay in milliseconds, clamped to ±4611686018427387903 (2^62 − 1) so
        // that doubling and adding the unit bit stays within Long range; Long.MAX_VALUE ms, for
        // example, is clamped first and then encoded with bit 0 set.
        toDurationRaw(value.coerceIn(-4611686018427387903L, 4611686018427387903L))
    }

/**
 * Returns where the item with this key sits now: the last known index is kept when it is in range
 * and still holds the key, and otherwise the provider's key-to-index map is consulted. A null key,
 * an empty provider or a key absent from the map (-1) all fall back to lastKnownIndex, even when
 * that index is out of range. Example: key "a" that moved from index 3 to index 5 returns 5.
 */
fun findIndexByKey(lastKnownIndex: Int, key: Any?, provider: ItemProvider): Int {
    if (key != null && provider.itemCount != 0 &&
        (lastKnownIndex >= provider.itemCount || key != provider.getKey(lastKnownIndex))
    ) {
        val index = provider.keyIndexMap.getIndex(key)
        if (index != -1) {
            return index
        }
    }
    return lastKnownIndex
}

/**
 * Remembers a DecaySpec built from the current density and a DefaultFling built from that spec in
 * two consecutive remembered slots, which must keep this order. A density change rebuilds the
 * spec; composer.changed(decay) then sees the new instance and rebuilds the fling, so the fling
 * follows the latest density.
 */
fun rememberDefaultFlingBehavior(composer: ComposerImpl): DefaultFling {
    val density = composer.consume(Locals.Density) as ScreenDensity
    val densityChanged = composer.changed(density.density)
    var spec = composer.rememberedValue()
    val empty = ComposerConstants.Empty
    if (densityChanged || spec === empty) {
        spec = DecaySpec(SplineDecay(density))
        composer.updateRememberedValue(spec)
    }
    val decay = spec as DecaySpec
    val decayChanged = composer.changed(decay)
    var fling = composer.rememberedValue()
    if (decayChanged || fling === empty) {
        fling = DefaultFling(decay)
        composer.updateRememberedValue(fling)
    }
    return fling as DefaultFling
}

/** Typeface style flags: 1 bold, 2 italic, 3 both. */
fun typefaceStyle(fontWeight: Weight, fontStyle: Int): Int {
    // Bold starts at W600, so W500 counts as regular while W600 and W700 count as bold; fontStyle
    // 1 is italic and any other value is upright. Example: W700 with style 1 returns 3, and W400
    // with style 1 returns 2.
    val isBold = fontWeight.weight.compareTo(Weight.W600.weight) >= 0
    val isItalic = fontStyle == 1
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

fun loadEmojiConsistencySet(): Set<*> {
    try {
        // The lookup is reflective, so on a device without android.text.EmojiConsistency the
        // exception lands in the catch below and the result is the empty set; a null return also
        // gives the empty set.
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        for (element in set) {
            // A single element that is not an IntArray discards the whole set rather than being
            // filtered out, so callers get either all IntArray entries or nothing.
            if (element !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

fun javaClassOf(reference: ClassReference): Class<*> = reference.jClass

/**
 * Replaces a primitive Java class with its boxed class by matching on its primitive name, so int
 * becomes java.lang.Integer and void becomes java.lang.Void; non-primitive classes are returned
 * unchanged. The cast throws ClassCastException for a KClass that is not a
 * ClassBasedDeclarationContainer.
 */
fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
    val jClass = (kClass as ClassBasedDeclarationContainer).jClass
    if (jClass.isPrimitive) {
        when (jClass.name) {
            "double" -> return java.lang.Double::class.java
            "int" -> return java.lang.Integer::class.java
            "byte" -> return java.lang.Byte::class.java
            "char" -> return java.lang.Character::class.java
            "long" -> return java.lang.Long::class.java
            "void" -> return java.lang.Void::class.java
            "boolean" -> return java.lang.Boolean::class.java
            "float" -> return java.lang.Float::class.java
            "short" -> return java.lang.Short::class.java
        }
    }
    return jClass
}

fun getOrNull(config: SemanticsConfig, key: SemanticsKey): Any? = config.props.get(key)

val EditValue.selectedText: RichText
    get() {
        // Taking min and max makes a reversed selection return the same text as a forward one; for
        // example selection bits for 5..2 yield the characters 2 until 5, and a collapsed cursor
        // yields empty text.
        val selection = selectionBits
        return richText.subSequence(RangeBits.min(selection), RangeBits.max(selection))
    }

fun EditValue.textAfterCursor(maxChars: Int): RichText {
    // Takes up to maxChars characters starting at the selection's end and clipped to the text
    // length; for example text of length 10, selection end 8 and maxChars 5 give the range 8 until
    // 10.
    val selection = selectionBits
    return richText.subSequence(
        RangeBits.max(selection),
        Math.min(RangeBits.max(selection) + maxChars, richText.text.length)
    )
}

fun EditValue.textBeforeCursor(maxChars: Int): RichText {
    // Takes up to maxChars characters ending at the selection's start and clamped at 0; for
    // example selection start 3 and maxChars 5 give the range 0 until 3.
    val selection = selectionBits
    return richText.subSequence(Math.max(0, RangeBits.min(selection) - maxChars), RangeBits.min(selection))
}

// Five bits starting at bit [toShift].
fun extractFiveBits(long: Int, toShift: Int): Int {
    // Example: long 0b1101100000 (864) with toShift 5 gives 0b11011, which is 27.
    return (long shr toShift) and 0x1f
}

// Both 32-bit halves hold the canonical Float NaN bits.
private const val UnspecifiedPackedFloats: Long = 0x7FC000007FC00000L

/**
 * The mask clears bit 31 and bit 63, the sign bit of each half, so NaN patterns with the sign bit
 * set still compare equal to the unspecified pair.
 */
fun Long.isUnspecifiedSize(): Boolean = (this and 0x7fffffff7fffffffL) == UnspecifiedPackedFloats

fun Long.isSpecifiedSize(): Boolean = (this and 0x7fffffff7fffffffL) != UnspecifiedPackedFloats

fun lerpPackedFloats(
    start: Long,
    stop: Long,
    fraction: Float
): Long {
    // Each packed Long holds one float in its high 32 bits and another in its low 32 bits; both
    // halves are decoded from their raw bits and interpolated separately with the same fraction.
    val v1 = MathSupport.lerp(
        java.lang.Float.intBitsToFloat((start shr 32).toInt()),
        java.lang.Float.intBitsToFloat((stop shr 32).toInt()),
        fraction
    )
    // The second float of each input comes from its low 32 bits.
    val v2 = MathSupport.lerp(
        java.lang.Float.intBitsToFloat((start and 0xffffffffL).toInt()),
        java.lang.Float.intBitsToFloat((stop and 0xffffffffL).toInt()),
        fraction
    )

    // Two 32 bit floats are packed into a single 64 bit long.
    return (java.lang.Float.floatToRawIntBits(v1).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(v2).toLong() and 0xffffffffL)
}

fun <T> singletonListOf(element: T): List<T> = listOf(element)

/**
 * Map the file behind [uri] using [context]; returns null if it cannot be opened.
 */
fun mapFileFromUri(context: Context, uri: Uri): MappedByteBuffer? {
    // openFileDescriptor opens the content read-only; both use blocks close the descriptor and the
    // stream on every exit, and the mapped buffer returned from inside them stays valid after its
    // channel is closed.
    val contentResolver = context.contentResolver
    try {
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                // A null descriptor from the resolver is handled the same way as a failure to
                // open.
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                // Maps the entire file, from offset 0 up to the channel's size at this moment.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        // Only IOException is caught, FileNotFoundException included; other failures such as a
        // SecurityException propagate to the caller.
        return null
    }
}

/**
 * Returns the offer's lifetime in milliseconds as expires_at minus server_ts_ms, floored at 1. If
 * expires_at is missing or unparsable, serverMs stays 0 and a positive server_ts_ms makes the
 * difference negative, giving 1; if server_ts_ms is missing, serverMs is subtracted from itself,
 * also giving 1. Example: expires_at at epoch ms 1,000,030,000 and server_ts_ms 1,000,000,000 give
 * 30,000.
 */
fun getOfferExpiryMillis(offer: JsonObject): Long {
    var serverMs = 0L
    try {
        // The !! turns a missing expires_at into an exception, which the catch below absorbs
        // together with ISO-8601 parse errors.
        serverMs = Instant.parse(getString(offer, "expires_at")!!).toEpochMilli()
    } catch (e: Exception) {
        // fallback below
    }
    val serverTs = getLong(offer, "server_ts_ms")
    // The floor of 1 keeps the total that OfferDetailsScreen uses for the countdown bar's fraction
    // at 1 or more.
    return Math.max(1L, serverMs - (serverTs ?: serverMs))
}

/**
 * Parses a decimal long. Values with more than 16 digits saturate to [Long.MIN_VALUE] or
 * [Long.MAX_VALUE]; a leading '+' is accepted.
 */
fun parseLongSafely(s: String): Long {
    // indexOffset steps past one leading sign, so only the characters after it are counted and
    // checked as digits.
    val length = s.length
    val indexOffset = if (length > 0 && "+-".contains(s[0])) 1 else 0
    // Saturation applies only to a pure digit string longer than 16 digits: "12345678901234567"
    // returns Long.MAX_VALUE and "-12345678901234567" returns Long.MIN_VALUE. A string containing
    // any non-digit falls through to toLong and its NumberFormatException.
    if (length - indexOffset > 16 && (indexOffset..s.lastIndex).all { s[it] in '0'..'9' }) {
        if (s[0] == '-') {
            return Long.MIN_VALUE
        }
        return Long.MAX_VALUE
    }
    if (s.startsWith("+")) {
        return s.drop(1).toLong()
    }
    // An empty string ends here and toLong throws NumberFormatException, as does a lone "+" once
    // its sign has been dropped above.
    return s.toLong()
}

/** Returns an action that asks for a permission through an activity result before running [action]. */
fun rememberPermissionGatedAction(action: () -> Unit, composer: ComposerImpl, changed: Int): () -> Unit {
    // The result handler group, the launcher call and the runner group sit inside this one outer
    // replace group; each inner startReplaceGroup is paired with an end(false), and the outer
    // group is closed last at the bottom.
    composer.startReplaceGroup(2125397185)
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val contract = ActivityContract(3)
    composer.startReplaceGroup(-1739468614)
    // actionBits decides whether the action's identity must be checked: (changed and 0xe) xor 6
    // exceeds 4 only when the caller's bits for action are unsettled, and then
    // composer.changed(action) is asked, while a caller value of 4 in bits 1–2 forces a change.
    // Example: changed 6 gives 0 and 6, so action counts as unchanged (CallStatusCard); changed 0
    // gives 6, so the composer is consulted (CallButtonSection).
    val actionBits = changed and 0xe xor 6
    val actionChanged = actionBits > 4 && composer.changed(action) || (changed and 6) == 4
    var resultHandler = composer.rememberedValue()
    val empty = ComposerConstants.Empty
    if (actionChanged || resultHandler === empty) {
        // The handler is rebuilt on an action change so that it captures the current action rather
        // than the one seen on first composition.
        resultHandler = LauncherResultHandler(action, 1)
        composer.updateRememberedValue(resultHandler)
    }
    val onResult = resultHandler as Function1<Any?, Any?>
    composer.end(false)
    // The launcher is remembered by Shared.rememberLauncher from the contract and handler; its
    // identity feeds the runner's invalidation below.
    val launcher = Shared.rememberLauncher(contract, onResult, composer, 0)
    composer.startReplaceGroup(-1739466779)
    // The runner is rebuilt when the context, the action or the launcher instance changes, so a
    // click uses the current launcher and action.
    val invalid = composer.changedInstance(context) or
        (actionBits > 4 && composer.changed(action) || (changed and 6) == 4) or
        composer.changedInstance(launcher)
    var runner = composer.rememberedValue()
    if (invalid || runner === empty) {
        runner = PermissionGatedRunner(context, action, launcher, 0)
        composer.updateRememberedValue(runner)
    }
    val result = runner as () -> Unit
    composer.end(false)
    // The second end closes the outer replace group opened at the top of the function.
    composer.end(false)
    return result
}

/**
 * The initial-value lambda InitialScroll(0, 2) is remembered under the constant key 0 and handed
 * to rememberSaveable with no inputs and ScrollPosition.Saver, so the saved scroll position is
 * restored through that saver.
 */
fun rememberScrollStateCompat(composer: ComposerImpl): ScrollPosition {
    val inputs = arrayOf<Any>()
    val saver = ScrollPosition.Saver
    val invalid = composer.changed(0)
    var initial = composer.rememberedValue()
    if (invalid || initial === ComposerConstants.Empty) {
        initial = InitialScroll(0, 2)
        composer.updateRememberedValue(initial)
    }
    return ComposeSupport.rememberSaveable(inputs, saver, initial as Function0<Any?>, composer, 0, 4) as ScrollPosition
}

/**
 * Clears references from [fromIndex] (inclusive) to [toIndex] (exclusive) in the array.
 */
fun clearArrayRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
    // An empty or reversed range (fromIndex >= toIndex) does nothing; an index outside the array
    // throws ArrayIndexOutOfBoundsException.
    for (index in fromIndex until toIndex) {
        array[index] = null
    }
}

/**
 * Every parameter value is converted with toString before translation, so a null value arrives as
 * the text "null" and numbers use their default formatting; for example "s" to 18L is passed as
 * "s" to "18".
 */
fun localizedString(key: String, vararg params: Pair<String, Any?>): String =
    LocaleFormatter.translate(key, *Array(params.size) { params[it].first to params[it].second.toString() })

/** Fare lines for an offer; every amount is formatted with [currency]. */
fun FareBreakdownSection(
    currency: String?,
    fareCents: Long,
    netCents: Long,
    feeCents: Long,
    promoCents: Long,
    discountCents: Long,
    taxCents: Long,
    feeTaxCents: Long,
    tipsCents: Long,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    // feeTax and tips are mutable copies because a defaulted parameter is replaced by 0 below, and
    // the restart block records these resolved values.
    var feeTax = feeTaxCents
    var tips = tipsCents
    composer.startRestartGroup(-2104749010)
    // Each parameter owns a 3-bit slot in the dirty mask, beginning at bit 1 for currency and
    // moving up 3 bits per parameter (fareCents at bit 4, netCents at bit 7 and so on up to tips
    // at bit 25); within a slot 2 marks unchanged and 4 marks changed, OR-ed onto the caller's
    // changed bits.
    val dirtyBase = changed or (if (composer.changed(currency)) 4 else 2) or
        (if (composer.changed(fareCents)) 32 else 16) or
        (if (composer.changed(netCents)) 256 else 128) or
        (if (composer.changed(feeCents)) 2048 else 1024) or
        (if (composer.changed(promoCents)) 16384 else 8192) or
        (if (composer.changed(discountCents)) 131072 else 65536) or
        (if (composer.changed(taxCents)) 1048576 else 524288)
    // Bit 0x80 of defaults means feeTaxCents was not supplied, and its slot is then filled with
    // 0xc00000 so it counts as unchanged without asking the composer; bit 0x100 does the same for
    // tipsCents with 0x6000000.
    val feeTaxDefault = 0x80 and defaults
    val dirtyWithFeeTax = if (feeTaxDefault != 0) {
        dirtyBase or 0xc00000
    } else {
        dirtyBase or (if (composer.changed(feeTaxCents)) 8388608 else 4194304)
    }
    val tipsDefault = 0x100 and defaults
    val dirty = if (tipsDefault != 0) {
        dirtyWithFeeTax or 0x6000000
    } else {
        dirtyWithFeeTax or (if (composer.changed(tipsCents)) 67108864 else 33554432)
    }
    // Skips only when all nine slots carry their unchanged bit (the 0x2492492 pattern), bit 0 of
    // the mask is clear, and the composer is skipping.
    if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (feeTaxDefault != 0) {
            feeTax = 0L
        }
        if (tipsDefault != 0) {
            tips = 0L
        }
        composer.startReplaceGroup(706683988)
        // The money formatter is rebuilt only when the currency slot reads 4; otherwise the
        // remembered formatter keeps the currency it captured.
        val currencyChanged = (dirty and 0xe) == 4
        var formatter = composer.rememberedValue()
        if (currencyChanged || formatter === ComposerConstants.Empty) {
            formatter = CapturedStringLambda(currency, 3)
            composer.updateRememberedValue(formatter)
        }
        val formatMoney = formatter as Function1<Long, Any?>
        composer.end(false)
        // The section is one column spaced by Components.spacingSmall; the startReusableNode,
        // createNode-or-useNode and Effects.set sequence below reuses the existing layout node on
        // recomposition and creates one only while inserting.
        val columnPolicy = Columns.measurePolicy(
            Arrangements.spacedBy(Components.spacingSmall), Alignments.Start, composer, 0
        )
        val keyHash = composer.compoundKeyHash
        val locals = composer.buildCompositionLocalScope()
        val materialized = ModifierOps.materialize(composer, EmptyModifier.INSTANCE)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeOps.Constructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, columnPolicy, NodeOps.SetMeasurePolicy)
        Effects.set(composer, locals, NodeOps.SetLocals)
        // The key hash is written when the node is inserted or when the stored value differs, so
        // the node's recorded hash tracks the current compound key hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composer, keyHash, NodeOps.SetKeyHash)
        }
        Effects.set(composer, materialized, NodeOps.SetModifier)
        // The fare, fee and net rows are always drawn, while the others appear only for non-zero
        // amounts; every row here except net passes 4 in defaults, which LabelValueRow draws
        // plain.
        LabelValueRow(localizedString("offer.fare"), formatMoney(fareCents) as String, composer, 0, 4)
        // Each optional row has its own replace group, so showing or hiding one row does not shift
        // the slots of the rows after it.
        composer.startReplaceGroup(-486142494)
        if (promoCents != 0L) {
            // Additions such as promo and tips get a '+' prefix, and deductions get U+2212 MINUS
            // SIGN rather than a hyphen.
            LabelValueRow(localizedString("earn.promo"), "+" + formatMoney(promoCents), composer, 0, 4)
        }
        composer.end(false)
        composer.startReplaceGroup(-486140468)
        if (discountCents != 0L) {
            // OfferDetailsScreen passes the booking fee in discountCents, which matches this row's
            // BOOKING label under the fare root.
            LabelValueRow(
                LocaleFormatter.translateOrHumanize("fare", "BOOKING", null),
                "\u2212" + formatMoney(discountCents), composer, 0, 4
            )
        }
        composer.end(false)
        composer.startReplaceGroup(-486138148)
        if (taxCents != 0L) {
            LabelValueRow(localizedString("earn.tax"), "\u2212" + formatMoney(taxCents), composer, 0, 4)
        }
        composer.end(false)
        // The fee row is drawn even when feeCents is 0, so it can read as a zero deduction.
        LabelValueRow(localizedString("offer.fee"), "\u2212" + formatMoney(feeCents), composer, 0, 4)
        composer.startReplaceGroup(-486134939)
        if (feeTax != 0L) {
            LabelValueRow(localizedString("earn.feeTax"), "\u2212" + formatMoney(feeTax), composer, 0, 4)
        }
        composer.end(false)
        composer.startReplaceGroup(-486132835)
        if (tips != 0L) {
            LabelValueRow(localizedString("earn.tips"), "+" + formatMoney(tips), composer, 0, 4)
        }
        composer.end(false)
        // The net shown is netCents plus tips, so 1200 net with 300 tips shows the formatted 1500;
        // this row passes 0 in defaults, so LabelValueRow draws it emphasized.
        LabelValueRow(localizedString("offer.net"), formatMoney(netCents + tips) as String, composer, 384, 0)
        // end(true) closes the column node opened by startReusableNode above.
        composer.end(true)
    }
    // The restart block receives the resolved feeTax and tips together with the original changed
    // and defaults, so a restart takes the same default path again.
    composer.endRestartGroup()?.block = FareBreakdownRestart(
        currency, fareCents, netCents, feeCents, promoCents, discountCents, taxCents, feeTax, tips, changed, defaults
    )
}

/**
 * Converts value in unit to the packed duration form: nanoseconds with bit 0 clear while the value
 * lies within ±4611686018426999999 ns expressed in that unit, otherwise milliseconds clamped to
 * ±4611686018427387903 with bit 0 set. Example: 90 SECONDS fits and becomes 90,000,000,000 ns,
 * encoded as 180,000,000,000.
 */
fun durationOf(value: Long, unit: TimeScale): Long {
    val sourceUnit = TimeScale.NANOSECONDS
    val unitTime = unit.timeUnit
    val nanosTime = sourceUnit.timeUnit
    // The nanosecond limit is converted into the caller's unit once, so the range test runs in
    // that unit instead of converting a possibly huge value to nanoseconds first.
    val maxInUnit = unitTime.convert(4611686018426999999L, nanosTime)
    if (-maxInUnit <= value && value <= maxInUnit) {
        return nanosTime.convert(value, unitTime) shl 1
    }
    val targetUnit = TimeScale.MILLISECONDS
    // coerceIn bounds the millisecond count to the range that toDurationRaw can double and mark
    // without leaving Long range.
    return toDurationRaw(
        targetUnit.timeUnit.convert(value, unitTime).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

/**
 * Draws one label/value row whose label takes the filled row weight. Emphasized rows use the
 * primary text colour with bold for both texts; plain rows use the secondary colour for the label,
 * with a normal-weight label and a medium-weight value. FareBreakdownSection passes 4 in defaults
 * for ordinary lines and 0 for the net line.
 */
fun LabelValueRow(label: String, value: String, composer: ComposerImpl, changed: Int, defaults: Int) {
    // The whole row sits in this replace group, closed by the final end(false); the row node
    // itself is closed by end(true) just before it.
    composer.startReplaceGroup(1885480042)
    // Without the default flag the row is drawn emphasized.
    val emphasized = (defaults and 4) == 0
    val rowModifier = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f)
    val rowPolicy = Rows.measurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
    val keyHash = composer.compoundKeyHash
    val locals = composer.buildCompositionLocalScope()
    val materialized = ModifierOps.materialize(composer, rowModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(NodeOps.Constructor)
    } else {
        composer.useNode()
    }
    Effects.set(composer, rowPolicy, NodeOps.SetMeasurePolicy)
    Effects.set(composer, locals, NodeOps.SetLocals)
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        KeyHashes.update(keyHash, composer, keyHash, NodeOps.SetKeyHash)
    }
    Effects.set(composer, materialized, NodeOps.SetModifier)
    val labelModifier = RowWeight.fill()
    val labelColor: Long
    if (emphasized) {
        // The two colour branches use different replace-group keys, so switching emphasis swaps
        // the group rather than reusing the other branch's slots.
        composer.startReplaceGroup(428826776)
        labelColor = AppTheme.colors(composer).primaryText
    } else {
        composer.startReplaceGroup(428827321)
        labelColor = AppTheme.colors(composer).secondaryText
    }
    composer.end(false)
    Texts.text(
        label, labelModifier, labelColor, 0L, if (emphasized) Weight.Bold else Weight.Normal, 0L, null, null, 0L,
        0, false, 0, 0, null, composer, 0, 0, 131032
    )
    Texts.text(
        value, null, 0L, 0L, if (emphasized) Weight.Bold else Weight.Medium, 0L, null, null, 0L, 0, false, 0, 0,
        null, composer, 0, 0, 131038
    )
    composer.end(true)
    composer.end(false)
}

/**
 * A thin wrapper over translateOrHumanize with two optional parts; joinLocalizedPair below passes
 * null as the second part.
 */
fun joinLocalized(root: String, first: String?, second: String?): String =
    LocaleFormatter.translateOrHumanize(root, first, second)

/**
 * Shows the current call from CallManager.state as a card with a status label, an elapsed timer
 * while active and a flow of call action buttons, and draws nothing while the status is IDLE. Four
 * launched effects run beside it, keyed on Unit, the call error, the status and the status again.
 * changed is only tested as a whole, so any non-zero value forces composition.
 */
fun CallStatusCard(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(-647329310)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Core.instance must be set before this card composes; otherwise composition throws
        // IllegalStateException.
        val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val callState = Effects.collectAsState(CallManager.state, composer)
        composer.startReplaceGroup(-953888769)
        val coreChanged = composer.changedInstance(core)
        var coreEffect = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (coreChanged || coreEffect === empty) {
            coreEffect = CoreCallEffect(core, null)
            composer.updateRememberedValue(coreEffect)
        }
        composer.end(false)
        // Keyed on Unit, this effect starts once when the card enters composition and is not
        // restarted when the call state changes.
        Effects.launchedEffect(composer, Unit, coreEffect as Function2<Any?, Any?, Any?>)
        val callError = (callState.value as CallState).error
        composer.startReplaceGroup(-953886971)
        val stateChanged = composer.changed(callState)
        var idEffect = composer.rememberedValue()
        if (stateChanged || idEffect === empty) {
            idEffect = CallIdEffect(callState, null)
            composer.updateRememberedValue(idEffect)
        }
        composer.end(false)
        // This effect restarts whenever the call's error changes (a denied microphone comes with no call).
        Effects.launchedEffect(composer, callError, idEffect as Function2<Any?, Any?, Any?>)
        val statusKey = (callState.value as CallState).status
        composer.startReplaceGroup(-953877165)
        val statusInvalid = composer.changed(callState) or composer.changedInstance(context)
        var statusEffect = composer.rememberedValue()
        if (statusInvalid || statusEffect === empty) {
            statusEffect = CallStatusEffect(context, callState, null)
            composer.updateRememberedValue(statusEffect)
        }
        composer.end(false)
        // Keyed on the status, the status effect restarts on every status change; its block is
        // also rebuilt when the context instance changes.
        Effects.launchedEffect(composer, statusKey, statusEffect as Function2<Any?, Any?, Any?>)
        composer.startReplaceGroup(-953869340)
        var clockValue = composer.rememberedValue()
        // The clock state is created once with the current wall time and is not keyed on anything;
        // CallClockEffect receives it and is restarted on each status change.
        if (clockValue === empty) {
            clockValue = Effects.mutableLongStateOf(System.currentTimeMillis())
            composer.updateRememberedValue(clockValue)
        }
        val clock = clockValue as MutableLong
        composer.end(false)
        val clockKey = (callState.value as CallState).status
        composer.startReplaceGroup(-953866451)
        val clockInvalid = composer.changed(callState)
        var clockEffect = composer.rememberedValue()
        if (clockInvalid || clockEffect === empty) {
            clockEffect = CallClockEffect(callState, clock, null)
            composer.updateRememberedValue(clockEffect)
        }
        composer.end(false)
        Effects.launchedEffect(composer, clockKey, clockEffect as Function2<Any?, Any?, Any?>)
        composer.startReplaceGroup(-953861381)
        var permittedAction = composer.rememberedValue()
        // The permitted action is remembered once and passed with changed 6, which
        // rememberPermissionGatedAction reads as unchanged, so its result handler is built only on
        // first composition.
        if (permittedAction === empty) {
            permittedAction = IndexedAction(5)
            composer.updateRememberedValue(permittedAction)
        }
        val onPermitted = permittedAction as () -> Unit
        composer.end(false)
        val requestCall = rememberPermissionGatedAction(onPermitted, composer, 6)
        // An IDLE call closes the restart group here with its own restart block, because this
        // return skips the endRestartGroup at the bottom; every remembered slot above is still
        // read on each pass, so the slot layout does not depend on the status.
        if ((callState.value as CallState).status == CallStatus.IDLE) {
            composer.endRestartGroup()?.block = IndexedRestart(changed, 5, false)
            return
        }
        // A missing peer object or first_name leaves an empty name in the calling and incoming
        // labels.
        val peerName = getString(getObject((callState.value as CallState).payload, "peer"), "first_name") ?: ""
        val ordinal = (callState.value as CallState).status.ordinal
        // Ordinals 1 to 4 choose the calling, incoming, connecting and active labels; any other
        // status that is not IDLE is treated as ended.
        val label = if (ordinal == 1) {
            localizedString("call.calling", "name" to peerName)
        } else if (ordinal == 2) {
            localizedString("call.incoming", "name" to peerName)
        } else if (ordinal == 3) {
            localizedString("call.connecting")
        } else if (ordinal == 4) {
            localizedString("call.active")
        } else {
            val payload = (callState.value as CallState).payload
            // The end reason is end_reason when present and non-empty; otherwise the payload
            // status decides: MISSED becomes NO_ANSWER, DECLINED and CANCELLED stay as they are,
            // and anything else, null included, becomes HANGUP. The call.ended.HANGUP text is
            // passed to translateOrHumanize as its third argument.
            val endReason = getString(payload, "end_reason")?.takeIf { it.isNotEmpty() }
                ?: when (getString(payload, "status")) {
                    "MISSED" -> "NO_ANSWER"
                    "DECLINED" -> "DECLINED"
                    "CANCELLED" -> "CANCELLED"
                    else -> "HANGUP"
                }
            LocaleFormatter.translateOrHumanize("call.ended", endReason, localizedString("call.ended.HANGUP"))
        }
        val fullWidth = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f)
        val background: Long
        // Incoming calls use the highlight colour for the card background, and every other status
        // uses the surface colour.
        if ((callState.value as CallState).status == CallStatus.INCOMING) {
            composer.startReplaceGroup(-953833902)
            background = AppTheme.colors(composer).highlight
        } else {
            composer.startReplaceGroup(-953833199)
            background = AppTheme.colors(composer).surface
        }
        composer.end(false)
        val padded = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.a_2.a(fullWidth, background, Shapes.Rectangle),
            Components.spacingLarge
        )
        composer.startReplaceGroup(-953832014)
        var semanticsBlock = composer.rememberedValue()
        // The card's semantics block is a constant created on first composition and never rebuilt.
        if (semanticsBlock === empty) {
            semanticsBlock = ConstantLambda(10)
            composer.updateRememberedValue(semanticsBlock)
        }
        val cardSemantics = semanticsBlock as Function1<Any?, Any?>
        composer.end(false)
        val cardModifier = SemanticsModifiers.withSemantics(padded, false, cardSemantics)
        val spacing = Components.spacingMedium
        val columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(spacing), Alignments.Start, composer, 6)
        val keyHash = composer.compoundKeyHash
        val locals = composer.buildCompositionLocalScope()
        val materialized = ModifierOps.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeOps.Constructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, columnPolicy, NodeOps.SetMeasurePolicy)
        Effects.set(composer, locals, NodeOps.SetLocals)
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composer, keyHash, NodeOps.SetKeyHash)
        }
        Effects.set(composer, materialized, NodeOps.SetModifier)
        Texts.text(
            label, null, 0L, 0L, Weight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
            131038
        )
        val connectedAt = (callState.value as CallState).connectedAtMs
        composer.startReplaceGroup(-771783672)
        // The timer appears only while ACTIVE with a known connectedAtMs; for example clock
        // 125,000 ms and connectedAt 60,000 ms give 65 s, and a clock behind connectedAt is shown
        // as 0 rather than a negative time.
        if ((callState.value as CallState).status == CallStatus.ACTIVE && connectedAt != null) {
            val elapsedSeconds = (clock.longValue - connectedAt) / 1000
            Texts.text(
                LocaleFormatter.formatElapsed(if (elapsedSeconds < 0L) 0L else elapsedSeconds), null,
                AppTheme.colors(composer).secondaryText, ComposeSupport.sp(13), null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 3072, 0, 131058
            )
        }
        composer.end(false)
        // The action buttons receive the permission-gated requestCall and the call state through
        // CallActionsContent.
        Flow.row(
            null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), 0, 0, null,
            ComposableLambdas.remember(-1875249027, CallActionsContent(requestCall, 0, callState), composer),
            composer, 1573296
        )
        composer.end(true)
    }
    composer.endRestartGroup()?.block = IndexedRestart(changed, 6, false)
}

fun joinLocalizedPair(root: String, reason: String?): String =
    LocaleFormatter.translateOrHumanize(root, reason, null)

/**
 * Draws one button that requests a call to phone through the permission gate, disabled while a
 * call is in progress. Slots are phone at bits 1–3, modifier at 4–6 and compact at 7–9, the last
 * fixed by 0x180 so it reads unchanged; the skip test (dirty and 0x93) == 146 needs the unchanged
 * bit in all three slots and bit 0 clear.
 */
fun CallButtonSection(
    phone: String,
    modifier: UiModifier,
    compact: Boolean,
    composer: ComposerImpl,
    changed: Int,
) {
    var compactFlag = compact
    composer.startRestartGroup(-264569857)
    val dirty = (if (composer.changed(phone)) 4 else 2) or changed or
        (if (composer.changed(modifier)) 32 else 16) or 0x180
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val callState = Effects.collectAsState(CallManager.state, composer)
        // inCall is true for every status other than IDLE and ENDED, so the button is enabled only
        // in those two states.
        val inCall = (callState.value as CallState).status != CallStatus.IDLE &&
            (callState.value as CallState).status != CallStatus.ENDED
        composer.startReplaceGroup(98368339)
        // The call action is rebuilt only when the phone slot reads 4, so the remembered action
        // captures the current number.
        val phoneChanged = (dirty and 0xe) == 4
        var callAction = composer.rememberedValue()
        if (phoneChanged || callAction === ComposerConstants.Empty) {
            callAction = PhoneCallAction(phone, 0)
            composer.updateRememberedValue(callAction)
        }
        val onPermitted = callAction as () -> Unit
        composer.end(false)
        val requestCall = rememberPermissionGatedAction(onPermitted, composer, 0)
        // dirty shl 3 and 0x380 moves the modifier slot from bits 4–6 to bits 7–9 of the button's
        // changed mask, with 0x6000 OR-ed on top.
        Components.ActionButton(
            localizedString("call.open"), requestCall, modifier, null, "phone", false, !inCall, false, composer,
            dirty shl 3 and 0x380 or 0x6000, 168
        )
        compactFlag = true
    }
    composer.endRestartGroup()?.block = CallButtonRestart(phone, modifier, compactFlag, changed)
}

/**
 * Chains the element built from scrollState onto the end of modifier.
 */
fun withVerticalScroll(modifier: UiModifier, scrollState: ScrollPosition): UiModifier {
    return ModifierOps.chain(modifier, androidx.compose.foundation.e_2(scrollState))
}

/** Hosts the QR camera preview view; results and errors go to the latest callbacks. */
fun QrCameraView(
    modifier: UiModifier,
    onResult: (Any?) -> Unit,
    onError: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(1319567226)
    if ((((if (composer.changedInstance(onResult)) 32 else 16) or changed) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // rememberUpdatedState lets the controller, which is created only once, reach the latest
        // onResult and onError through state objects, so new lambdas do not need a new controller.
        val currentOnResult = Effects.rememberUpdatedState(onResult, composer)
        val currentOnError = Effects.rememberUpdatedState(onError, composer)
        composer.startReplaceGroup(280172306)
        var controllerValue = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        // The controller is created on first composition only, with the context of that moment,
        // and stays for as long as this call remains in composition.
        if (controllerValue === empty) {
            controllerValue = QrScannerController(
                context, StateCallback(currentOnResult, 18), StateAction(currentOnError, 13)
            )
            composer.updateRememberedValue(controllerValue)
        }
        val controller = controllerValue as QrScannerController
        composer.end(false)
        composer.startReplaceGroup(280175158)
        val controllerChanged = composer.changedInstance(controller)
        var disposeValue = composer.rememberedValue()
        if (controllerChanged || disposeValue === empty) {
            disposeValue = ControllerLambda(controller, 0)
            composer.updateRememberedValue(disposeValue)
        }
        val onDispose = disposeValue as Function1<Any?, Any?>
        composer.end(false)
        // The disposable effect is keyed on the controller instance, so its dispose block runs
        // when this call leaves composition or the controller instance changes.
        Effects.disposableEffect(controller, onDispose, composer)
        composer.startReplaceGroup(280177856)
        val controllerChangedAgain = composer.changedInstance(controller)
        var factoryValue = composer.rememberedValue()
        if (controllerChangedAgain || factoryValue === empty) {
            factoryValue = ControllerLambda(controller, 1)
            composer.updateRememberedValue(factoryValue)
        }
        val factory = factoryValue as Function1<Any?, Any?>
        composer.end(false)
        androidx.compose.ui.viewinterop.a_2.a(factory, modifier, null, composer, 48)
    }
    composer.endRestartGroup()?.block = RestartLambda(modifier, onResult, onError, changed, 4)
}

/**
 * Collects visible, enabled nodes that scroll vertically and have a non-empty bounds as scroll
 * candidates. A candidate's own children are visited one level deeper.
 */
fun collectSemanticsRecursively(root: SemanticsNodeRef, depth: Int, candidates: CandidateList) {
    // Walks the tree depth-first with an explicit stack, popping the last pushed child first.
    // Nodes that are invisible, disabled or have empty rounded bounds are dropped together with
    // their whole subtree, since their children are never pushed.
    val stack = Vector(arrayOfNulls<SemanticsNodeRef>(16))
    var children = root.children(false, false)
    // The outer loop exists only to push a new batch of children: continue@outer appends the
    // current node's children and resumes popping, and the return below runs once the stack is
    // empty.
    outer@ while (true) {
        stack.addAll(stack.size, children)
        while (stack.isNotEmpty()) {
            val node = stack.removeAt(stack.size - 1) as SemanticsNodeRef
            if (SemanticsChecks.isVisible(node)) {
                val config = node.config
                val props = config.props
                if (props.containsKey(SemanticsProps.Disabled)) {
                    continue
                }
                val coordinator = node.findCoordinator()
                    ?: MathSupport.throwIllegalState("Expected semantics node to have a coordinator.")
                val bounds: RectBounds = Coordinates.boundsInRoot(coordinator)
                val left = Math.round(bounds.left)
                val top = Math.round(bounds.top)
                val right = Math.round(bounds.right)
                val bottom = Math.round(bounds.bottom)
                val intBounds = IntBounds(left, top, right, bottom)
                // Bounds are rounded to whole pixels first, so a node spanning 0.0 to 0.4 rounds
                // to zero width and is dropped with its subtree.
                if (left < right && top < bottom) {
                    val scrollByOffset = config.props.get(SemanticsActionKeys.ScrollByOffset)
                    val axisRange = props.get(SemanticsProps.VerticalScrollAxisRange) as AxisRange?
                    if (scrollByOffset != null && axisRange != null &&
                        ((axisRange.maxValue as () -> Any?)() as Number).toFloat() > 0.0f
                    ) {
                        val nextDepth = depth + 1
                        candidates.add(ScrollCandidate(node, nextDepth, intBounds, coordinator))
                        // A candidate's subtree is handled by the recursive call at depth + 1
                        // rather than pushed on this stack, so nested scrollers get increasing
                        // depths: starting from depth 0, a scroller inside a scroller is recorded
                        // at depths 1 and 2.
                        collectSemanticsRecursively(node, nextDepth, candidates)
                        continue
                    }
                    // A visible node that does not scroll passes the current depth on to its
                    // children.
                    children = node.children(false, false)
                    continue@outer
                }
            }
        }
        return
    }
}

/** Density values for [context], with a matching font scale converter. */
fun densityFromContext(context: Context): DensityValues {
    // The font scale comes from the current configuration; when FontScaleConverters has no
    // converter for that scale, a LinearFontScale with the same factor is used.
    val fontScale = context.resources.configuration.fontScale
    return DensityValues(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale)
    )
}

/** Hosts [content] in a popup window that is created once per view and density. */
fun ComposeViewHost(
    onDismissRequest: (() -> Unit)?,
    properties: PopupProps,
    content: ComposableLambdaImpl,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-2032877254)
    // onDismissRequest takes slot bits 1–3 and properties bits 4–6 of the dirty mask.
    val dirty = changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2) or
        (if (composer.changed(properties)) 32 else 16)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
        val density = composer.consume(Locals.Density) as ScreenDensity
        val layoutDirection = composer.consume(Locals.LayoutDirection)
        val parentContext = Effects.rememberCompositionContext(composer)
        val currentContent = Effects.rememberUpdatedState(content, composer)
        // The popup id is remembered through rememberSaveable, so the same UUID is restored when
        // the popup is rebuilt.
        val popupId = ComposeSupport.rememberSaveable(arrayOf<Any>(), null, PopupKeys.RandomId, composer, 3072, 6) as UUID
        // Only a new host view or density builds a new PopupLayout; the direction, callback and
        // properties of an existing popup are updated by the side effect below.
        val invalid = composer.changed(view) or composer.changed(density)
        var popupValue = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (invalid || popupValue === empty) {
            val popup = PopupLayout(onDismissRequest, properties, view, layoutDirection, density, popupId)
            // The popup's content lambda is given currentContent, so a new content lambda reaches
            // the existing popup without rebuilding it.
            val body = ContentLambda(currentContent, 1)
            val composable = ComposableLambdaImpl(488261145, body, true)
            val popupView = popup.composeView
            // The parent composition context is set before ensureComposition, which links the
            // popup's composition to this one.
            popupView.setParentCompositionContext(parentContext)
            popupView.contentState.setValue(composable)
            popupView.createOnAttach = true
            if (popupView.parentRef == null && !popupView.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            popupView.ensureComposition()
            composer.updateRememberedValue(popup)
            popupValue = popup
        }
        val popup = popupValue as PopupLayout
        val popupChanged = composer.changedInstance(popup)
        var disposeValue = composer.rememberedValue()
        if (popupChanged || disposeValue === empty) {
            disposeValue = DisposeLambda(popup, 0)
            composer.updateRememberedValue(disposeValue)
        }
        // The dispose block is keyed on the popup instance, so it runs for the old popup when a
        // new one replaces it and when this call leaves composition.
        Effects.disposableEffect(popup, disposeValue as Function1<Any?, Any?>, composer)
        // The update block is rebuilt when the popup instance, onDismissRequest (slot value 4),
        // properties (slot value 32) or the layout direction changes, and sideEffect runs it after
        // composition.
        val updateInvalid = composer.changedInstance(popup) or ((dirty and 0xe) == 4) or
            ((dirty and 0x70) == 32) or composer.changed(layoutDirection)
        var updateValue = composer.rememberedValue()
        if (updateInvalid || updateValue === empty) {
            val update = PopupUpdate(popup, onDismissRequest, properties, layoutDirection, 1)
            composer.updateRememberedValue(update)
            updateValue = update
        }
        Effects.sideEffect(updateValue as Function0<Any?>, composer)
    }
    composer.endRestartGroup()?.block = PopupRestart(onDismissRequest, properties, content, changed, 2)
}

/**
 * Wraps CommonSupport.lazyList as a vertical list and fills in defaults first. Only state (bits
 * 4–6) and content (bits 25–27) are compared through the composer; the other slots are preset by
 * 0xcb0000. When the defaults branch runs, horizontalAlignment becomes Alignments.Start,
 * flingBehavior is replaced by the remembered default fling and userScrollEnabled is set to true,
 * whatever the caller passed.
 */
fun VerticalList(
    modifier: UiModifier,
    state: ListState,
    contentPadding: Padding,
    reverseLayout: Boolean,
    verticalArrangement: VerticalArrangement,
    horizontalAlignment: HorizontalAlign,
    flingBehavior: DefaultFling,
    userScrollEnabled: Boolean,
    content: (Any?) -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(-740714857)
    val dirty = changed or (if (composer.changed(state)) 32 else 16) or 0xcb0000 or
        (if (composer.changedInstance(content)) 67108864 else 33554432)
    val alignment: HorizontalAlign
    val fling: DefaultFling
    if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        alignment = horizontalAlignment
        fling = flingBehavior
    } else {
        composer.startDefaults()
        val dirtyAfterDefaults: Int
        // When bit 0 of changed is set and the composer does not report its defaults invalid, the
        // defaults group is skipped and the passed values are kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Bits 19–21 (0x380000) are cleared from the mask on both paths before it is
            // forwarded.
            dirtyAfterDefaults = dirty and 0x380000.inv()
            alignment = horizontalAlignment
            fling = flingBehavior
        } else {
            alignment = Alignments.Start
            fling = rememberDefaultFlingBehavior(composer)
            dirtyAfterDefaults = dirty and 0x380000.inv()
            scrollEnabled = true
        }
        composer.endDefaults()
        // dirtyAfterDefaults and 0x70 forwards only the state slot, and dirtyAfterDefaults shr 18
        // and 0x380 moves the content slot from bits 25–27 down to bits 7–9.
        CommonSupport.lazyList(
            modifier, state, contentPadding, reverseLayout, true, fling, scrollEnabled, alignment,
            verticalArrangement, null, null, content, composer, dirtyAfterDefaults and 0x70 or 0x36186d86,
            dirtyAfterDefaults shr 18 and 0x380, 3200
        )
    }
    // The restart block records the resolved alignment, fling and scroll flag rather than the
    // values the caller passed.
    composer.endRestartGroup()?.block = VerticalListRestart(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, alignment, fling, scrollEnabled,
        content, changed
    )
}

/**
 * Wraps CommonSupport.lazyList as a horizontal list. In the defaults branch it also remembers a
 * fresh ListState through ListStates.remember, uses Alignments.Top and the default fling, and sets
 * userScrollEnabled to true. Only modifier (bits 1–3) and content (bits 25–27) are compared
 * through the composer.
 */
fun HorizontalList(
    modifier: UiModifier,
    state: ListState,
    contentPadding: Padding,
    horizontalArrangement: HorizontalArrangement,
    verticalAlignment: VerticalAlign,
    flingBehavior: DefaultFling,
    userScrollEnabled: Boolean,
    content: (Any?) -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(-1724297413)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or 0xcb0c10 or
        (if (composer.changedInstance(content)) 67108864 else 33554432)
    val listState: ListState
    val alignment: VerticalAlign
    val fling: DefaultFling
    if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        listState = state
        alignment = verticalAlignment
        fling = flingBehavior
    } else {
        composer.startDefaults()
        val dirtyAfterDefaults: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            alignment = verticalAlignment
            fling = flingBehavior
            // 0x380070 clears both the state slot (bits 4–6) and bits 19–21 before the mask is
            // forwarded.
            dirtyAfterDefaults = dirty and 0x380070.inv()
            listState = state
        } else {
            listState = ListStates.remember(composer)
            alignment = Alignments.Top
            fling = rememberDefaultFlingBehavior(composer)
            dirtyAfterDefaults = dirty and 0x380070.inv()
            scrollEnabled = true
        }
        composer.endDefaults()
        // dirtyAfterDefaults and 0xe forwards the modifier slot, and the second mask moves the
        // content slot from bits 25–27 down to bits 7–9.
        CommonSupport.lazyList(
            modifier, listState, contentPadding, false, false, fling, scrollEnabled, null, null, alignment,
            horizontalArrangement, content, composer, dirtyAfterDefaults and 0xe or 0x186d80,
            0x36 or (dirtyAfterDefaults shr 18 and 0x380), 896
        )
    }
    composer.endRestartGroup()?.block = HorizontalListRestart(
        modifier, listState, contentPadding, horizontalArrangement, alignment, fling, scrollEnabled, content, changed
    )
}

/** Offer card: countdown, route, rider, risks, fare lines and the accept/reject buttons. */
fun OfferDetailsScreen(
    offer: JsonObject,
    arrivedAtMs: Long,
    onAccepted: (Any?) -> Unit,
    onGone: (Any?) -> Unit,
    onSafety: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1682020617)
    // Slots are offer at bits 1–3, arrivedAtMs at 4–6, onAccepted at 7–9, onGone at 10–12 and
    // onSafety at 13–15; the skip test (dirty and 0x2493) == 9362 needs the unchanged bit in all
    // five slots and bit 0 clear.
    val dirty = changed or (if (composer.changedInstance(offer)) 4 else 2) or
        (if (composer.changed(arrivedAtMs)) 32 else 16) or
        (if (composer.changedInstance(onAccepted)) 256 else 128) or
        (if (composer.changedInstance(onGone)) 2048 else 1024) or
        (if (composer.changedInstance(onSafety)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Core.instance must be set before this screen composes; otherwise composition throws
        // IllegalStateException.
        val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // A missing offer_id becomes the empty string, which still acts as the key for the states
        // and effects below.
        val offerId = getString(offer, "offer_id") ?: ""
        composer.startReplaceGroup(-1287023597)
        // nowMs is created once with the current wall time and is not reset for a new offer;
        // CountdownEffect receives it, and this screen reads nowMs.longValue during composition.
        var nowValue = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (nowValue === empty) {
            nowValue = Effects.mutableLongStateOf(System.currentTimeMillis())
            composer.updateRememberedValue(nowValue)
        }
        val nowMs = nowValue as MutableLong
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1287021185)
        val offerChanged = composer.changed(offerId)
        var resolvedValue = composer.rememberedValue()
        // resolvedAtMs starts at 0 and is recreated whenever offer_id changes; the countdown,
        // accept and reject blocks all receive this same instance.
        if (offerChanged || resolvedValue === empty) {
            resolvedValue = Effects.mutableLongStateOf(0L)
            composer.updateRememberedValue(resolvedValue)
        }
        val resolvedAtMs = resolvedValue as MutableLong
        composer.endReplaceGroup()
        // currentOnGone gives the countdown block the latest onGone through a state object.
        val currentOnGone = Effects.rememberUpdatedState(onGone, composer)
        val ttlMs = getOfferExpiryMillis(offer)
        val now = nowMs.longValue
        // Remaining time is the lifetime from getOfferExpiryMillis minus the time since arrival,
        // floored at 0; a lifetime of 30,000 ms with now − arrivedAtMs = 12,400 ms leaves 17,600
        // ms, so remainingSec rounds up to 18.
        val remainingMs = Math.max(0L, getOfferExpiryMillis(offer) - (now - arrivedAtMs))
        val timeoutSeconds = getLong(offer, "timeout_s")
        // The bar's full length is the larger of the lifetime and timeout_s × 1000; timeout_s 40
        // with a 30,000 ms lifetime gives 40,000, so 17,600 ms left fills 0.44 of the bar.
        val totalMs = Math.max(ttlMs, (timeoutSeconds ?: 0L) * 1000L)
        val remainingState = Effects.rememberUpdatedState(remainingMs, composer)
        // Rounding up keeps the display at 1 until the last millisecond and reaches 0 only when no
        // time remains.
        val remainingSec = Math.ceil(remainingMs / 1000.0).toLong()
        composer.startReplaceGroup(-1287003264)
        val offerChangedAgain = composer.changed(offerId)
        var announcedValue = composer.rememberedValue()
        if (offerChangedAgain || announcedValue === empty) {
            // The bar starts with the seconds left when the offer shows (an offer opened from its
            // notification shows after some of its time has gone), then follows the announced marks.
            announcedValue = Effects.mutableLongStateOf(remainingSec)
            composer.updateRememberedValue(announcedValue)
        }
        val announcedSec = announcedValue as MutableLong
        composer.endReplaceGroup()
        // Only the last five seconds and the 10/30/60 second marks are announced.
        val announce: Long? = if (remainingSec <= 5L) {
            remainingSec
        } else if (remainingSec != 10L && remainingSec != 30L && remainingSec != 60L) {
            null
        } else {
            remainingSec
        }
        // announcedSec moves only at announced values and holds the previous one in between: an
        // offer first shown with 18 s left reads 18 until 10 s remain, then 10 until 5.
        if (announce != null) {
            val seconds = announce.toLong()
            // The write is skipped for an equal value, so recomposing within the same second does
            // not write the state again.
            if (seconds != announcedSec.longValue) {
                announcedSec.longValue = seconds
            }
        }
        composer.startReplaceGroup(-1286999161)
        val seenInvalid = composer.changedInstance(context) or composer.changed(offerId)
        var seenEffect = composer.rememberedValue()
        if (seenInvalid || seenEffect === empty) {
            seenEffect = OfferSeenEffect(context, offerId, null)
            composer.updateRememberedValue(seenEffect)
        }
        composer.endReplaceGroup()
        // Keyed on offer_id, the seen effect runs once per offer.
        Effects.launchedEffect(composer, offerId, seenEffect as Function2<Any?, Any?, Any?>)
        composer.startReplaceGroup(-1286996635)
        val countdownInvalid = composer.changed(remainingState) or composer.changed(resolvedAtMs) or
            composer.changedInstance(context) or composer.changed(currentOnGone)
        var countdownEffect = composer.rememberedValue()
        if (countdownInvalid || countdownEffect === empty) {
            countdownEffect = CountdownEffect(remainingState, context, currentOnGone, nowMs, resolvedAtMs, null)
            composer.updateRememberedValue(countdownEffect)
        }
        composer.endReplaceGroup()
        // The countdown block is rebuilt when remainingState, resolvedAtMs, the context or
        // currentOnGone changes, and it is launched keyed on offer_id.
        Effects.launchedEffect(composer, offerId, countdownEffect as Function2<Any?, Any?, Any?>)
        composer.startReplaceGroup(-1286985448)
        val acceptBase = composer.changedInstance(context) or composer.changedInstance(core) or
            // (dirty and 0x380) == 256 reads onAccepted's slot as changed, and onGoneBits == 2048
            // does the same for onGone, so new callbacks rebuild the accept block.
            composer.changed(offerId) or composer.changed(resolvedAtMs) or ((dirty and 0x380) == 256)
        val onGoneBits = dirty and 0x1c00
        val acceptInvalid = acceptBase or (onGoneBits == 2048)
        var acceptValue = composer.rememberedValue()
        if (acceptInvalid || acceptValue === empty) {
            acceptValue = AcceptOfferAction(context, core, offerId, onAccepted, onGone, resolvedAtMs, null)
            composer.updateRememberedValue(acceptValue)
        }
        composer.endReplaceGroup()
        // rememberAsyncAction wraps the block, and its isBusy and error drive the buttons and the
        // error text further down.
        val acceptAction = Components.rememberAsyncAction(acceptValue as Function1<Any?, Any?>, composer)
        composer.startReplaceGroup(-1286960210)
        val rejectInvalid = composer.changed(resolvedAtMs) or composer.changedInstance(context) or
            composer.changedInstance(core) or composer.changed(offerId) or (onGoneBits == 2048)
        var rejectValue = composer.rememberedValue()
        if (rejectInvalid || rejectValue === empty) {
            rejectValue = RejectOfferAction(context, core, offerId, onGone, resolvedAtMs, null)
            composer.updateRememberedValue(rejectValue)
        }
        composer.endReplaceGroup()
        val rejectAction = Components.rememberAsyncAction(rejectValue as Function1<Any?, Any?>, composer)
        // While either action is busy, both buttons are disabled.
        val busy = acceptAction.isBusy || rejectAction.isBusy
        val currency = getString(offer, "currency")
        val earnings = getObject(offer, "earnings")
        val rider = getObject(offer, "rider")
        val netText = LocaleFormatter.formatMoney(getLong(offer, "net_earnings"), currency)
        val root = EmptyModifier.INSTANCE
        val screenModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.b(root), AppTheme.colors(composer).background
        )
        composer.startReplaceGroup(-1286938735)
        var pointerValue = composer.rememberedValue()
        if (pointerValue === empty) {
            pointerValue = PointerBlock(2, null)
            composer.updateRememberedValue(pointerValue)
        }
        composer.endReplaceGroup()
        val blockedModifier = PointerInput.pointerInput(screenModifier, Unit, pointerValue as Function2<Any?, Any?, Any?>)
        val insetModifier = InsetsPadding.apply(blockedModifier, InsetsHolder.current(composer).bars)
        composer.startReplaceGroup(-1286935236)
        val netChanged = composer.changed(netText)
        var screenSemanticsValue = composer.rememberedValue()
        if (netChanged || screenSemanticsValue === empty) {
            // The screen's semantics block captures netText and is rebuilt when that text changes.
            screenSemanticsValue = CapturedStringLambda(netText, 4)
            composer.updateRememberedValue(screenSemanticsValue)
        }
        composer.endReplaceGroup()
        val rootModifier = SemanticsModifiers.addSemantics(insetModifier, screenSemanticsValue as Function1<Any?, Any?>)
        val top = Arrangements.Top
        val start = Alignments.Start
        val rootPolicy = Columns.measurePolicy(top, start, composer, 0)
        val rootHash = Effects.currentCompositeKeyHash(composer)
        val rootLocals = composer.currentCompositionLocalMap
        val rootMaterialized = ModifierOps.materialize(composer, rootModifier)
        // Every startReusableNode in this function is matched by a later endNode, nesting as root
        // column, then countdown box, header row, body column (net, pickup, destination, payment,
        // rider, risks, fares, error) and button row; a section added or removed needs its own
        // start and end pair or the nesting after it no longer matches.
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(NodeOps.constructorRef())
        } else {
            composer.useNode()
        }
        Effects.set(composer, rootPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, rootLocals, NodeOps.localsSetter())
        val rootHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != rootHash) {
            KeyHashes.update(rootHash, composer, rootHash, rootHashSetter)
        }
        Effects.set(composer, rootMaterialized, NodeOps.modifierSetter())

        // Countdown bar.
        val barModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(root), 8f),
            AppTheme.colors(composer).surface
        )
        composer.startReplaceGroup(-108118703)
        val announcedChanged = composer.changed(announcedSec)
        var barSemanticsValue = composer.rememberedValue()
        if (announcedChanged || barSemanticsValue === empty) {
            barSemanticsValue = LongStateLambda(announcedSec, 1)
            composer.updateRememberedValue(barSemanticsValue)
        }
        composer.endReplaceGroup()
        val barWithSemantics = SemanticsModifiers.addSemantics(barModifier, barSemanticsValue as Function1<Any?, Any?>)
        val boxPolicy = Boxes.measurePolicy(Alignments.TopStart, false)
        val boxHash = Effects.currentCompositeKeyHash(composer)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = ModifierOps.materialize(composer, barWithSemantics)
        val boxConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(boxConstructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, boxPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, boxLocals, NodeOps.localsSetter())
        val boxHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != boxHash) {
            KeyHashes.update(boxHash, composer, boxHash, boxHashSetter)
        }
        Effects.set(composer, boxMaterialized, NodeOps.modifierSetter())
        // The coloured fill is sized by remainingMs / totalMs, clamped to 0..1.
        val fillModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.b,
            (remainingMs.toFloat() / totalMs).coerceIn(0.0f, 1.0f)
        )
        // urgency is -1 below 10 s, 0 at exactly 10 s and 1 above, so the bar and the seconds text
        // take the danger colour at 10 s or less.
        val urgency = if (remainingSec < 10L) -1 else if (remainingSec == 10L) 0 else 1
        val barColor: Long
        if (urgency <= 0) {
            composer.startReplaceGroup(-1879471747)
            barColor = AppTheme.colors(composer).danger
        } else {
            composer.startReplaceGroup(-1879471109)
            barColor = AppTheme.colors(composer).accent
        }
        composer.endReplaceGroup()
        Boxes.emptyBox(androidx.compose.foundation.a_2.b(fillModifier, barColor), composer, 0)
        composer.endNode()

        // Header: title, countdown seconds and the safety button.
        val headerBackground = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(root), AppTheme.colors(composer).cardColor
        )
        val screenPadding = Components.screenPadding
        val mediumSpacing = Components.spacingMedium
        val headerModifier = androidx.compose.foundation.layout.a_2.g(headerBackground, screenPadding, mediumSpacing)
        val centerVertically = Alignments.CenterVertically
        val headerPolicy = Rows.measurePolicy(Arrangements.spacedBy(mediumSpacing), centerVertically, composer, 48)
        val headerHash = Effects.currentCompositeKeyHash(composer)
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = ModifierOps.materialize(composer, headerModifier)
        val headerConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(headerConstructor)
        } else {
            composer.useNode()
        }
        // setPolicyAndLocals is handed the header policy and locals and returns the setter that
        // KeyHashes.update uses just below.
        val headerHashSetter = ComposeOutlines.setPolicyAndLocals(composer, headerPolicy, composer, headerLocals)
        if (composer.isInserting || composer.rememberedValue() != headerHash) {
            KeyHashes.update(headerHash, composer, headerHash, headerHashSetter)
        }
        Effects.set(composer, headerMaterialized, NodeOps.modifierSetter())
        val title = localizedString("offer.title")
        val titleWeight = RowWeight.fill()
        composer.startReplaceGroup(-1879460029)
        var titleSemanticsValue = composer.rememberedValue()
        if (titleSemanticsValue === empty) {
            titleSemanticsValue = SemanticsLambda(2)
            composer.updateRememberedValue(titleSemanticsValue)
        }
        composer.endReplaceGroup()
        val titleModifier = SemanticsModifiers.addSemantics(titleWeight, titleSemanticsValue as Function1<Any?, Any?>)
        val titleFontWeight = Shared.headingWeight()
        Texts.text(
            title, titleModifier, 0L, ComposeSupport.sp(20), titleFontWeight, 0L, null, null, 0L, 0, false, 0, 0,
            null, composer, 199680, 0, 131028
        )
        Components.Glyph("clock", null, 18f, 0L, null, composer, 438, 24)
        // The header shows remainingSec, which changes every second, while the bar's semantics
        // read announcedSec, which changes only at announced marks.
        val secondsText = localizedString("offer.seconds", "s" to remainingSec)
        composer.startReplaceGroup(-1879453703)
        var secondsSemanticsValue = composer.rememberedValue()
        if (secondsSemanticsValue === empty) {
            secondsSemanticsValue = SemanticsLambda(3)
            composer.updateRememberedValue(secondsSemanticsValue)
        }
        composer.endReplaceGroup()
        val secondsElement = ClearAndSetSemanticsElement(secondsSemanticsValue as Function1<Any?, Any?>)
        val secondsWeight = Shared.headingWeight()
        val secondsSize = ComposeSupport.sp(16)
        val secondsColor: Long
        if (urgency <= 0) {
            composer.startReplaceGroup(-1879450563)
            secondsColor = AppTheme.colors(composer).danger
        } else {
            composer.startReplaceGroup(-1879449926)
            secondsColor = AppTheme.colors(composer).primaryText
        }
        composer.endReplaceGroup()
        Texts.text(
            secondsText, secondsElement, secondsColor, secondsSize, secondsWeight, 0L, null, null, 0L, 0, false, 0,
            0, null, composer, 199680, 0, 131024
        )
        // dirty shr 12 and 0xe passes onSafety's slot (bits 13–15) to the button as bits 1–3.
        SafetyScreens.SafetyOpenButton(n3.a_2.of(onSafety), null, composer, dirty shr 12 and 0xe)
        composer.endNode()

        // Scrollable body.
        val bodyModifier = androidx.compose.foundation.layout.a_2.f(
            withVerticalScroll(
                androidx.compose.foundation.layout.c_2.d(ColumnWeight.fill()),
                rememberScrollStateCompat(composer)
            ),
            screenPadding
        )
        // The body is the only scrolling part: it takes the remaining column weight and a saveable
        // scroll state, so the countdown, header and buttons sit outside the scroll.
        val largeSpacing = Components.spacingLarge
        val bodyPolicy = Columns.measurePolicy(Arrangements.spacedBy(largeSpacing), start, composer, 0)
        val bodyHash = Effects.currentCompositeKeyHash(composer)
        val bodyLocals = composer.currentCompositionLocalMap
        val bodyMaterialized = ModifierOps.materialize(composer, bodyModifier)
        val bodyConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(bodyConstructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, bodyPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, bodyLocals, NodeOps.localsSetter())
        val bodyHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != bodyHash) {
            KeyHashes.update(bodyHash, composer, bodyHash, bodyHashSetter)
        }
        Effects.set(composer, bodyMaterialized, NodeOps.modifierSetter())

        // Net earnings.
        val netPolicy = Columns.measurePolicy(top, start, composer, 0)
        val netHash = Effects.currentCompositeKeyHash(composer)
        val netLocals = composer.currentCompositionLocalMap
        val netMaterialized = ModifierOps.materialize(composer, root)
        val netConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(netConstructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, netPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, netLocals, NodeOps.localsSetter())
        val netHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != netHash) {
            KeyHashes.update(netHash, composer, netHash, netHashSetter)
        }
        Effects.set(composer, netMaterialized, NodeOps.modifierSetter())
        Texts.text(
            localizedString("offer.net"), null, AppTheme.colors(composer).caption, ComposeSupport.sp(12),
            Shared.labelWeight(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
        )
        val netWeight = Shared.headingWeight()
        Texts.text(
            netText, null, 0L, ComposeSupport.sp(34), netWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
            199680, 0, 131030
        )
        composer.endNode()

        // Pickup.
        val alignTop = Alignments.Top
        val pickupPolicy = Rows.measurePolicy(Arrangements.spacedBy(mediumSpacing), alignTop, composer, 48)
        val pickupHash = Effects.currentCompositeKeyHash(composer)
        val pickupLocals = composer.currentCompositionLocalMap
        val pickupMaterialized = ModifierOps.materialize(composer, root)
        val pickupConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(pickupConstructor)
        } else {
            composer.useNode()
        }
        val pickupHashSetter = ComposeOutlines.setPolicyAndLocals(composer, pickupPolicy, composer, pickupLocals)
        if (composer.isInserting || composer.rememberedValue() != pickupHash) {
            KeyHashes.update(pickupHash, composer, pickupHash, pickupHashSetter)
        }
        Effects.set(composer, pickupMaterialized, NodeOps.modifierSetter())
        val routeIconSize = 20f
        Components.Glyph("pickup", null, routeIconSize, AppTheme.colors(composer).accent, null, composer, 438, 16)
        val pickupTextModifier = RowWeight.fill()
        val pickupTextPolicy = Columns.measurePolicy(top, start, composer, 0)
        val pickupTextHash = Effects.currentCompositeKeyHash(composer)
        val pickupTextLocals = composer.currentCompositionLocalMap
        val pickupTextMaterialized = ModifierOps.materialize(composer, pickupTextModifier)
        val pickupTextConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(pickupTextConstructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, pickupTextPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, pickupTextLocals, NodeOps.localsSetter())
        val pickupTextHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != pickupTextHash) {
            KeyHashes.update(pickupTextHash, composer, pickupTextHash, pickupTextHashSetter)
        }
        Effects.set(composer, pickupTextMaterialized, NodeOps.modifierSetter())
        Texts.text(
            localizedString("offer.pickup"), null, AppTheme.colors(composer).caption, ComposeSupport.sp(12),
            Shared.labelWeight(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
        )
        val pickupLabel = getString(getObject(offer, "pickup"), "label")
        Texts.text(
            pickupLabel ?: "\u2014", null, 0L, 0L, Shared.labelWeight(), 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 196608, 0, 131038
        )
        // A pickup_eta_minutes that is missing, 0 or negative falls back to minutes derived from
        // pickup_eta_s.
        val etaMinutes = getLong(offer, "pickup_eta_minutes")?.takeIf { it > 0L }
            ?: LocaleFormatter.minutesFromSeconds(getNumber(offer, "pickup_eta_s"))
        Texts.text(
            localizedString(
                "offer.pickup.eta",
                "min" to etaMinutes,
                "dist" to LocaleFormatter.formatDistance(getNumber(offer, "pickup_distance_m"))
            ),
            null, 0L, ComposeSupport.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062
        )
        // A missing, empty or UNKNOWN traffic level draws nothing here; see TrafficLevelLabel.
        TrafficLevelLabel(getString(offer, "pickup_traffic_level"), composer, 0)
        composer.endNode()
        composer.endNode()

        // Destination.
        val destinationPolicy = Rows.measurePolicy(Arrangements.spacedBy(mediumSpacing), alignTop, composer, 48)
        val destinationHash = Effects.currentCompositeKeyHash(composer)
        val destinationLocals = composer.currentCompositionLocalMap
        val destinationMaterialized = ModifierOps.materialize(composer, root)
        val destinationConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(destinationConstructor)
        } else {
            composer.useNode()
        }
        val destinationHashSetter =
            ComposeOutlines.setPolicyAndLocals(composer, destinationPolicy, composer, destinationLocals)
        if (composer.isInserting || composer.rememberedValue() != destinationHash) {
            KeyHashes.update(destinationHash, composer, destinationHash, destinationHashSetter)
        }
        Effects.set(composer, destinationMaterialized, NodeOps.modifierSetter())
        Components.Glyph("destination", null, routeIconSize, 0L, null, composer, 438, 24)
        val destinationTextModifier = RowWeight.fill()
        val destinationTextPolicy = Columns.measurePolicy(top, start, composer, 0)
        val destinationTextHash = Effects.currentCompositeKeyHash(composer)
        val destinationTextLocals = composer.currentCompositionLocalMap
        val destinationTextMaterialized = ModifierOps.materialize(composer, destinationTextModifier)
        val destinationTextConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(destinationTextConstructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, destinationTextPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, destinationTextLocals, NodeOps.localsSetter())
        val destinationTextHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != destinationTextHash) {
            KeyHashes.update(destinationTextHash, composer, destinationTextHash, destinationTextHashSetter)
        }
        Effects.set(composer, destinationTextMaterialized, NodeOps.modifierSetter())
        Texts.text(
            localizedString("offer.dest"), null, AppTheme.colors(composer).caption, ComposeSupport.sp(12),
            Shared.labelWeight(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
        )
        val destination = getObject(offer, "destination")
        // The destination line prefers a non-empty label, then the zone, then an em dash; an empty
        // zone string is shown as it is.
        val destinationLabel = getString(destination, "label")?.takeIf { it.isNotEmpty() }
            ?: getString(destination, "zone")
            ?: "\u2014"
        Texts.text(
            destinationLabel, null, 0L, 0L, Shared.labelWeight(), 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 196608, 0, 131038
        )
        // A missing stop count counts as 0, and the stops suffix, joined with a middle dot, is
        // added only for a positive count.
        val stops = getLong(offer, "stops") ?: 0L
        Texts.text(
            ComposeOutlines.concat(
                localizedString(
                    "offer.trip",
                    "min" to LocaleFormatter.minutesFromSeconds(getNumber(offer, "trip_duration_s")),
                    "dist" to LocaleFormatter.formatDistance(getNumber(offer, "trip_distance_m"))
                ),
                if (stops > 0L) {
                    ComposeOutlines.concatParts(" \u00b7 ", localizedString("offer.stops", "n" to stops))
                } else {
                    ""
                }
            ),
            null, 0L, ComposeSupport.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062
        )
        TrafficLevelLabel(getString(offer, "trip_traffic_level"), composer, 0)
        composer.endNode()
        composer.endNode()

        // Payment method.
        val paymentPolicy = Rows.measurePolicy(
            Arrangements.spacedBy(Components.spacingSmall), centerVertically, composer, 48
        )
        val paymentHash = Effects.currentCompositeKeyHash(composer)
        val paymentLocals = composer.currentCompositionLocalMap
        val paymentMaterialized = ModifierOps.materialize(composer, root)
        val paymentConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(paymentConstructor)
        } else {
            composer.useNode()
        }
        val paymentHashSetter = ComposeOutlines.setPolicyAndLocals(composer, paymentPolicy, composer, paymentLocals)
        if (composer.isInserting || composer.rememberedValue() != paymentHash) {
            KeyHashes.update(paymentHash, composer, paymentHash, paymentHashSetter)
        }
        Effects.set(composer, paymentMaterialized, NodeOps.modifierSetter())
        // A payment type with no icon entry, or no type at all, falls back to the wallet glyph;
        // the text is built under the pay root through joinLocalizedPair.
        val paymentIcon = DisplayMaps.paymentIcons().get(getString(offer, "payment_method_type")) as String?
        Components.Glyph(paymentIcon ?: "wallet", null, 16f, AppTheme.colors(composer).mutedText, null, composer, 432, 16)
        Texts.text(
            ComposeOutlines.concatThree(
                localizedString("quote.pay"), ": ", joinLocalizedPair("pay", getString(offer, "payment_method_type"))
            ),
            null, AppTheme.colors(composer).mutedText, ComposeSupport.sp(13), null, 0L, null, null, 0L, 0, false, 0,
            0, null, composer, 3072, 0, 131058
        )
        composer.endNode()

        // Rider.
        val riderPolicy = Rows.measurePolicy(Arrangements.spacedBy(largeSpacing), centerVertically, composer, 48)
        val riderHash = Effects.currentCompositeKeyHash(composer)
        val riderLocals = composer.currentCompositionLocalMap
        val riderMaterialized = ModifierOps.materialize(composer, root)
        val riderConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(riderConstructor)
        } else {
            composer.useNode()
        }
        val riderHashSetter = ComposeOutlines.setPolicyAndLocals(composer, riderPolicy, composer, riderLocals)
        if (composer.isInserting || composer.rememberedValue() != riderHash) {
            KeyHashes.update(riderHash, composer, riderHash, riderHashSetter)
        }
        Effects.set(composer, riderMaterialized, NodeOps.modifierSetter())
        val riderName = getString(rider, "first_name") ?: ""
        Components.Avatar(riderName, getString(rider, "photo_url"), 48f, true, composer, 3456, 0)
        val riderTextModifier = RowWeight.fill()
        val riderTextPolicy = Columns.measurePolicy(top, start, composer, 0)
        val riderTextHash = Effects.currentCompositeKeyHash(composer)
        val riderTextLocals = composer.currentCompositionLocalMap
        val riderTextMaterialized = ModifierOps.materialize(composer, riderTextModifier)
        val riderTextConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(riderTextConstructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, riderTextPolicy, NodeOps.measurePolicySetter())
        Effects.set(composer, riderTextLocals, NodeOps.localsSetter())
        val riderTextHashSetter = NodeOps.keyHashSetter()
        if (composer.isInserting || composer.rememberedValue() != riderTextHash) {
            KeyHashes.update(riderTextHash, composer, riderTextHash, riderTextHashSetter)
        }
        Effects.set(composer, riderTextMaterialized, NodeOps.modifierSetter())
        Texts.text(
            riderName, null, 0L, 0L, Shared.labelWeight(), 0L, null, null, 0L, 0, false, 0, 0, null, composer,
            196608, 0, 131038
        )
        RatingSupport.RatingRow(getObject(rider, "rating"), composer, 0)
        composer.endNode()
        composer.endNode()

        // Risk warnings.
        composer.startReplaceGroup(-1879346853)
        // The whole risk loop sits in one replace group, so a changing number of risks does not
        // disturb the slots of the sections after it.
        val risks = getObjectList(offer, "risk")
        val riskCount = risks.size
        var riskIndex = 0
        while (riskIndex < riskCount) {
            val item = risks.get(riskIndex)
            riskIndex++
            val risk = item as JsonObject
            val where = getString(risk, "where")
            // where selects the pickup or stop label, and any other value, a missing one included,
            // is shown as drop-off.
            val wherePair = "where" to (
                if (where == "PICKUP") {
                    localizedString("offer.where.PICKUP")
                } else if (where == "STOP") {
                    localizedString("offer.where.STOP")
                } else {
                    localizedString("offer.where.DROPOFF")
                }
                )
            val riskName = getString(risk, "name") ?: ""
            val message = localizedString("offer.risk", wherePair, "name" to riskName)
            val warning = getString(risk, "warning")
            // A present warning is appended after an em dash, so a risk with warning "road closed"
            // reads as its localized message followed by " — road closed".
            val suffix = if (warning == null) "" else " \u2014 ".concat(warning)
            Components.StatusMessage(
                ComposeOutlines.concat(message, suffix), StatusKind.WARN, null, null, composer, 48, 12
            )
        }
        composer.endReplaceGroup()

        // Missing earnings fields count as 0; booking_fee goes into FareBreakdownSection's
        // discount parameter, and the trailing defaults of 256 (0x100) leave tips at 0.
        val fareTotal = getLong(earnings, "fare_total") ?: 0L
        val driverNet = getLong(earnings, "driver_net") ?: 0L
        val platformFee = getLong(earnings, "platform_fee") ?: 0L
        val promotion = getLong(earnings, "promotion_platform_funded") ?: 0L
        val bookingFee = getLong(earnings, "booking_fee") ?: 0L
        val rideTax = getLong(earnings, "ride_tax") ?: 0L
        val platformFeeTax = getLong(earnings, "platform_fee_tax")
        FareBreakdownSection(
            currency, fareTotal, driverNet, platformFee, promotion, bookingFee, rideTax, platformFeeTax ?: 0L, 0L,
            composer, 0, 256
        )
        // Shows the accept action's error below the fare lines.
        Components.ErrorText(acceptAction.error, null, composer, 0)
        composer.endNode()

        // Reject / accept buttons.
        val buttonsModifier = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(root), AppTheme.colors(composer).cardColor
            ),
            Components.screenPadding
        )
        val buttonsPolicy = Rows.measurePolicy(Arrangements.spacedBy(Components.spacingLarge), alignTop, composer, 0)
        val buttonsHash = Effects.currentCompositeKeyHash(composer)
        val buttonsLocals = composer.currentCompositionLocalMap
        val buttonsMaterialized = ModifierOps.materialize(composer, buttonsModifier)
        val buttonsConstructor = NodeOps.constructorRef()
        composer.startReusableNode()
        if (composer.isInserting) {
            composer.createNode(buttonsConstructor)
        } else {
            composer.useNode()
        }
        val buttonsHashSetter = ComposeOutlines.setPolicyAndLocals(composer, buttonsPolicy, composer, buttonsLocals)
        if (composer.isInserting || composer.rememberedValue() != buttonsHash) {
            KeyHashes.update(buttonsHash, composer, buttonsHash, buttonsHashSetter)
        }
        Effects.set(composer, buttonsMaterialized, NodeOps.modifierSetter())
        val rejectLabel = localizedString("offer.reject")
        composer.startReplaceGroup(-1879308251)
        val rejectChanged = composer.changedInstance(rejectAction)
        var rejectClick = composer.rememberedValue()
        if (rejectChanged || rejectClick === empty) {
            // Each click wrapper is rebuilt when its action instance changes, keeping the button
            // tied to the current async action.
            rejectClick = ActionTrigger(rejectAction, 26)
            composer.updateRememberedValue(rejectClick)
        }
        val onReject = rejectClick as () -> Unit
        composer.endReplaceGroup()
        val rejectWeight = RowWeight.fill()
        val buttonHeight = 64f
        val rejectModifier = androidx.compose.foundation.layout.c_2.g(rejectWeight, buttonHeight, 0.0f, 2)
        val rejectBusy = rejectAction.isBusy
        // Both buttons share buttonsEnabled, so while one action is busy the other button is
        // disabled as well; each button shows only its own busy flag.
        val buttonsEnabled = !busy
        Components.ActionButton(
            rejectLabel, onReject, rejectModifier, null, null, rejectBusy, buttonsEnabled, false, composer, 0, 152
        )
        val acceptLabel = localizedString("offer.accept")
        composer.startReplaceGroup(-1879304027)
        val acceptChanged = composer.changedInstance(acceptAction)
        var acceptClick = composer.rememberedValue()
        if (acceptChanged || acceptClick === empty) {
            acceptClick = ActionTrigger(acceptAction, 27)
            composer.updateRememberedValue(acceptClick)
        }
        val onAccept = acceptClick as () -> Unit
        composer.endReplaceGroup()
        Components.ActionButton(
            acceptLabel, onAccept,
            androidx.compose.foundation.layout.c_2.g(RowWeight.fill(), buttonHeight, 0.0f, 2),
            ButtonVariant.PRIMARY, null, acceptAction.isBusy, buttonsEnabled, false, composer, 3072, 144
        )
        composer.endNode()
        composer.endNode()
    }
    // Unlike the other composables here, this one sets its restart scope through updateScope, with
    // 1 as the last OfferScreenRestart argument where OfferScreenHost uses 0.
    composer.endRestartGroup()?.updateScope(
        OfferScreenRestart(offer, arrivedAtMs, onAccepted, onGone, onSafety, changed, 1)
    )
}

/** Shows [OfferDetailsScreen] inside a dialog. */
fun OfferScreenHost(
    offer: JsonObject,
    arrivedAtMs: Long,
    onAccepted: (Any?) -> Unit,
    onGone: (Any?) -> Unit,
    onSafety: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1353460325)
    if (((changed or (if (composer.changedInstance(offer)) 4 else 2) or
            (if (composer.changed(arrivedAtMs)) 32 else 16) or
            (if (composer.changedInstance(onAccepted)) 256 else 128) or
            (if (composer.changedInstance(onGone)) 2048 else 1024)) and 0x2493) == 9362 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-527350698)
        var dismissValue = composer.rememberedValue()
        // The dismiss action is created on first composition and never rebuilt.
        if (dismissValue === ComposerConstants.Empty) {
            dismissValue = IndexedAction(0)
            composer.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as () -> Unit
        composer.end(false)
        // The dialog content is a remembered composable lambda built from OfferDialogContent with
        // all five parameters.
        DialogSupport.showDialog(
            onDismiss, false, 0L, false,
            ComposableLambdas.remember(
                -591133217, OfferDialogContent(offer, arrivedAtMs, onAccepted, onGone, onSafety), composer
            ),
            composer, 24630, 12
        )
    }
    composer.endRestartGroup()?.block = OfferScreenRestart(offer, arrivedAtMs, onAccepted, onGone, onSafety, changed, 0)
}

/**
 * f1 occupies the high 32 bits and f2 the low 32; masking f2's bits with 0xffffffffL stops a value
 * with the sign bit set from sign-extending over the high half. Example: 1.0f and -1.0f pack to
 * 0x3F800000BF800000.
 */
fun packFloatPair(f1: Float, f2: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(f1).toLong()
    return (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Builds a Paragraph over plain text with both annotation lists empty; the style, font resolver
 * and density go into IntrinsicsData, and maxLines and constraints go to the Paragraph.
 */
fun createAnnotatedText(
    text: String,
    style: TextStyleSpec,
    constraints: Long,
    density: ScreenDensity,
    fontResolver: FontResolver,
    maxLines: Int,
    overflow: Int,
): Paragraph {
    val noAnnotations = emptyList<Nothing>()
    return Paragraph(
        IntrinsicsData(text, style, noAnnotations, noAnnotations, fontResolver, density),
        maxLines,
        false,
        constraints
    )
}

/** Full-screen QR scanner that asks for the camera permission when it is missing. */
fun QrScannerDialog(changed: Int, composer: ComposerImpl, onClose: () -> Unit, onFound: (String) -> Unit) {
    composer.startRestartGroup(-1941760722)
    if ((((if (composer.changedInstance(onFound)) 4 else 2) or changed) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.startReplaceGroup(-1144274855)
        var grantedValue = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        val structural = Marker.Structural
        if (grantedValue === empty) {
            // cameraGranted starts from whether Permissions.check returns 0 for the camera
            // permission and is not rechecked on later compositions; later changes come from the
            // blocks that receive this state.
            grantedValue = Effects.mutableStateOf(
                Permissions.check(context, "android.permission.CAMERA") == 0, structural
            )
            composer.updateRememberedValue(grantedValue)
        }
        val cameraGranted = grantedValue as MutableValue
        // nextReplaceGroup stands in for a separate end and start pair and returns the remembered
        // slot for each flag; the single end(false) below closes the last of these groups.
        var deniedValue = ComposeOutlines.nextReplaceGroup(composer, false, -1144269965)
        if (deniedValue === empty) {
            deniedValue = Effects.mutableStateOf(false, structural)
            composer.updateRememberedValue(deniedValue)
        }
        val permissionDenied = deniedValue as MutableValue
        var submittingValue = ComposeOutlines.nextReplaceGroup(composer, false, -1144268269)
        if (submittingValue === empty) {
            submittingValue = Effects.mutableStateOf(false, structural)
            composer.updateRememberedValue(submittingValue)
        }
        val submitting = submittingValue as MutableValue
        composer.end(false)
        val contract = ActivityContract(3)
        composer.startReplaceGroup(-1144264151)
        var resultValue = composer.rememberedValue()
        if (resultValue === empty) {
            // The permission result handler receives the granted and denied flags and is created
            // only once.
            resultValue = PermissionResult(cameraGranted, permissionDenied, 1)
            composer.updateRememberedValue(resultValue)
        }
        val onPermissionResult = resultValue as Function1<Any?, Any?>
        composer.end(false)
        val launcher = Shared.rememberLauncher(contract, onPermissionResult, composer, 48)
        composer.startReplaceGroup(-1144261527)
        val launcherChanged = composer.changedInstance(launcher)
        var requestValue = composer.rememberedValue()
        if (launcherChanged || requestValue === empty) {
            requestValue = PermissionRequestEffect(launcher, cameraGranted, null)
            composer.updateRememberedValue(requestValue)
        }
        composer.end(false)
        // Keyed on Unit, the request effect starts once per dialog, with the launcher and the
        // granted flag.
        Effects.launchedEffect(composer, Unit, requestValue as Function2<Any?, Any?, Any?>)
        // ScannerBody receives onClose, the denied, submitting and granted flags, and onFound.
        Components.FullScreenPanel(
            localizedString("wallet.scan"), onClose, null, null,
            ComposableLambdas.remember(
                967389889, ScannerBody(onClose, permissionDenied, submitting, cameraGranted, onFound), composer
            ),
            composer, 24624
        )
    }
    composer.endRestartGroup()?.block = QrScannerRestart(onFound, onClose, changed)
}

/**
 * Shows a traffic level as an icon followed by a label. Levels for which
 * DisplayMaps.trafficSeverity returns a value are drawn as severe, with the warning glyph in the
 * danger colour and semi-bold primary text; other levels use the traffic glyph, the neutral colour
 * and normal secondary text.
 */
fun TrafficLevelLabel(level: String?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1264507444)
    // level takes slot bits 1–3, and the mask 3 checks bit 0 and the unchanged bit 1.
    if (((changed or (if (composer.changed(level)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // A missing, empty or UNKNOWN level draws nothing; the early return closes the restart
        // group itself because the endRestartGroup at the bottom is not reached.
        if (level == null || level.length == 0 || level == "UNKNOWN") {
            composer.endRestartGroup()?.block = TrafficRestart(level, changed, 6)
            return
        }
        val severe = DisplayMaps.trafficSeverity(level) != null
        val centerVertically = Alignments.CenterVertically
        val spacing = Arrangements.spacedBy(Components.spacingSmall)
        val root = EmptyModifier.INSTANCE
        val rowPolicy = Rows.measurePolicy(spacing, centerVertically, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.buildCompositionLocalScope()
        val materialized = ModifierOps.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeOps.Constructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, rowPolicy, NodeOps.SetMeasurePolicy)
        Effects.set(composer, locals, NodeOps.SetLocals)
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composer, keyHash, NodeOps.SetKeyHash)
        }
        Effects.set(composer, materialized, NodeOps.SetModifier)
        val glyph = if (severe) "warning" else "traffic"
        val iconSize = 14f
        val iconColor: Long
        if (severe) {
            composer.startReplaceGroup(-1220523399)
            iconColor = AppTheme.colors(composer).danger
        } else {
            composer.startReplaceGroup(-1220522761)
            iconColor = AppTheme.colors(composer).neutral
        }
        composer.end(false)
        Components.Glyph(glyph, null, iconSize, iconColor, null, composer, 432, 16)
        // The label is looked up under the traffic root with the level exactly as received.
        val label = LocaleFormatter.translateOrHumanize("traffic", level, null)
        val fontSize = ComposeSupport.sp(13)
        val weight = if (severe) Weight.SemiBold else Weight.Normal
        val textColor: Long
        if (severe) {
            composer.startReplaceGroup(-1220517450)
            textColor = AppTheme.colors(composer).primaryText
        } else {
            composer.startReplaceGroup(-1220516905)
            textColor = AppTheme.colors(composer).secondaryText
        }
        composer.end(false)
        Texts.text(
            label, null, textColor, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
            131026
        )
        composer.end(true)
    }
    composer.endRestartGroup()?.block = TrafficRestart(level, changed, 7)
}

/**
 * Uses the same layout as packFloatPair: start goes in the high half, and stop in the low half.
 */
fun packFloatsUnsigned(start: Float, stop: Float): Long {
    val v1b = java.lang.Float.floatToRawIntBits(start).toLong()

    // Two 32 bit floats are packed into a single 64 bit long.
    return (java.lang.Float.floatToRawIntBits(stop).toLong() and 0xffffffffL) or (v1b shl 32)
}

/**
 * Places content in a single node measured by PopupMeasurePolicy. Each parameter is compared
 * through the composer only when the caller left its bits at 0 (modifier bits 1–2, content bits
 * 4–5); otherwise the caller's bits are used as given.
 */
fun SimpleBox(modifier: UiModifier, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1177876616)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val policy = PopupMeasurePolicy.INSTANCE
        val keyHash = composer.compoundKeyHash
        val locals = composer.buildCompositionLocalScope()
        val materialized = ModifierOps.materialize(composer, modifier)
        // contentChanged carries content's own slot to the lambda: bits 4–6 of dirty are moved
        // down to bits 1–3, shifted up by 6, and shifted back in the call below. Example: a
        // changed content slot (32) passes 4, and an unchanged one (16) passes 2.
        val contentChanged = ((dirty shl 3 and 0x70) or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeOps.Constructor)
        } else {
            composer.useNode()
        }
        Effects.set(composer, policy, NodeOps.SetMeasurePolicy)
        Effects.set(composer, locals, NodeOps.SetLocals)
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composer, keyHash, NodeOps.SetKeyHash)
        }
        Effects.set(composer, materialized, NodeOps.SetModifier)
        content.invoke(composer, contentChanged shr 6 and 0xe)
        composer.end(true)
    }
    composer.endRestartGroup()?.block = BoxRestart(changed, 4, modifier, content)
}

/** Snaps both handles of the current selection to [boundary]. */
fun adjustToBoundary(layout: SelectionLayoutData, boundary: Boundary): SelectionRange {
    // A crossStatus() of 1 is taken as crossed handles; the flag goes to both anchor lookups and
    // into the returned range.
    val handlesCrossed = layout.crossStatus() == 1
    val info = layout.currentInfo as SelectableInfo
    return SelectionRange(
        anchorForBoundary(info, handlesCrossed, true, boundary),
        anchorForBoundary(info, handlesCrossed, false, boundary),
        handlesCrossed
    )
}

/** Parses an ISO-8601 duration ("PnDTnHnMnS") into raw duration bits. */
fun parseIsoDuration(value: String): Long {
    val length = value.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }
    val first = value[0]
    // One leading '+' or '-' is consumed, and only '-' makes the result negative.
    val signLength = if (first != '+' && first != '-') 0 else 1
    val negative = signLength > 0 && value.length > 0 && value[0].equals('-', ignoreCase = false)
    if (length <= signLength) {
        throw IllegalArgumentException("No components")
    }
    // After the sign, 'P' must follow with at least one character after it, so "P" or "-P" alone
    // throws.
    if (value[signLength] != 'P') {
        throw IllegalArgumentException()
    }
    var index = signLength + 1
    if (index == length) {
        throw IllegalArgumentException()
    }
    var prevUnit: TimeScale? = null
    var result = 0L
    var inTime = false
    while (index < length) {
        // 'T' switches to time units; a second 'T', or a 'T' at the end of the string such as
        // "PT", throws.
        if (value[index] == 'T') {
            if (inTime || ++index == length) {
                throw IllegalArgumentException()
            }
            inTime = true
            continue
        }
        var end = index
        // The number may contain digits, '+', '-' and '.', so a signed component such as "P-2D" is
        // accepted and adds a negative value.
        while (end < value.length) {
            val ch = value[end]
            if ((ch < '0' || ch > '9') && !"+-.".contains(ch)) {
                break
            }
            end++
        }
        val numStr = value.substring(index, end)
        if (numStr.length == 0) {
            throw IllegalArgumentException()
        }
        // The unit letter must follow the number, so "PT5" throws because nothing follows it.
        val unitIndex = numStr.length + index
        if (unitIndex < 0 || unitIndex >= value.length) {
            throw IllegalArgumentException("Missing unit for value ".concat(numStr))
        }
        val unitChar = value[unitIndex]
        index = unitIndex + 1
        val unit: TimeScale
        // Before 'T' only days are accepted, and after it only H, M and S, so "P1M" is rejected.
        if (!inTime) {
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            unit = TimeScale.DAYS
        } else if (unitChar != 'H') {
            if (unitChar != 'M') {
                if (unitChar != 'S') {
                    throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
                unit = TimeScale.SECONDS
            } else {
                unit = TimeScale.MINUTES
            }
        } else {
            unit = TimeScale.HOURS
        }
        // Each component's unit must compare strictly greater in TimeScale order than the one
        // after it; a repeated unit such as "PT1M2M" throws because equal units compare as 0.
        if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dotIndex = numStr.indexOf('.')
        // Only seconds may carry a fraction, and only with a digit before the dot: "PT1.5S" adds 1
        // s plus 0.5 s converted to nanoseconds (500,000,000). In other units, or for ".5S" with
        // no whole part, the dot reaches parseLongSafely and toLong throws NumberFormatException.
        if (unit == TimeScale.SECONDS && dotIndex > 0) {
            val wholePart = numStr.substring(0, dotIndex)
            val withWhole = DurationValues.plus(result, durationOf(parseLongSafely(wholePart), unit))
            val fracStr = numStr.substring(dotIndex)
            val fracDouble = fracStr.toDouble()
            val fracNanos = CommonSupport.convertDurationUnit(fracDouble, unit, TimeScale.NANOSECONDS)
            if (java.lang.Double.isNaN(fracNanos)) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val roundedNanos = fracNanos.roundToLong()
            // Rounded nanoseconds within range are stored with bit 0 clear; a fraction too large
            // for that is converted again in milliseconds and encoded by durationFromMillis.
            val fracBits = if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                roundedNanos shl 1
            } else {
                durationFromMillis(
                    CommonSupport.convertDurationUnit(fracDouble, unit, TimeScale.MILLISECONDS).roundToLong()
                )
            }
            result = DurationValues.plus(withWhole, fracBits)
        } else {
            result = DurationValues.plus(result, durationOf(parseLongSafely(numStr), unit))
        }
        prevUnit = unit
    }
    if (negative) {
        // Negation flips the sign of the value bits and keeps bit 0, the unit flag: raw
        // 2,000,000,000 (1 s in nanoseconds) becomes -2,000,000,000, and raw 3 (1 ms) becomes -1.
        return (-(result shr 1) shl 1) + (result.toInt() and 1)
    }
    return result
}

/**
 * Compares length elements of array starting at offset with other using ==; a size mismatch
 * returns false before any element is read, and length 0 against an empty list returns true.
 */
fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length == other.size) {
        for (index in 0 until length) {
            if (array[offset + index] != other[index]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Formats array[offset until offset + length] as "[a, b]"; the starting capacity allows three
 * characters per element plus the brackets.
 */
fun rangeToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: ListBuffer): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // An element that is the collection being printed is written as a marker instead of
        // calling its toString again.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/** Moves the dragged handle to a word boundary unless it only moved within the previous word. */
fun adjustToWord(layout: SelectionLayoutData, info: SelectableInfo, anchor: Anchor): Anchor {
    val isStartHandle = layout.isStartHandle
    val endOffset = info.rawEndHandleOffset
    val startOffset = info.rawStartHandleOffset
    val offset = if (isStartHandle) startOffset else endOffset
    // Both lazies use LazyThreadSafetyMode.NONE, so the line lookup and the word anchor are
    // computed at most once and only on the paths that read them.
    val currentLine = lazy(LazyThreadSafetyMode.NONE, LineOfOffset(info, offset))
    val otherOffset = if (isStartHandle) endOffset else startOffset
    val wordAnchor = lazy(
        LazyThreadSafetyMode.NONE, WordAnchorFactory(info, offset, otherOffset, layout, currentLine)
    )
    // An anchor outside selectable 1 is snapped to the word anchor.
    if (1L != anchor.selectableId) {
        return wordAnchor.value as Anchor
    }
    val previousOffset = info.rawPreviousHandleOffset
    // A handle that has not moved keeps the given anchor.
    if (offset == previousOffset) {
        return anchor
    }
    val layoutResult = info.textLayout as LayoutResult
    val previousLine = layoutResult.lineForOffset(previousOffset)
    // A handle that moved to another line snaps to the word anchor.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return wordAnchor.value as Anchor
    }
    val anchorOffset = anchor.offset
    val wordRange = layoutResult.wordBoundary(anchorOffset)
    // On the same line the handle counts as expanding when there is no previous offset (-1) or it
    // moved outward: left for an uncrossed start handle, right for an uncrossed end handle,
    // reversed when start > end. Expanding with the anchor on either edge of wordRange gives the
    // word anchor, while expanding inside a word or shrinking gives the raw offset.
    if (previousOffset == -1 || offset != previousOffset &&
        (if (isStartHandle xor (startOffset >= endOffset && startOffset > endOffset)) offset < previousOffset else offset > previousOffset)
    ) {
        if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
            return info.anchorFor(offset)
        }
        return wordAnchor.value as Anchor
    }
    return info.anchorFor(offset)
}

/**
 * The range's high 32 bits and low 32 bits hold its two ends; handlesCrossed xor isStartHandle
 * takes the high half for an uncrossed start handle or a crossed end handle, and the low half
 * otherwise. Example: with range (4, 9), an uncrossed start handle anchors at 4, and the same
 * handle when crossed anchors at 9.
 */
fun anchorForBoundary(info: SelectableInfo, handlesCrossed: Boolean, isStartHandle: Boolean, boundary: Boundary): Anchor {
    val range = boundary.rangeOf(info, if (isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset)
    val offset = if (handlesCrossed xor isStartHandle) {
        range shr 32
    } else {
        0xffffffffL and range
    }
    return info.anchorFor(offset.toInt())
}

/**
 * Marks the buffer read-only after checkIsMutable, then returns it only when it holds entries; an
 * empty buffer is replaced by the shared MapBuffer.EMPTY.
 */
fun finalizeBuffer(buffer: MapBuffer): MapBuffer {
    buffer.checkIsMutable()
    buffer.readOnly = true
    if (buffer.length > 0) {
        return buffer
    }
    return MapBuffer.EMPTY
}

/**
 * Builds a new anchor at offset with the bidi run direction at that position, keeping the original
 * anchor's selectable id.
 */
fun copyWithOffset(anchor: Anchor, info: SelectableInfo, offset: Int): Anchor {
    val direction = (info.textLayout as LayoutResult).bidiRunDirection(offset)
    val selectableId = anchor.selectableId
    return Anchor(direction, offset, selectableId)
}

/**
 * A null target is ignored, and only IOException from close is swallowed; runtime exceptions still
 * propagate.
 */
fun closeQuietly(target: Closeable?) {
    if (target != null) {
        try {
            target.close()
        } catch (e: IOException) {
            // just ignore. We are closing.
        }
    }
}
