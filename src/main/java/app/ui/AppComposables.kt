/*
 * Builds the app's Compose screens and the helpers they share. AppRoot reads Core.instance's state
 * and shows a spinner, an error with retry, LoginScreen, UpdateRequired or ReadyShell; the other
 * screens and sheets are built on Kit. Most composables follow one pattern: they build a dirty
 * mask from their arguments, call composer.Q() when the mask shows nothing changed, keep
 * remembered objects in slots checked against the marker K.l_2.a, and finally store a restart
 * object on composer.u(). Alongside them sit paragraph binary searches, text-unit packing, span
 * styling, length-prefixed Parcel writing, lenient formatting, toast bookkeeping, temporary-file
 * font loading and name aliases.
 */
package app.ui

import D.w_2
import E0.J_2
import E0.q_2
import H.T0_2
import H.Y0_2
import H.Z0_2
import K.U_2
import K.a0_2
import K.f0_2
import K.p_2
import K0.A_2
import M3.v_2
import Q0.n_2
import T.o_2
import actions.StaticAction
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.autofill.AutofillId
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.layout.onGloballyPositioned
import ui.ZIndexElement
import platform.AndroidLocals as AndroidCompositionLocals_androidKt
import config.Keys
import config.Role
import core.AppState
import core.Core
import core.Failed
import core.Loading
import core.Ready
import core.SignedOut
import d0.N_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import json.JsonReads
import kit.ButtonKind
import kit.CashOutRestart
import kit.Kit
import kit.ReadyContent
import kit.SemanticsSetter
import kit.StateAction
import kit.Theme
import kit.Tone
import misc.Misc
import money.LocaleInfo
import money.Money
import net.ConnectionState
import outline.ComposerOutline
import pickers.Pickers
import restarts.IndexRestart
import restarts.ModifierRestart
import screens.AcceptLegalTask
import screens.AuthTask
import screens.CashOutActions
import screens.CashOutDone
import screens.CashOutForm
import screens.ConnectionWatcher
import screens.CoreAction
import screens.CoreLoader
import screens.DocumentUpload
import screens.EarningsLoader
import screens.FlagAction
import screens.LegalLoader
import screens.LegalRestart
import screens.Loaded
import screens.LoadingOrErrorRestart
import screens.LoginRestart
import screens.OnCloseRestart
import screens.OpenLink
import screens.PageContent
import screens.ReadyShellRestart
import screens.RunAction
import screens.ScreenParts
import screens.SeenCallback
import screens.SeenMarkerRestart
import screens.SignupDone
import screens.StatusStripRestart
import screens.TextSetter
import screens.Toast
import screens.ToastContent
import screens.ToastTimer
import screens.Toasts
import screens.UpdateRequiredRestart
import screens.VehicleSave
import sheets.CashOutTask
import sheets.CreditContent
import sheets.DismissAction
import sheets.DocumentsContent
import sheets.InfoRowRestart
import sheets.LabeledValueRestart
import sheets.SheetRestart
import sheets.VehicleContent
import signup.Signup
import support.Support
import uploads.PickHandler
import v.X_2
import v.Z_2
import v.i0_2
import v.t_2

/**
 * Shared screens, text and parcel helpers and font loading used across the app.
 */
abstract class AppComposables {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    /** Picks the font closest to regular weight, preferring upright styles. */
    open fun findBestFont(fonts: Array<d1.d_2>): d1.d_2? {
        // Each font scores twice the distance of its c from 400, plus 1 when d is true. The lowest
        // score wins, and because the comparison is strict, the first of several equal scores is
        // kept. Example: c=400 with d true scores 1 and c=500 with d false scores 200, while c=400
        // with d false scores 0 and beats both. An empty array leaves best null.
        var best: d1.d_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val weightDistance = Math.abs(font.c - 400) * 2
            val score = (if (font.d) 1 else 0) + weightDistance
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /** Copies the stream into a temporary cache file and loads a typeface from it. */
    open fun createFromStream(context: Context, stream: InputStream): Typeface? {
        // Each name is built from the process id, the thread id and a counter from 0 to 99.
        // createNewFile returns true only when it has made a new file, so a name that already
        // exists moves on to the next counter, and so does an IOException. When there is no cache
        // directory, no attempt is made at all.
        val cacheDir = context.cacheDir
        var file: File? = null
        if (cacheDir != null) {
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (attempt in 0 until 100) {
                val candidate = File(cacheDir, prefix + attempt)
                try {
                    if (candidate.createNewFile()) {
                        file = candidate
                        break
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
        }
        // Reached when there is no cache directory or when all 100 names were refused, before
        // anything is read from the stream.
        if (file == null) {
            return null
        }
        // The finally block deletes the temporary file on every exit once the file exists: after
        // Typeface.createFromFile has returned, after a false copy result, and after a
        // RuntimeException, which also becomes null. The typeface is built from the file before
        // the delete runs.
        try {
            if (!Support.copyToFile(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    abstract fun onFailure(error: Throwable)

    abstract fun onResult(result: P2.w_2)

    abstract fun createFromFontInfo(context: Context, fonts: Array<d1.d_2>): Typeface?

    companion object {
        @JvmField
        var cachedBitmap: d0.h_2? = null

        @JvmField
        var cachedCanvas: androidx.compose.ui.graphics.Canvas? = null

        @JvmField
        var cachedDrawScope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

        // Binary search over items cast to q_2. Each item's b up to c is treated as a half-open
        // range, so the list must be sorted by b with no overlaps. It returns the index whose
        // range holds index, else -(insertion point + 1). Example with ranges [0,5) and [5,9) and
        // index 7: at mid 0, c=5 ≤ 7, so low becomes 1; at mid 1, 5 ≤ 7 < 9, so 1 is returned.
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as an unsigned value, so a low + high above Int.MAX_VALUE
                // still gives the right midpoint.
                val mid = (low + high) ushr 1
                val info = paragraphs[mid] as q_2
                // 1 means the range starts after index, so the search goes left. -1 means the
                // range ends at or before index, so it goes right. 0 means the range holds index.
                val comparison = if (info.b > index) {
                    1
                } else if (info.c <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Not found: low is the insertion point, and a caller recovers it as -result - 1.
            // Example: with [0,5) and [5,9), index 9 ends with low 2 and returns -3.
            return -(low + 1)
        }

        // Same search as findParagraphByIndex, but on each item's d up to e, again half-open, so a
        // lineIndex equal to e belongs to the next item. Example with [0,3) and [3,7): lineIndex 3
        // skips item 0 because e=3 ≤ 3 and returns 1, and lineIndex 7 returns -3.
        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphs: ArrayList<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val info = paragraphs[mid] as q_2
                val comparison = if (info.d > lineIndex) {
                    1
                } else if (info.e <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        // Searches each item's f up to g, after clamping y at both ends. A y that falls into a gap
        // between two ranges still ends in the negative insertion form.
        @JvmStatic
        fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
            // A y at or below 0 returns 0 even for an empty list. A positive y on an empty list
            // reaches paragraphs.last(), which throws NoSuchElementException.
            if (y <= 0.0f) {
                return 0
            }
            // A y at or past the last item's g maps to the last index rather than to a negative
            // value. Example with ranges [0,20) and [20,45): y=50 returns 1, y=-3 returns 0, and
            // y=30 goes through the search and returns 1.
            if (y >= (paragraphs.last() as q_2).g) {
                return paragraphs.lastIndex
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val info = paragraphs[mid] as q_2
                val comparison = if (info.f > y) {
                    1
                } else if (info.g <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        // Walks forward from the index that findParagraphByIndex returns for J_2.e(range) and
        // calls action for each item, in order, until an item starts at or after J_2.d(range).
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: (q_2) -> Unit) {
            var index = findParagraphByIndex(J_2.e(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val info = paragraphs[index] as q_2
                // The search above already assumes the list is sorted by b, so the first item at
                // or past the bound ends the walk.
                if (info.b >= J_2.d(range)) {
                    break
                }
                // An item whose b equals c spans nothing, so it is skipped without calling action.
                if (info.b != info.c) {
                    action(info)
                }
                index++
            }
        }

        // The message starts with value.toString(), so a null value is printed as "null".
        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // Below API level 26 there is no AutofillId and null is returned. From 26 on, the platform
        // id from z0.e_2.a(view) is wrapped as AutofillIdCompat.
        @JvmStatic
        fun autofillId(view: View?): androidx.core.view.autofill.AutofillIdCompat? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = z0.e_2.a(view)
                return androidx.core.view.autofill.AutofillIdCompat.toAutofillIdCompat(id)
            }
            return null
        }

        // Uses the application context when there is one and the given context otherwise. The file
        // name is one fixed string, so every caller reads and writes the same preferences file.
        @JvmStatic
        fun messagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        // Both sp helpers convert to Float and pack with the unit type 1L shl 32 (4294967296). The
        // Double version loses precision in toFloat; for example, 0.1 becomes the nearest Float.
        @JvmStatic
        fun spFromDouble(value: Double): Long {
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun sp(value: Int): Long {
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        // Tests bits 32 to 39, where packTextUnit stores the unit type. Example: sp(16) is
        // 0x1_4180_0000, and ANDed with 0xff00000000 it gives 0x100000000, not 0, so it is not
        // unspecified. A value holding only low 32 float bits is unspecified.
        @JvmStatic
        fun isUnspecified(value: Long): Boolean {
            return (value and 0xff00000000L) == 0L
        }

        // Wraps the standard sequence iterator builder, so block runs lazily, one yield at a time,
        // as the returned iterator is advanced.
        @JvmStatic
        fun <T> iteratorOf(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
            return kotlin.sequences.iterator(block)
        }

        /** Alternates the characters of both strings; [first] may be one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Example: "abc" and "de" give "adbec", and the equal-length "ab" and "cd" give
            // "acbd". A length difference of -1, or of 2 or more, throws IllegalArgumentException
            // before anything is built.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        // Starts an ACTION_VIEW activity for the parsed URL. Any Exception thrown by
        // startActivity, for example when no app can open the link, is caught and shown as a toast
        // with the translated generic error and Tone.BAD; it is not rethrown.
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            try {
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456))
            } catch (e: Exception) {
                showToast(Support.tr("error.generic"), Tone.BAD)
            }
        }

        // Keeps only the low 32 bits of the float's bit pattern and ORs the unit type above them.
        // Without the 0xffffffff mask a negative float would sign-extend over the type bits: -1f
        // has the bits 0xBF800000, which widen to 0xFFFFFFFF_BF800000. Example: packTextUnit(16f,
        // 1L shl 32) gives 0x1_4180_0000.
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long {
            return unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
        }

        // Asks the Core configuration to build the URL for path and falls back to config.apiBase
        // when that returns null. Throws IllegalStateException while Core.instance is unset.
        @JvmStatic
        fun resolveUrl(path: String): String {
            val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
            val config = core.config
            val url = config.url(path)
            return url ?: config.apiBase
        }

        // Remembers a value across compositions and lets a registry save it. It picks the saver,
        // builds a key, restores a stored value on first use, keeps that value in a T.b_2 holder,
        // and hands a T.a_2 update object to K.d_2.h whenever an input changed. It returns the
        // current value.
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: w_2?,
            init: () -> Any?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults replaces the passed saver with o_2.a, so with that bit set, saver
            // may be null. The cast on the next line needs a w_2 either way.
            val activeSaver = if ((defaults and 2) != 0) o_2.a else saver
            // Example: a composer.P of 1000 gives the key "rs", since 27·36 + 28 = 1000.
            val key = composer.P.toString(36)
            val typedSaver = activeSaver as w_2
            val registry = composer.l(T.m_2.a) as T.k_2?
            var holderSlot = composer.L()
            val empty = K.l_2.a
            var value: Any? = null
            // Only on the first pass, while the slot still holds the marker, is a stored value
            // looked up under key. It is converted through typedSaver.f, and init() runs when
            // nothing was stored or the conversion gave null.
            if (holderSlot === empty) {
                val stored = registry?.d(key)
                val restored = if (stored != null) {
                    (typedSaver.f as (Any?) -> Any?)(stored)
                } else {
                    null
                }
                val initial = restored ?: init()
                val created = T.b_2(typedSaver, registry, key, initial, inputs)
                composer.f0(created)
                holderSlot = created
            }
            val holder = holderSlot as T.b_2
            // The held value holder.g is reused only while holder.h equals the current inputs
            // element by element. Otherwise init() computes a new value. A null from either path
            // also leads to init(), so init() runs on every call for as long as the value stays
            // null.
            if (Arrays.equals(inputs, holder.h)) {
                value = holder.g
            }
            if (value == null) {
                value = init()
            }
            // Uses or rather than ||, so every comparison call runs on every pass. The update
            // object is rebuilt when any of them is true or when its slot still holds the marker.
            val anyChanged = composer.i(holder) or composer.i(typedSaver) or composer.i(registry) or
                composer.g(key) or composer.i(value) or composer.i(inputs)
            var update = composer.L()
            if (anyChanged || update === empty) {
                update = T.a_2(holder, typedSaver, registry, key, value, inputs)
                composer.f0(update)
            }
            // The update object, whether new or reused, goes to K.d_2.h together with the composer
            // on every pass.
            K.d_2.h(update as () -> Unit, composer)
            return value
        }

        /** Converts an sp or em text unit to pixels relative to [fontSize]. */
        @JvmStatic
        fun resolveTextUnit(value: Long, fontSize: Float, density: Q0.b_2): Float {
            // The unit type from Q0.m_2.b is compared with 1L shl 32, the type sp() packs, and
            // with 2L shl 32. Any other type returns Float.NaN.
            val type = Q0.m_2.b(value)
            val factor: Float
            if (n_2.a(type, 4294967296L)) {
                // For the first type, while density.o() is at most 1.05, the value goes straight
                // through density.R. Above 1.05, factor is the value's float divided by the float
                // of density.Z(fontSize), and the result is factor times fontSize.
                if (!(density.o().toDouble() > 1.05)) {
                    return density.R(value)
                }
                val scaled = density.Z(fontSize)
                factor = Q0.m_2.c(value) / Q0.m_2.c(scaled)
            } else {
                if (!n_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                // For the 2L shl 32 type the stored float multiplies fontSize: 1.5 with a fontSize
                // of 20 gives 30.
                factor = Q0.m_2.c(value)
            }
            return factor * fontSize
        }

        // Converts the packed color with N_2.w and spans it over start until end. A color equal to
        // 16 adds no span, so the text keeps its existing color.
        @JvmStatic
        fun setColor(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(N_2.w(color)), start, end, 33)
            }
        }

        // A size of type 1L shl 32 becomes an AbsoluteSizeSpan in pixels, rounded from density.R.
        // A size of type 2L shl 32 becomes a RelativeSizeSpan of its float, so 1.5 draws the text
        // at 1.5 times its size. Any other type adds no span.
        @JvmStatic
        fun setFontSize(spannable: Spannable, fontSize: Long, density: Q0.b_2, start: Int, end: Int) {
            val type = Q0.m_2.b(fontSize)
            if (n_2.a(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(Misc.roundToInt(density.R(fontSize)), false), start, end, 33)
                return
            }
            if (n_2.a(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(Q0.m_2.c(fontSize)), start, end, 33)
            }
        }

        // Reports the whole text of value.a.a: startOffset is 0 and partialEndOffset is the text's
        // length. Selection bounds come from value.b through J_2.e and J_2.d.
        @JvmStatic
        fun toExtractedText(value: A_2): ExtractedText {
            val text = ExtractedText()
            val content = value.a.a
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partialStartOffset of -1 marks the content as the complete text rather than as one
            // changed range.
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = J_2.e(selection)
            text.selectionEnd = J_2.d(selection)
            // flags is 1 only when the text contains no line break, and 0 otherwise.
            text.flags = if (!value.a.a.contains('\n')) 1 else 0
            return text
        }

        // Rounds to one decimal: digits is max(1, 0) = 1, so factor is 10. Example: 2.46 shifts to
        // 24.6 and truncates to 24; the remainder 0.6 rounds up to 25, and 2.5 comes back as
        // "2.5". 3.0 gives "3.0". NaN and the two infinities return fixed words before any
        // arithmetic.
        @JvmStatic
        fun formatDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val shifted = value * factor
            val truncated = shifted.toInt()
            val rounded = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (digits > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /** Shows a toast, replacing any with the same text and keeping the newest three. */
        @JvmStatic
        fun showToast(text: String, tone: Tone?) {
            // The counter is bumped before the toast is built, so every toast gets a new id.
            // Example: [A, B, C] plus a new D gives [B, C, D]. If D's text equals B's, B is
            // dropped first, and [A, C] plus D gives [A, C, D]. The trimmed list is passed to
            // items.j with null as its first argument.
            Toasts.lastId += 1L
            val toast = Toast(Toasts.lastId, text, tone)
            val items = Toasts.messages
            val current = items.value as Iterable<*>
            val kept = ArrayList<Any?>()
            for (item in current) {
                if ((item as Toast).text != text) {
                    kept.add(item)
                }
            }
            items.j(null, (kept + toast).takeLast(3))
        }

        @JvmStatic
        fun showSuccess(text: String) {
            showToast(text, Tone.OK)
        }

        // Shows a legal document for acceptance. The screen has a header with the title and a
        // sign-out button, a scrollable body, and a footer with the accept button, a
        // delete-account link and fixed footer text. While the delete flag is set, the delete
        // dialog replaces the whole screen.
        @JvmStatic
        fun LegalScreen(legal: v_2, onAccepted: () -> Unit, composer: p_2, changed: Int) {
            composer.X(75261231)
            // legal adds 4 when composer.i reports it changed and 2 otherwise; onAccepted adds 32
            // or 16. The body is skipped only when bit 0 is clear, the 2 and 16 bits are set and
            // composer.C() is true. Example: both unchanged with changed 0 gives 18, and 18 and
            // 0x13 = 18. A changed legal gives 20, and 20 and 0x13 = 16, so the body runs.
            val dirty = (if (composer.i(legal)) 4 else 2) or changed or (if (composer.i(onAccepted)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                // Only the kind field of legal is read, and a missing kind defaults to TERMS. The
                // document that is drawn comes from documentState.
                val kind = JsonReads.string(legal, "kind") ?: "TERMS"
                composer.V(217836204)
                var documentSlot = composer.L()
                val empty = K.l_2.a
                val policy = U_2.i
                // Each remembered object is created only when the slot value is the marker K.l_2.a
                // and is then passed to composer.f0; later passes reuse the cast slot value.
                // documentState and errorState start as null and retryState starts at 0.
                if (documentSlot === empty) {
                    documentSlot = K.d_2.L(null, policy)
                    composer.f0(documentSlot)
                }
                val documentState = documentSlot as a0_2
                var errorSlot = ComposerOutline.switchGroup(composer, false, 217838379)
                if (errorSlot === empty) {
                    errorSlot = K.d_2.L(null, policy)
                    composer.f0(errorSlot)
                }
                val errorState = errorSlot as a0_2
                var retrySlot = ComposerOutline.switchGroup(composer, false, 217840444)
                if (retrySlot === empty) {
                    retrySlot = K.d_2.L(0, policy)
                    composer.f0(retrySlot)
                }
                val retryState = retrySlot as a0_2
                composer.q(false)
                val current = documentState.value as v_2?
                composer.V(217843141)
                val documentChanged = composer.g(current)
                var seenSlot = composer.L()
                // The seen flag is recreated as false whenever composer.g reports the document
                // value as changed, so each newly loaded document starts unseen.
                if (documentChanged || seenSlot === empty) {
                    seenSlot = K.d_2.L(false, policy)
                    composer.f0(seenSlot)
                }
                val seenState = seenSlot as a0_2
                var deleteSlot = ComposerOutline.switchGroup(composer, false, 217845056)
                if (deleteSlot === empty) {
                    deleteSlot = K.d_2.L(false, policy)
                    composer.f0(deleteSlot)
                }
                val deleteState = deleteSlot as a0_2
                composer.q(false)
                val retryCount: Int = (retryState.value as Number).toInt()
                composer.V(217847497)
                val loaderChanged = composer.i(core) or composer.g(kind)
                var loader = composer.L()
                // A new LegalLoader is made when core or kind changes and is given documentState
                // and errorState. K.d_2.g then receives kind and the current retry count along
                // with it, so a bumped retry count reaches it as a changed argument.
                if (loaderChanged || loader === empty) {
                    loader = LegalLoader(documentState, errorState, null, kind, core)
                    composer.f0(loader)
                }
                composer.q(false)
                K.d_2.g(kind, retryCount, loader as (Any?, Any?) -> Any?, composer)
                composer.V(217857389)
                // acceptTask is rebuilt when onAccepted's bits read 32, or when core or seenState
                // report a change. It gets core, onAccepted and the document, seen and retry
                // states. Kit.rememberAction wraps it as accept, and accept's error() and isBusy()
                // drive the footer.
                val acceptChanged = ((dirty and 0x70) == 32) or (composer.i(core) or composer.g(seenState))
                var acceptTask = composer.L()
                if (acceptChanged || acceptTask === empty) {
                    acceptTask = AcceptLegalTask(core, onAccepted, documentState, seenState, retryState, null, 0)
                    composer.f0(acceptTask)
                }
                composer.q(false)
                val accept = Kit.rememberAction(acceptTask as (Any?) -> Any?, composer)
                val document = documentState.value as v_2?
                composer.V(217875469)
                // While the delete flag is true, only DeleteAccountDialog is drawn, and its
                // dismiss action is StateAction(deleteState, 2). The early return stores
                // LegalRestart with 0 as its last argument and skips the restart at the end, so
                // each path stores exactly one restart.
                if (deleteState.value as Boolean) {
                    composer.V(217876626)
                    var dismiss = composer.L()
                    if (dismiss === empty) {
                        dismiss = StateAction(deleteState, 2)
                        composer.f0(dismiss)
                    }
                    composer.q(false)
                    ScreenParts.DeleteAccountDialog(dismiss as () -> Unit, composer, 6)
                    composer.q(false)
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = LegalRestart(legal, onAccepted, changed, 0)
                        return
                    }
                    return
                }
                composer.q(false)
                val modifierBase = W.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val background = Theme.colors(composer).background
                val rectangle = N_2.a
                val rootModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle)
                val top = v.i_2.b
                val start = W.b_2.p
                val rootPolicy = v.q_2.a(top, start, composer, 0)
                // emit the root column node
                val rootHash = composer.P
                val rootLocals = composer.n()
                val rootMaterialized = W.a_2.c(composer, rootModifier)
                val factory = v0.j_2.b
                // Most layout nodes below follow this sequence. Read composer.P and composer.n()
                // and materialize the modifier. Call composer.Z(), then composer.m(factory) when
                // composer.O is true or composer.i0() otherwise. Set the policy, locals and
                // modifier through K.d_2.V, calling o3.i_2.h with the hash when composer.O is true
                // or the slot differs from it. Each node is closed later by composer.q(true).
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                val setPolicy = v0.j_2.f
                K.d_2.V(composer, rootPolicy, setPolicy)
                val setLocals = v0.j_2.e
                K.d_2.V(composer, rootLocals, setLocals)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != rootHash) {
                    o3.i_2.h(rootHash, composer, rootHash, setHash)
                }
                val setModifier = v0.j_2.d
                K.d_2.V(composer, rootMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f),
                        Theme.colors(composer).surface,
                        rectangle
                    ),
                    Kit.gapMedium
                )
                val centerVertically = W.b_2.n
                val headerPolicy = X_2.b(v.i_2.a, centerVertically, composer, 48)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val headerMaterialized = W.a_2.c(composer, headerModifier)
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, headerPolicy, setPolicy)
                K.d_2.V(composer, headerLocals, setLocals)
                if (composer.O || composer.L() != headerHash) {
                    o3.i_2.h(headerHash, composer, headerHash, setHash)
                }
                K.d_2.V(composer, headerMaterialized, setModifier)
                // The title falls back to the translated terms title while the document is null or
                // has no title field.
                val title = JsonReads.string(document, "title") ?: Support.tr("terms.title")
                val weighted = Z_2.a()
                composer.V(-1663167671)
                var titleSemantics = composer.L()
                if (titleSemantics === empty) {
                    titleSemantics = SemanticsSetter(8)
                    composer.f0(titleSemantics)
                }
                composer.q(false)
                val titleModifier = C0.l_2.a(weighted, false, titleSemantics as (Any?) -> Any?)
                val titleWeight = J0.k_2.i
                T0_2.b(title, titleModifier, 0L, sp(16), titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131028)
                val signOutLabel = Support.tr("common.signOut")
                composer.V(-1663164018)
                val signOutChanged = composer.i(core)
                var signOut = composer.L()
                // The sign-out button runs CoreAction(core, 0), which is rebuilt only when core
                // changes.
                if (signOutChanged || signOut === empty) {
                    signOut = CoreAction(core, 0)
                    composer.f0(signOut)
                }
                composer.q(false)
                Kit.Button(signOutLabel, signOut as () -> Unit, null, ButtonKind.GHOST, null, false, false, false, composer,
                    3072, 244)
                composer.q(true)
                // The body column scrolls with the state from Support.rememberScroll, has large
                // padding and small spacing, and holds either the spinner or error, or the
                // sections, seen marker and PDF link.
                val bodyModifier = androidx.compose.foundation.layout.a_2.f(
                    Support.scrollable(t_2.a(), Support.rememberScroll(composer)),
                    Kit.gapLarge
                )
                val bodyPolicy = v.q_2.a(v.i_2.g(Kit.gapSmall), start, composer, 6)
                val bodyHash = composer.P
                val bodyLocals = composer.n()
                val bodyMaterialized = W.a_2.c(composer, bodyModifier)
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, bodyPolicy, setPolicy)
                K.d_2.V(composer, bodyLocals, setLocals)
                if (composer.O || composer.L() != bodyHash) {
                    o3.i_2.h(bodyHash, composer, bodyHash, setHash)
                }
                K.d_2.V(composer, bodyMaterialized, setModifier)
                // With no document yet, errorState decides what is shown: null shows Kit.Spinner,
                // and any Throwable shows Kit.ErrorText.
                if (document == null) {
                    composer.V(-18250580)
                    if (errorState.value as Throwable? == null) {
                        composer.V(-1663155483)
                        Kit.Spinner(null, composer, 0, 1)
                    } else {
                        composer.V(-1663154992)
                        Kit.ErrorText(errorState.value as Throwable?, null, composer, 0)
                    }
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V(-18131540)
                    composer.V(-1663152732)
                    val sections = JsonReads.objects(document, "sections")
                    val sectionCount = sections.size
                    // Sections and their blocks are drawn in list order. A blank or missing
                    // heading draws no heading text, and a missing block text is drawn as an empty
                    // string.
                    for (sectionIndex in 0 until sectionCount) {
                        val section = sections[sectionIndex] as v_2
                        val heading = JsonReads.string(section, "heading") ?: ""
                        composer.V(-1663149656)
                        if (!heading.isBlank()) {
                            val headingWeight = J0.k_2.i
                            composer.V(-1663146743)
                            var headingSemantics = composer.L()
                            if (headingSemantics === empty) {
                                headingSemantics = SemanticsSetter(9)
                                composer.f0(headingSemantics)
                            }
                            composer.q(false)
                            T0_2.b(heading, C0.l_2.a(modifierBase, false, headingSemantics as (Any?) -> Any?), 0L, 0L,
                                headingWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131036)
                        }
                        composer.q(false)
                        composer.V(-1663145465)
                        val blocks = JsonReads.objects(section, "blocks")
                        val blockCount = blocks.size
                        for (blockIndex in 0 until blockCount) {
                            val block = blocks[blockIndex] as v_2
                            // Blocks of kind ITEM get a bullet and a space before their text, and
                            // every other kind gets no prefix. Example: kind ITEM with text x
                            // shows "• x".
                            val bullet = if (JsonReads.string(block, "kind") == "ITEM") "\u2022 " else ""
                            val blockText = JsonReads.string(block, "text") ?: ""
                            T0_2.b(bullet + blockText, null, Theme.colors(composer).muted, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066)
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    composer.V(-1663138704)
                    // The SeenMarker comes after the last section and so lies below all of them.
                    // Its callback is StateAction(seenState, 3), rebuilt when seenState reports a
                    // change.
                    val seenChanged = composer.g(seenState)
                    var markSeen = composer.L()
                    if (seenChanged || markSeen === empty) {
                        markSeen = StateAction(seenState, 3)
                        composer.f0(markSeen)
                    }
                    composer.q(false)
                    SeenMarker(markSeen as () -> Unit, composer, 0)
                    // A PDF link appears only when pdf_path is present. Its label falls back to
                    // PDF, and tapping it runs OpenLink with the context and that path.
                    val pdfPath = JsonReads.string(document, "pdf_path")
                    if (pdfPath != null) {
                        val downloadLabel = JsonReads.string(document, "download_label")
                        val label = downloadLabel ?: "PDF"
                        composer.V(1538606366)
                        val openChanged = composer.i(context) or composer.g(pdfPath)
                        var open = composer.L()
                        if (openChanged || open === empty) {
                            open = OpenLink(0, context, pdfPath)
                            composer.f0(open)
                        }
                        composer.q(false)
                        T0_2.b(label, androidx.compose.foundation.a_2.d(modifierBase, false, null, null, open as () -> Unit, 7),
                            Theme.colors(composer).link, sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131056)
                    }
                    composer.q(false)
                }
                composer.q(true)
                val footerModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f),
                        Theme.colors(composer).surface,
                        rectangle
                    ),
                    Kit.gapMedium
                )
                val footerPolicy = v.q_2.a(v.i_2.g(Kit.gapSmall), start, composer, 6)
                val footerHash = composer.P
                val footerLocals = composer.n()
                val footerMaterialized = W.a_2.c(composer, footerModifier)
                val footerFactory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(footerFactory) else composer.i0()
                K.d_2.V(composer, footerPolicy, v0.j_2.f)
                K.d_2.V(composer, footerLocals, v0.j_2.e)
                val footerSetHash = v0.j_2.g
                if (composer.O || composer.L() != footerHash) {
                    o3.i_2.h(footerHash, composer, footerHash, footerSetHash)
                }
                K.d_2.V(composer, footerMaterialized, v0.j_2.d)
                composer.V(-1663120941)
                // The accept error, label and button appear only once a document is loaded. The
                // button is busy while accept.isBusy() is true, and the label falls back to the
                // translated continue text.
                if (document != null) {
                    Kit.ErrorText(accept.error(), null, composer, 0)
                    val acceptLabel = JsonReads.string(document, "accept_label") ?: Support.tr("common.continue")
                    val primary = ButtonKind.PRIMARY
                    val busy = accept.isBusy()
                    composer.V(-1663117173)
                    val runChanged = composer.i(accept)
                    var run = composer.L()
                    if (runChanged || run === empty) {
                        run = RunAction(accept, 0)
                        composer.f0(run)
                    }
                    composer.q(false)
                    Kit.Button(acceptLabel, run as () -> Unit, null, primary, null, busy, false, true, composer, 12585984, 84)
                }
                composer.q(false)
                // The delete link only sets the dialog flag through StateAction(deleteState, 4).
                // The dialog branch above then replaces the screen on the next pass.
                val deleteLabel = Support.tr("account.delete")
                composer.V(-1663112849)
                var openDelete = composer.L()
                if (openDelete === empty) {
                    openDelete = StateAction(deleteState, 4)
                    composer.f0(openDelete)
                }
                composer.q(false)
                Kit.DangerLink(deleteLabel, openDelete as () -> Unit, null, composer, 48)
                T0_2.b("Created by Alex Example. All Rights Reserved. Copyright 2020 - 2030", null,
                    Theme.colors(composer).muted, sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                    131058)
                composer.q(true)
                composer.q(true)
            }
            // Normal end of the screen: LegalRestart is stored with the original legal, onAccepted
            // and changed, and 1 as its last argument.
            val scope = composer.u()
            if (scope != null) {
                scope.d = LegalRestart(legal, onAccepted, changed, 1)
            }
        }

        // A null bundle writes nothing, so the field is simply absent. Otherwise the bundle sits
        // between beginVariableData and finishVariableData, which add the id header and the byte
        // length; writeParcelable and writeString frame their data the same way.
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeBundle(bundle)
            finishVariableData(parcel, start)
        }

        // Root composable. It collects core.state through K.d_2.v and draws one screen for it
        // inside a full-size node on the theme background: a centered spinner for Loading, the
        // error and a retry button for Failed, LoginScreen for SignedOut, and UpdateRequired or
        // ReadyShell for Ready. ToastStack is drawn last in the same node for every state.
        @JvmStatic
        fun AppRoot(changed: Int, composer: p_2) {
            composer.X(-86399539)
            // Only changed is examined. The body is skipped when its low bits read 2, meaning bit
            // 1 is set and bit 0 is clear, and composer.C() is true.
            if ((changed and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val appState = K.d_2.v(core.state, composer)
                val modifierBase = W.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val background = androidx.compose.foundation.a_2.a(fillMaxSize, Theme.colors(composer).background, N_2.a)
                val rootModifier = i0_2.a(background, v.J_2.e(composer).k)
                val rootPolicy = v.n_2.e(W.b_2.d, false)
                val rootHash = composer.P
                val rootLocals = composer.n()
                val rootMaterialized = W.a_2.c(composer, rootModifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                val setPolicy = v0.j_2.f
                K.d_2.V(composer, rootPolicy, setPolicy)
                val setLocals = v0.j_2.e
                K.d_2.V(composer, rootLocals, setLocals)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != rootHash) {
                    o3.i_2.h(rootHash, composer, rootHash, setHash)
                }
                val setModifier = v0.j_2.d
                K.d_2.V(composer, rootMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val state = appState.value as AppState?
                if (state is Loading) {
                    composer.V(-1028755708)
                    val centerPolicy = v.n_2.e(W.b_2.h, false)
                    val hash = composer.P
                    val locals = composer.n()
                    val materialized = W.a_2.c(composer, fillMaxSize)
                    composer.Z()
                    if (composer.O) composer.m(factory) else composer.i0()
                    K.d_2.V(composer, centerPolicy, setPolicy)
                    K.d_2.V(composer, locals, setLocals)
                    if (composer.O || composer.L() != hash) {
                        o3.i_2.h(hash, composer, hash, setHash)
                    }
                    K.d_2.V(composer, materialized, setModifier)
                    Kit.Spinner(null, composer, 0, 1)
                    composer.q(true)
                    composer.q(false)
                } else if (state is Failed) {
                    composer.V(-1028751981)
                    val errorModifier = androidx.compose.foundation.layout.a_2.f(fillMaxSize, Kit.gapLarge)
                    val errorPolicy = v.q_2.a(v.i_2.c, W.b_2.p, composer, 6)
                    val hash = composer.P
                    val locals = composer.n()
                    val materialized = W.a_2.c(composer, errorModifier)
                    composer.Z()
                    if (composer.O) composer.m(factory) else composer.i0()
                    K.d_2.V(composer, errorPolicy, setPolicy)
                    K.d_2.V(composer, locals, setLocals)
                    if (composer.O || composer.L() != hash) {
                        o3.i_2.h(hash, composer, hash, setHash)
                    }
                    K.d_2.V(composer, materialized, setModifier)
                    Kit.ErrorText(state.error, null, composer, 0)
                    // A spacer of height gapMedium separates the error text from the retry button.
                    // The button runs CoreAction(core, 3), which is rebuilt when core changes.
                    v.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, Kit.gapMedium))
                    val retryLabel = Support.tr("common.retry")
                    composer.V(226035749)
                    val retryChanged = composer.i(core)
                    var retry = composer.L()
                    if (retryChanged || retry === K.l_2.a) {
                        retry = CoreAction(core, 3)
                        composer.f0(retry)
                    }
                    composer.q(false)
                    Kit.Button(retryLabel, retry as () -> Unit, null, ButtonKind.PRIMARY, null, false, false, true, composer,
                        12585984, 116)
                    composer.q(true)
                    composer.q(false)
                } else if (state is SignedOut) {
                    composer.V(-1028742013)
                    // A signed-out state passes its info to LoginScreen, which reads the brand
                    // name and the dev_tools flag from it.
                    LoginScreen(state.info, composer, 0)
                    composer.q(false)
                } else {
                    // An AppState that matches none of the four kinds throws
                    // NoWhenBranchMatchedException, after closing the group it opened.
                    if (state !is Ready) {
                        composer.V(-1028756806)
                        composer.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.V(-1826181853)
                    val version = JsonReads.obj(state.data, "version")
                    // A ready state whose data has version.status equal to UPDATE_REQUIRED shows
                    // only UpdateRequired, with version.store_url. Any other or missing status
                    // shows ReadyShell with ReadyContent(state) as its content.
                    if (JsonReads.string(version, "status") == "UPDATE_REQUIRED") {
                        composer.V(-1028736802)
                        UpdateRequired(JsonReads.string(version, "store_url"), composer, 0)
                        composer.q(false)
                    } else {
                        composer.V(-1028735347)
                        ReadyShell(state, S.f_2.b(1007233079, ReadyContent(state), composer), composer, 48)
                        composer.q(false)
                    }
                    composer.q(false)
                }
                // Placed with boxScope.a(W.b_2.k) in the root node, after the content of whichever
                // state is shown.
                ToastStack(boxScope.a(W.b_2.k), composer, 0)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = IndexRestart(changed, 8)
            }
        }

        // Same framing as writeBundle; flags is passed to writeToParcel unchanged.
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishVariableData(parcel, start)
        }

        // Draws one full-width row on surfaceVariant: a muted icon of size 16 and then muted 13 sp
        // text. The row's semantics come from SemanticsSetter(19).
        @JvmStatic
        fun StatusStrip(icon: String?, text: String?, composer: p_2, changed: Int) {
            composer.X(455851346)
            // Only text is compared, and icon adds no bits, so icon's change state comes only from
            // changed. The skip test on 18 works as in LegalScreen.
            val dirty = changed or (if (composer.g(text)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                val stripModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0f),
                        Theme.colors(composer).surfaceVariant,
                        N_2.a
                    ),
                    Kit.gapMedium,
                    6
                )
                composer.V(780667710)
                var semantics = composer.L()
                if (semantics === K.l_2.a) {
                    semantics = SemanticsSetter(19)
                    composer.f0(semantics)
                }
                composer.q(false)
                val rowModifier = C0.l_2.a(stripModifier, false, semantics as (Any?) -> Any?)
                val rowPolicy = X_2.b(v.i_2.g(Kit.gapSmall), W.b_2.n, composer, 54)
                val hash = composer.P
                val locals = composer.n()
                val materialized = W.a_2.c(composer, rowModifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, rowPolicy, v0.j_2.f)
                K.d_2.V(composer, locals, v0.j_2.e)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != hash) {
                    o3.i_2.h(hash, composer, hash, setHash)
                }
                K.d_2.V(composer, materialized, v0.j_2.d)
                Kit.Icon(icon, null, 16, Theme.colors(composer).muted, null, composer, 438, 16)
                // (dirty shr 3) and 0xe moves text's bits from the second parameter group into the
                // first, because text is T0_2.b's first argument; 0xc00 is then ORed in.
                T0_2.b(text, null, Theme.colors(composer).muted, sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 131058)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = StatusStripRestart(changed, 0, icon, text)
            }
        }

        // A null string writes nothing at all, whereas Parcel.writeString itself would record the
        // null.
        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeString(value)
            finishVariableData(parcel, start)
        }

        // Credit page. It loads three values through ScreenParts.rememberLoader, each with an
        // empty key array and a CoreLoader (10, 11 or 12) that is rebuilt only when core changes,
        // and draws CreditContent in a Kit.Page. The cash-out sheet opens above the page when its
        // flag is set.
        @JvmStatic
        fun CreditScreen(onClose: () -> Unit, composer: p_2, changed: Int) {
            composer.X(-141922126)
            // When changed already carries bits for onClose (changed and 6 nonzero), composer.i is
            // not called. Otherwise onClose adds 4 if it changed and 2 if not.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.i(onClose)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val walletKeys = arrayOfNulls<Any>(0)
                composer.V(-1519100741)
                val walletChanged = composer.i(core)
                var walletLoad = composer.L()
                val empty = K.l_2.a
                if (walletChanged || walletLoad === empty) {
                    walletLoad = CoreLoader(10, null, core)
                    composer.f0(walletLoad)
                }
                composer.q(false)
                val walletPair = ScreenParts.rememberLoader(walletKeys, walletLoad as (Any?) -> Any?, composer)
                val wallet = walletPair.first as Loaded
                val reloadWallet = walletPair.second as () -> Unit
                val creditKeys = arrayOfNulls<Any>(0)
                composer.V(-1519097816)
                val creditsChanged = composer.i(core)
                var creditsLoad = composer.L()
                if (creditsChanged || creditsLoad === empty) {
                    creditsLoad = CoreLoader(11, null, core)
                    composer.f0(creditsLoad)
                }
                composer.q(false)
                val creditsPair = ScreenParts.rememberLoader(creditKeys, creditsLoad as (Any?) -> Any?, composer)
                val credits = creditsPair.first as Loaded
                val reloadCredits = creditsPair.second as () -> Unit
                val summaryKeys = arrayOfNulls<Any>(0)
                composer.V(-1519094563)
                val summaryChanged = composer.i(core)
                var summaryLoad = composer.L()
                if (summaryChanged || summaryLoad === empty) {
                    summaryLoad = CoreLoader(12, null, core)
                    composer.f0(summaryLoad)
                }
                composer.q(false)
                val summaryPair = ScreenParts.rememberLoader(summaryKeys, summaryLoad as (Any?) -> Any?, composer)
                val summary = summaryPair.first as Loaded
                val reloadSummary = summaryPair.second as () -> Unit
                composer.V(-1519092433)
                var cashOutSlot = composer.L()
                if (cashOutSlot === empty) {
                    cashOutSlot = K.d_2.L(false, U_2.i)
                    composer.f0(cashOutSlot)
                }
                val showCashOut = cashOutSlot as a0_2
                composer.q(false)
                val walletData = wallet.value as v_2?
                val payable = JsonReads.long(summary.value as v_2?, "payable_balance")
                // This is the summary's payable_balance, or 0 while the summary is missing or
                // lacks that field. The same number is the sheet's balance and the figure passed
                // to CreditContent.
                val payableBalance = payable ?: 0L
                composer.V(-1519088568)
                // The sheet needs both the flag and loaded wallet data, so while the wallet is
                // still loading the flag can be true with no sheet shown. The currency defaults to
                // an empty string.
                if (showCashOut.value as Boolean && walletData != null) {
                    val currency = JsonReads.string(walletData, "currency") ?: ""
                    composer.V(-1519086145)
                    var dismiss = composer.L()
                    if (dismiss === empty) {
                        dismiss = DismissAction(showCashOut, 9)
                        composer.f0(dismiss)
                    }
                    composer.q(false)
                    composer.V(-1519085412)
                    // CashOutDone is rebuilt when any of the three reload functions changes, and
                    // it is given all three of them together with the flag.
                    val doneChanged = composer.g(reloadWallet) or composer.g(reloadCredits) or composer.g(reloadSummary)
                    var done = composer.L()
                    if (doneChanged || done === empty) {
                        done = CashOutDone(reloadWallet, reloadCredits, reloadSummary, showCashOut, 1)
                        composer.f0(done)
                    }
                    composer.q(false)
                    CashOutSheet(currency, payableBalance, dismiss as () -> Unit, done as () -> Unit, composer, 384)
                }
                composer.q(false)
                // (dirty shl 3) and 0x70 moves onClose's bits from bits 1–3 to bits 4–6, the group
                // of Page's second argument, and 0x6000 is ORed in. Example: dirty 4 gives 32, and
                // 32 or 0x6000 = 0x6020.
                Kit.Page(
                    Support.tr("menu.credit"), onClose, null, null,
                    S.f_2.b(-374931835,
                        CreditContent(wallet, reloadWallet, walletData, payableBalance, credits, reloadCredits, showCashOut),
                        composer),
                    composer, ((dirty shl 3) and 0x70) or 0x6000
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = OnCloseRestart(onClose, changed, 5)
            }
        }

        // After the header comes the element count. Each element then follows as a single 0 for
        // null, or as a length int followed by the element's bytes.
        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val item = values[index]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    // The marker int is first written as 1. After writeToParcel it is overwritten
                    // with the number of bytes the element wrote, and the position returns to the
                    // end. Example: an element that writes 24 bytes leaves 24 in front of its
                    // data.
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    item.writeToParcel(parcel, flags)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        // Documents page. From profile it works out the newest document per type, the required
        // types and the missing types. It passes these, with the upload action, the picker and the
        // pending type, to DocumentsContent inside Kit.Page. Picked files reach DocumentUpload
        // through PickHandler and Pickers.rememberPicker.
        @JvmStatic
        fun DocumentsScreen(profile: v_2?, onClose: () -> Unit, onChanged: () -> Unit, composer: p_2, changed: Int) {
            composer.X(383704792)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(profile)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClose)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composer.i(onChanged)) 256 else 128) else dirty
            // There are three groups, so the body is skipped when the 2, 16 and 128 bits are set,
            // bit 0 is clear and composer.C() is true. Example: all unchanged gives 146. A changed
            // profile gives 148, and 148 and 0x93 = 144, so the body runs.
            if ((fullDirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                composer.V(-678194482)
                var pendingSlot = composer.L()
                val empty = K.l_2.a
                val policy = U_2.i
                if (pendingSlot === empty) {
                    pendingSlot = K.d_2.L(null, policy)
                    composer.f0(pendingSlot)
                }
                val pendingType = pendingSlot as a0_2
                var uploadErrorSlot = ComposerOutline.switchGroup(composer, false, -678192527)
                if (uploadErrorSlot === empty) {
                    uploadErrorSlot = K.d_2.L(null, policy)
                    composer.f0(uploadErrorSlot)
                }
                val uploadError = uploadErrorSlot as a0_2
                composer.q(false)
                composer.V(-678189839)
                // (fullDirty and 0x380) == 256 holds when onChanged was reported as changed, so
                // DocumentUpload is rebuilt for a new onChanged or a new core.
                val uploadChanged = composer.i(core) or ((fullDirty and 0x380) == 256)
                var upload = composer.L()
                if (uploadChanged || upload === empty) {
                    upload = DocumentUpload(core, onChanged, pendingType, uploadError, null, 2)
                    composer.f0(upload)
                }
                composer.q(false)
                val uploadAction = Kit.rememberAction(upload as (Any?) -> Any?, composer)
                composer.V(-678175017)
                val pickChanged = composer.i(uploadAction)
                var onPicked = composer.L()
                if (pickChanged || onPicked === empty) {
                    // PickHandler is rebuilt when uploadAction changes, and it also receives
                    // uploadError.
                    onPicked = PickHandler(uploadAction, 7, uploadError)
                    composer.f0(onPicked)
                }
                composer.q(false)
                val picker = Pickers.rememberPicker(false, onPicked as (Any?) -> Any?, composer, 6)
                // newest non-superseded document per type
                val latest = HashMap<Any?, Any?>()
                // For each doc_type, keeps the document with the greatest created_at, compared as
                // plain strings. Entries without doc_type or with status SUPERSEDED are ignored. A
                // later entry with an equal or smaller created_at is skipped, so on a tie the
                // first one stays. Example: "b" then "a" keeps "b". A missing created_at compares
                // as an empty string and so never replaces one that has a value.
                val documents = JsonReads.objects(profile, "documents")
                val documentCount = documents.size
                for (index in 0 until documentCount) {
                    val document = documents[index] as v_2
                    val type = JsonReads.string(document, "doc_type") ?: continue
                    val previous = latest[type] as v_2?
                    if (JsonReads.string(document, "status") != "SUPERSEDED") {
                        if (previous != null) {
                            val created = JsonReads.string(document, "created_at") ?: ""
                            val previousCreated = JsonReads.string(previous, "created_at") ?: ""
                            if (created.compareTo(previousCreated) <= 0) {
                                continue
                            }
                        }
                        latest[type] = document
                    }
                }
                // Each required_documents entry is split on |, so "x|y" adds both x and y. The
                // LinkedHashSet keeps first-seen order and drops repeats. Types that already have
                // a latest document are added afterwards, so they appear even when they are not
                // listed.
                val required = LinkedHashSet<Any?>()
                for (entry in JsonReads.strings(profile, "required_documents") as ArrayList<String>) {
                    required.addAll(entry.split("|"))
                }
                required.addAll(latest.keys)
                // missing_documents entries are split the same way and collected into a set that
                // is only used for membership tests.
                val missingEntries = JsonReads.strings(profile, "missing_documents")
                val missing = ArrayList<Any?>()
                val missingCount = missingEntries.size
                for (index in 0 until missingCount) {
                    missing.addAll((missingEntries[index] as String).split("|"))
                }
                val missingTypes = missing.toSet()
                // Here onClose is already in the second group, matching Page's second argument, so
                // fullDirty and 0x70 passes it on unshifted, with 0x6000 ORed in.
                Kit.Page(
                    Support.tr("docs.title"), onClose, null, null,
                    S.f_2.b(53732267, DocumentsContent(uploadAction, required, latest, picker, missingTypes, pendingType),
                        composer),
                    composer, (fullDirty and 0x70) or 0x6000
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SheetRestart(profile, onClose, onChanged, changed, 1)
            }
        }

        // Same element framing as writeTypedArray, but over a List and with flags always 0. Each
        // element is cast to Parcelable, so an element of another type throws ClassCastException.
        @JvmStatic
        fun writeTypedList(parcel: Parcel, id: Int, values: List<*>?) {
            if (values == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            val size = values.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val item = values[index] as Parcelable?
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    item.writeToParcel(parcel, 0)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        // Earnings page. A state made by K.d_2.J(1) is given to EarningsLoader, which is rebuilt
        // when core changes. The loaded value and its reload function go to PageContent inside
        // Kit.Page.
        @JvmStatic
        fun EarningsScreen(onClose: () -> Unit, composer: p_2, changed: Int) {
            composer.X(1810093794)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.i(onClose)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                composer.V(1959604766)
                var pageSlot = composer.L()
                val empty = K.l_2.a
                if (pageSlot === empty) {
                    pageSlot = K.d_2.J(1)
                    composer.f0(pageSlot)
                }
                val keys = arrayOfNulls<Any>(1)
                val pageState = pageSlot as f0_2
                composer.q(false)
                // pageState.g() is read again on every pass and is the only key given to
                // rememberLoader, so the key array changes whenever that value changes, even
                // though the loader object is kept.
                keys[0] = pageState.g()
                composer.V(1959607346)
                val loaderChanged = composer.i(core)
                var load = composer.L()
                if (loaderChanged || load === empty) {
                    load = EarningsLoader(core, pageState, null, 3)
                    composer.f0(load)
                }
                composer.q(false)
                val loaded = ScreenParts.rememberLoader(keys, load as (Any?) -> Any?, composer)
                val earnings = loaded.first as Loaded
                val reload = loaded.second as () -> Unit
                Kit.Page(
                    Support.tr("earn.title"), onClose, null, null,
                    S.f_2.b(1226062837, PageContent(earnings, reload, pageState, 8, false), composer),
                    composer, ((dirty shl 3) and 0x70) or 0x6000
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = OnCloseRestart(onClose, changed, 4)
            }
        }

        // Writes a header with id in the low 16 bits and all ones above, then a 0 placeholder for
        // the length, and returns the position where the data starts. Example: starting at 100,
        // the header goes at 100 and the placeholder at 104, and 108 is returned.
        // finishVariableData later writes the length at 108 - 4 = 104.
        @JvmStatic
        fun beginVariableData(parcel: Parcel, id: Int): Int {
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /** Invisible one-pixel line that reports when it has been laid out on screen. */
        @JvmStatic
        fun SeenMarker(onSeen: () -> Unit, composer: p_2, changed: Int) {
            composer.X(1159911149)
            val dirty = (if (composer.i(onSeen)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val markerModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0f),
                    1.0f
                )
                composer.V(264001928)
                // SeenCallback is rebuilt only when onSeen's bits read 4, meaning changed;
                // otherwise the remembered one is reused.
                val seenChanged = (dirty and 0xe) == 4
                var callback = composer.L()
                if (seenChanged || callback === K.l_2.a) {
                    callback = SeenCallback(onSeen, 0)
                    composer.f0(callback)
                }
                composer.q(false)
                // onGloballyPositioned calls the callback with the layout coordinates each time
                // this node's global position is reported, which can happen more than once, so
                // SeenCallback may run repeatedly.
                v.b_2.b(composer, markerModifier.onGloballyPositioned { (callback as (Any?) -> Any?)(it) })
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SeenMarkerRestart(onSeen, changed, 0)
            }
        }

        // First turns every argument into text, then puts the texts into successive %s markers.
        // Extra arguments are appended in square brackets, and extra markers stay in the output
        // literally. Example: ("x=%s", 1, 2) gives "x=1 [2]", and ("%s and %s", 1) gives "1 and
        // %s".
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                val text: String
                if (arg == null) {
                    text = "null"
                } else {
                    // A toString that throws is logged as a warning under the
                    // com.google.common.base.Strings logger. The argument is then replaced by
                    // <class@hash threw exception-class>, built from its class name and identity
                    // hash, so formatting carries on.
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val name = arg.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val objectText = StringBuilder(name.length + 1 + hash.length)
                            .append(name).append("@").append(hash).toString()
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectText, e)
                        val errorName = e.javaClass.name
                        StringBuilder(errorName.length + objectText.length + 8 + 1)
                            .append("<").append(objectText).append(" threw ").append(errorName).append(">")
                            .toString()
                    }
                }
                // The text is stored back into the same array that args refers to.
                values[index] = text
            }
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholder = template.indexOf("%s", templateStart)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, templateStart, placeholder)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholder + 2
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // A column with a small secondary 12 sp label above a 16 sp value drawn with weight
        // J0.k_2.i. All three arguments are compared, and the skip test on 146 works as in
        // DocumentsScreen.
        @JvmStatic
        fun LabeledValue(label: String?, value: String?, modifier: W.o_2, composer: p_2, changed: Int) {
            composer.X(1897881640)
            val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.g(value)) 32 else 16) or
                (if (composer.g(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                val columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val materialized = W.a_2.c(composer, modifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, columnPolicy, v0.j_2.f)
                K.d_2.V(composer, locals, v0.j_2.e)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != hash) {
                    o3.i_2.h(hash, composer, hash, setHash)
                }
                K.d_2.V(composer, materialized, v0.j_2.d)
                T0_2.b(label, null, Theme.colors(composer).secondary, sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, (dirty and 0xe) or 0xc00, 0, 131058)
                val valueWeight = J0.k_2.i
                T0_2.b(value, null, 0L, sp(16), valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    ((dirty shr 3) and 0xe) or 0x30c00, 0, 131030)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = LabeledValueRestart(label, value, modifier, changed, 1)
            }
        }

        // Writes end - start, the payload size in bytes, into the placeholder 4 bytes before
        // start, then moves back to the end so later writes follow the payload. start must be the
        // value that beginVariableData returned.
        @JvmStatic
        fun finishVariableData(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        // Frame for signed-in content: a full-size column with optional status strips at the top,
        // then a node with ZIndexElement that draws Support.Overlay, then a clipped node that
        // draws content. A remembered flag, which starts false, decides whether the offline or
        // reconnecting strip appears.
        @JvmStatic
        fun ReadyShell(p: Ready, content: S.a_2, composer: p_2, changed: Int) {
            composer.X(1207890221)
            if ((((if (composer.i(p)) 4 else 2) or changed) and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val connection = K.d_2.v(core.connection.status, composer)
                composer.V(-244916285)
                var noticeSlot = composer.L()
                val empty = K.l_2.a
                if (noticeSlot === empty) {
                    noticeSlot = K.d_2.L(false, U_2.i)
                    composer.f0(noticeSlot)
                }
                val showConnection = noticeSlot as a0_2
                composer.q(false)
                val status = connection.value as ConnectionState?
                composer.V(-244911586)
                // ConnectionWatcher gets the flag and the collected connection state and is passed
                // to K.d_2.e together with the current status. It is rebuilt when composer.g
                // reports the connection state as changed.
                val watchChanged = composer.g(connection)
                var watcher = composer.L()
                if (watchChanged || watcher === empty) {
                    watcher = ConnectionWatcher(showConnection, connection, null)
                    composer.f0(watcher)
                }
                composer.q(false)
                K.d_2.e(composer, status, watcher as (Any?, Any?) -> Any?)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = W.a_2.c(composer, fillMaxSize)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                val setPolicy = v0.j_2.f
                K.d_2.V(composer, columnPolicy, setPolicy)
                val setLocals = v0.j_2.e
                K.d_2.V(composer, columnLocals, setLocals)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != columnHash) {
                    o3.i_2.h(columnHash, composer, columnHash, setHash)
                }
                val setModifier = v0.j_2.d
                K.d_2.V(composer, columnMaterialized, setModifier)
                composer.V(1586766750)
                // A dev_tools flag in the ready data adds a test strip above the connection strip.
                if (JsonReads.flag(p.data, "dev_tools")) {
                    StatusStrip("info", Support.tr("common.test"), composer, 6)
                }
                composer.q(false)
                // POLLING always shows its strip, whatever the flag says. For any other status a
                // strip appears only while the flag is true; it reads offline for OFFLINE and
                // reconnecting for everything else.
                if (connection.value as ConnectionState? == ConnectionState.POLLING) {
                    composer.V(1586770016)
                    StatusStrip("wifi", Support.tr("net.polling"), composer, 6)
                    composer.q(false)
                } else {
                    if (showConnection.value as Boolean) {
                        composer.V(1586771867)
                        StatusStrip(
                            "wifi",
                            if (connection.value as ConnectionState? == ConnectionState.OFFLINE) {
                                Support.tr("net.offline")
                            } else {
                                Support.tr("net.reconnecting")
                            },
                            composer, 6
                        )
                    } else {
                        composer.V(1945375074)
                    }
                    composer.q(false)
                }
                val overlayModifier = ZIndexElement()
                val topStart = W.b_2.d
                val overlayPolicy = v.n_2.e(topStart, false)
                val overlayHash = composer.P
                val overlayLocals = composer.n()
                val overlayMaterialized = W.a_2.c(composer, overlayModifier)
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, overlayPolicy, setPolicy)
                K.d_2.V(composer, overlayLocals, setLocals)
                if (composer.O || composer.L() != overlayHash) {
                    o3.i_2.h(overlayHash, composer, overlayHash, setHash)
                }
                K.d_2.V(composer, overlayMaterialized, setModifier)
                Support.Overlay(0, composer)
                composer.q(true)
                // The content node clips through Misc.clipToBounds and has the same top-start
                // policy as the overlay node. content is invoked inside it with flags 6.
                val contentModifier = Misc.clipToBounds(t_2.a())
                val contentPolicy = v.n_2.e(topStart, false)
                val contentHash = composer.P
                val contentLocals = composer.n()
                val contentMaterialized = W.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, contentPolicy, setPolicy)
                K.d_2.V(composer, contentLocals, setLocals)
                if (composer.O || composer.L() != contentHash) {
                    o3.i_2.h(contentHash, composer, contentHash, setHash)
                }
                K.d_2.V(composer, contentMaterialized, setModifier)
                content.f(composer, 6)
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ReadyShellRestart(changed, 2, p, content)
            }
        }

        // Packs id into the low 16 bits and size into the high 16 bits of one int. Example: id 3
        // with size 8 gives 0x00080003. A size of 0xffff gives the same upper half that
        // beginVariableData writes.
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            parcel.writeInt(id or (size shl 16))
        }

        // Sheet for moving part of balance. It holds an editable amount text seeded from
        // Money.format(balance, currency), a request key created once, and a CashOutTask wrapped
        // by Kit.rememberAction. CashOutForm gets the text and the action, and CashOutActions gets
        // the action and the validity flag.
        @JvmStatic
        fun CashOutSheet(
            currency: String?,
            balance: Long,
            onClose: (() -> Unit)?,
            onDone: (() -> Unit)?,
            composer: p_2,
            changed: Int
        ) {
            composer.X(74566595)
            // currency, balance and onDone are compared in groups 0, 1 and 3. onClose is not
            // compared, so its group holds only what changed supplies. The skip value 1170 (0x492)
            // needs the 2, 16, 128 and 1024 bits, and the 128 bit comes from changed.
            val dirty = changed or (if (composer.g(currency)) 4 else 2) or (if (composer.f(balance)) 32 else 16) or
                (if (composer.i(onDone)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                composer.V(-810216318)
                var amountSlot = composer.L()
                val empty = K.l_2.a
                // The amount text is seeded from balance only when it is first created. A later
                // change of balance or currency leaves the typed text as it is.
                if (amountSlot === empty) {
                    amountSlot = K.d_2.L(Money.format(balance, currency), U_2.i)
                    composer.f0(amountSlot)
                }
                val amountText = amountSlot as a0_2
                var keySlot = ComposerOutline.switchGroup(composer, false, -810213861)
                if (keySlot === empty) {
                    // Keys.newKey() runs once per sheet instance, so every submit from this sheet,
                    // retries included, carries the same requestKey.
                    keySlot = Keys.newKey()
                    composer.f0(keySlot)
                }
                val requestKey = keySlot as String
                composer.q(false)
                val amount = Money.parse(amountText.value as String, currency)
                // Valid means the text parses, is above zero and does not exceed balance. Example
                // with balance 500: a parsed 500 is valid, but 501 and 0 are not. Text that
                // Money.parse rejects gives null and is not valid either.
                val valid = amount != null && amount > 0L && amount <= balance
                composer.V(-810208739)
                // CashOutTask is rebuilt when onDone's bits read 2048, or when valid, amount or
                // core report a change, so the task holds the amount parsed on the latest pass.
                val submitChanged = ((dirty and 0x1c00) == 2048) or
                    (composer.h(valid) or composer.g(amount) or composer.i(core))
                var submit = composer.L()
                if (submitChanged || submit === empty) {
                    submit = CashOutTask(valid, amount, core, requestKey, onDone, null)
                    composer.f0(submit)
                }
                composer.q(false)
                val action = Kit.rememberAction(submit as (Any?) -> Any?, composer)
                // Kit.Sheet receives the title, onClose, the actions slot and the form slot, and
                // both slots are given the same action object.
                Kit.Sheet(
                    Support.tr("credit.fromEarnings"), onClose,
                    S.f_2.b(1422879763, CashOutActions(1, action, valid), composer),
                    S.f_2.b(-1741300908, CashOutForm(balance, currency, action, amountText), composer),
                    composer, 3504, 0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = CashOutRestart(currency, balance, onClose, onDone, changed)
            }
        }

        // Draws painter in a node with no children. The modifier chain is the caller's modifier,
        // then description semantics when there is a description, then clipping, then the painter
        // with contentScale. Alignment is fixed to W.b_2.h, alpha to 1.0 and the color filter to
        // null, yet all three are still compared, which makes seven groups.
        @JvmStatic
        fun ImagePainter(
            painter: i0.a_2,
            contentDescription: String?,
            modifier: W.o_2,
            contentScale: t0.i_2?,
            composer: p_2,
            changed: Int
        ) {
            val alignment = W.b_2.h
            composer.X(1142754848)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(contentScale)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.d(1.0f)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.g(null)) 1048576 else 524288)
            }
            // Each unchanged argument sets the 2 bit of its group, so all seven unchanged give 2 +
            // 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186. The mask 0x92493 keeps exactly
            // those bits plus bit 0.
            if ((0x92493 and dirty) == 599186 && composer.C()) {
                composer.Q()
            } else {
                var semanticsModifier: W.o_2 = W.l_2.a
                // The semantics object C0.m_2(contentDescription, 3) is rebuilt only when the
                // description's bits read 32. A null description adds no semantics and only opens
                // and closes an empty group.
                if (contentDescription != null) {
                    composer.V(1040258775)
                    val descriptionChanged = (dirty and 0x70) == 32
                    var describe = composer.L()
                    if (descriptionChanged || describe === K.l_2.a) {
                        describe = C0.m_2(contentDescription, 3)
                        composer.f0(describe)
                    }
                    semanticsModifier = C0.l_2.a(semanticsModifier, false, describe as (Any?) -> Any?)
                    composer.q(false)
                } else {
                    composer.V(1040398089)
                    composer.q(false)
                }
                // The chain order is the caller's modifier, then semantics, then
                // Misc.clipToBounds, then the painter modifier from androidx.compose.ui.draw.a_2.d
                // with contentScale.
                val painted = androidx.compose.ui.draw.a_2.d(
                    Misc.clipToBounds(modifier.e(semanticsModifier)), painter, contentScale, null, 2
                )
                val emptyPolicy = r.V_2.a
                val hash = composer.P
                val materialized = W.a_2.c(composer, painted)
                val locals = composer.n()
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, emptyPolicy, v0.j_2.f)
                K.d_2.V(composer, locals, v0.j_2.e)
                K.d_2.V(composer, materialized, v0.j_2.d)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != hash) {
                    o3.i_2.h(hash, composer, hash, setHash)
                }
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = p.j_2(painter, contentDescription, modifier, contentScale, changed, 1)
            }
        }

        // Wraps bitmap in an i0.a_2 painter sized to the bitmap's width and height, remembers it
        // while the bitmap stays the same, and draws it with ImagePainter.
        @JvmStatic
        fun ImageBitmap(
            bitmap: d0.h_2,
            contentDescription: String?,
            modifier: W.o_2,
            contentScale: t0.i_2?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            // Bit 0x80 of defaults gives a filterQuality of 1, otherwise 0. The value is set only
            // on a newly built painter, so a change in defaults alone does not reach a painter
            // that is already remembered.
            val filterQuality = if ((defaults and 0x80) != 0) 1 else 0
            val bitmapChanged = composer.g(bitmap)
            var painterSlot = composer.L()
            if (bitmapChanged || painterSlot === K.l_2.a) {
                val size = Misc.intSize(bitmap.a.width, bitmap.a.height)
                val created = i0.a_2(bitmap, size)
                created.g = filterQuality
                composer.f0(created)
                painterSlot = created
            }
            // changed and 0x3ffff0 clears bits 0 to 3, so the bits that described bitmap are not
            // read as the painter's.
            ImagePainter(painterSlot as i0.a_2, contentDescription, modifier, contentScale, composer, changed and 0x3ffff0)
        }

        // A rounded chip showing the label of the current locale from Money.locale. Tapping it
        // sets the open flag, and while the flag is true a Kit.Sheet with PageContent(core,
        // locale, pickerOpen, 4, 0) is shown, closed by FlagAction(pickerOpen, 2).
        @JvmStatic
        fun LanguageChip(changed: Int, composer: p_2) {
            composer.X(-1877845838)
            // With no arguments besides changed, the body is skipped only when changed is 0 and
            // composer.C() is true.
            if (changed == 0 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val locale = K.d_2.v(Money.locale, composer)
                composer.V(1683708970)
                var openSlot = composer.L()
                val empty = K.l_2.a
                if (openSlot === empty) {
                    openSlot = K.d_2.L(false, U_2.i)
                    composer.f0(openSlot)
                }
                val pickerOpen = openSlot as a0_2
                composer.q(false)
                val label = (locale.value as LocaleInfo).label
                val chipModifier = androidx.compose.foundation.a_2.a(
                    Misc.clip(W.l_2.a, A.e_2.a(999)),
                    Theme.colors(composer).surfaceVariant,
                    N_2.a
                )
                composer.V(1683714327)
                var open = composer.L()
                if (open === empty) {
                    open = FlagAction(pickerOpen, 1)
                    composer.f0(open)
                }
                composer.q(false)
                T0_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.d(chipModifier, false, null, null, open as () -> Unit, 7),
                        Kit.gapMedium,
                        8
                    ),
                    Theme.colors(composer).muted, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    196608, 0, 131032
                )
                if (pickerOpen.value as Boolean) {
                    val title = Support.tr("common.language")
                    composer.V(1683720824)
                    var close = composer.L()
                    if (close === empty) {
                        close = FlagAction(pickerOpen, 2)
                        composer.f0(close)
                    }
                    composer.q(false)
                    Kit.Sheet(title, close as () -> Unit, null,
                        S.f_2.b(-237202532, PageContent(core, locale, pickerOpen, 4, 0.toByte()), composer),
                        composer, 3120, 4)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = IndexRestart(changed, 9, false)
            }
        }

        // A full-width row in which the title takes the free width through Z_2.a(), followed by
        // the value. When highlighted, the title uses the accent color and J0.k_2.i and the value
        // uses J0.k_2.i. Otherwise the title is muted with J0.k_2.f and the value uses J0.k_2.g.
        @JvmStatic
        fun InfoRow(title: String?, value: String?, highlighted: Boolean, composer: p_2, changed: Int, defaults: Int) {
            composer.X(-1412949027)
            var dirty = (if (composer.g(title)) 4 else 2) or changed or (if (composer.g(value)) 32 else 16)
            val highlightDefaulted = defaults and 4
            var highlight = highlighted
            // Bit 4 of defaults means highlighted was not passed: its group is set to 0x180
            // without a comparison, and highlight becomes false in the body. Example: defaults 4
            // with title and value unchanged gives 0x192, and 0x192 and 0x93 = 146, so the body
            // can be skipped.
            if (highlightDefaulted != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(highlight)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                if (highlightDefaulted != 0) {
                    highlight = false
                }
                val rowModifier = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0f)
                val rowPolicy = X_2.b(v.i_2.a, W.b_2.m, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val materialized = W.a_2.c(composer, rowModifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, rowPolicy, v0.j_2.f)
                K.d_2.V(composer, locals, v0.j_2.e)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != hash) {
                    o3.i_2.h(hash, composer, hash, setHash)
                }
                K.d_2.V(composer, materialized, v0.j_2.d)
                val weighted = Z_2.a()
                val titleColor: Long
                if (highlight) {
                    composer.V(1361321419)
                    titleColor = Theme.colors(composer).accent
                } else {
                    composer.V(1361321964)
                    titleColor = Theme.colors(composer).muted
                }
                composer.q(false)
                T0_2.b(title, weighted, titleColor, 0L, if (highlight) J0.k_2.i else J0.k_2.f, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, dirty and 0xe, 0, 131032)
                T0_2.b(value, null, 0L, 0L, if (highlight) J0.k_2.i else J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, (dirty shr 3) and 0xe, 0, 131038)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = InfoRowRestart(title, value, highlight, changed, defaults)
            }
        }

        // loading takes precedence and shows only the spinner, even when error is set. Otherwise a
        // non-null error shows the error text and a retry button that runs onRetry. With neither
        // set, only an empty group is emitted.
        @JvmStatic
        fun LoadingOrError(loading: Boolean, error: Exception?, onRetry: (() -> Unit)?, composer: p_2, changed: Int) {
            composer.X(-735501874)
            val dirty = (if (composer.h(loading)) 4 else 2) or changed or (if (composer.i(error)) 32 else 16) or
                (if (composer.i(onRetry)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else if (loading) {
                composer.V(-1495979486)
                Kit.Spinner(null, composer, 0, 1)
                composer.q(false)
            } else if (error != null) {
                composer.V(869315779)
                val shifted = dirty shr 3
                // shifted moves error's bits into the first group, matching ErrorText's first
                // argument. With mask 0x70, onRetry's bits land in the second group, matching
                // Button's second argument.
                Kit.ErrorText(error, null, composer, shifted and 0xe)
                Kit.Button(Support.tr("common.retry"), onRetry, null, null, null, false, false, false, composer,
                    shifted and 0x70, 252)
                composer.q(false)
            } else {
                composer.V(869383049)
                composer.q(false)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = LoadingOrErrorRestart(loading, error, onRetry, changed)
            }
        }

        // Sign-in screen with three modes, chosen by remembered flags: the signup flow, which
        // replaces the whole screen; the forgot-password form; and the normal login form. It keeps
        // username, password and email text plus the reset-sent, signup-open and registered flags.
        // Login and reset run as AuthTask instances wrapped by Kit.rememberAction.
        @JvmStatic
        fun LoginScreen(info: v_2?, composer: p_2, changed: Int) {
            composer.X(1730540744)
            if ((((if (composer.i(info)) 4 else 2) or changed) and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                // role is fixed to Role.DRIVER and is only compared as an input for rebuilding the
                // reset task.
                val role = Role.DRIVER
                // The brand name comes from info and falls back to a fixed default when missing.
                val brand = JsonReads.string(info, "brand") ?: "examplo"
                composer.V(704795740)
                var usernameSlot = composer.L()
                val empty = K.l_2.a
                val policy = U_2.i
                if (usernameSlot === empty) {
                    usernameSlot = K.d_2.L("", policy)
                    composer.f0(usernameSlot)
                }
                val username = usernameSlot as a0_2
                var passwordSlot = ComposerOutline.switchGroup(composer, false, 704797404)
                if (passwordSlot === empty) {
                    passwordSlot = K.d_2.L("", policy)
                    composer.f0(passwordSlot)
                }
                val password = passwordSlot as a0_2
                var forgotSlot = ComposerOutline.switchGroup(composer, false, 704799007)
                if (forgotSlot === empty) {
                    forgotSlot = K.d_2.L(false, policy)
                    composer.f0(forgotSlot)
                }
                val forgotMode = forgotSlot as a0_2
                var emailSlot = ComposerOutline.switchGroup(composer, false, 704800668)
                if (emailSlot === empty) {
                    emailSlot = K.d_2.L("", policy)
                    composer.f0(emailSlot)
                }
                val email = emailSlot as a0_2
                var sentSlot = ComposerOutline.switchGroup(composer, false, 704802207)
                if (sentSlot === empty) {
                    sentSlot = K.d_2.L(false, policy)
                    composer.f0(sentSlot)
                }
                val resetSent = sentSlot as a0_2
                var signupSlot = ComposerOutline.switchGroup(composer, false, 704806911)
                if (signupSlot === empty) {
                    signupSlot = K.d_2.L(false, policy)
                    composer.f0(signupSlot)
                }
                val signupOpen = signupSlot as a0_2
                var registeredSlot = ComposerOutline.switchGroup(composer, false, 704808639)
                if (registeredSlot === empty) {
                    registeredSlot = K.d_2.L(false, policy)
                    composer.f0(registeredSlot)
                }
                val registered = registeredSlot as a0_2
                composer.q(false)
                composer.V(704810783)
                val loginChanged = composer.i(core)
                var login = composer.L()
                if (loginChanged || login === empty) {
                    // The login task is given the username and password state objects rather than
                    // their current text, and is rebuilt only when core changes.
                    login = AuthTask(core, username, password, null, 1)
                    composer.f0(login)
                }
                composer.q(false)
                val loginAction = Kit.rememberAction(login as (Any?) -> Any?, composer)
                composer.V(704813066)
                val coreChanged = composer.i(core)
                // The reset task is given the email and resetSent states and is rebuilt when core
                // or role reports a change.
                val resetChanged = composer.g(role) or coreChanged
                var reset = composer.L()
                if (resetChanged || reset === empty) {
                    reset = AuthTask(core, email, resetSent, null)
                    composer.f0(reset)
                }
                composer.q(false)
                val resetAction = Kit.rememberAction(reset as (Any?) -> Any?, composer)
                composer.V(704817838)
                // With the signup flag set, only Signup.SignupFlow is drawn and the function
                // returns early, storing LoginRestart with 3 instead of 4. SignupDone receives
                // username, password and the registered, forgot and signup flags.
                if (signupOpen.value as Boolean) {
                    composer.V(704818831)
                    var closeSignup = composer.L()
                    if (closeSignup === empty) {
                        closeSignup = FlagAction(signupOpen, 3)
                        composer.f0(closeSignup)
                    }
                    var onRegistered = ComposerOutline.switchGroup(composer, false, 704819893)
                    if (onRegistered === empty) {
                        onRegistered = SignupDone(username, password, registered, forgotMode, signupOpen)
                        composer.f0(onRegistered)
                    }
                    composer.q(false)
                    Signup.SignupFlow(54, composer, closeSignup as () -> Unit, onRegistered as (Any?) -> Any?)
                    composer.q(false)
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = LoginRestart(info, changed, 3)
                        return
                    }
                    return
                }
                composer.q(false)
                val modifierBase = W.l_2.a
                val rootModifier = androidx.compose.foundation.layout.a_2.f(
                    W.a_2.a(
                        Support.scrollable(androidx.compose.foundation.layout.c_2.c, Support.rememberScroll(composer)),
                        v.H_2(3, 3)
                    ),
                    Kit.gapLarge
                )
                val columnPolicy = v.q_2.a(v.i_2.g(Kit.gapMedium), W.b_2.p, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = W.a_2.c(composer, rootModifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                val setPolicy = v0.j_2.f
                K.d_2.V(composer, columnPolicy, setPolicy)
                val setLocals = v0.j_2.e
                K.d_2.V(composer, columnLocals, setLocals)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != columnHash) {
                    o3.i_2.h(columnHash, composer, columnHash, setHash)
                }
                val setModifier = v0.j_2.d
                K.d_2.V(composer, columnMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f)
                val centerVertically = W.b_2.n
                val headerPolicy = X_2.b(v.i_2.a, centerVertically, composer, 48)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val headerMaterialized = W.a_2.c(composer, headerModifier)
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, headerPolicy, setPolicy)
                K.d_2.V(composer, headerLocals, setLocals)
                if (composer.O || composer.L() != headerHash) {
                    o3.i_2.h(headerHash, composer, headerHash, setHash)
                }
                K.d_2.V(composer, headerMaterialized, setModifier)
                val brandModifier = Z_2.a()
                val brandWeight = J0.k_2.i
                val brandSize = sp(20)
                T0_2.b(brand, brandModifier, Theme.colors(composer).brand, brandSize, brandWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131024)
                LanguageChip(0, composer)
                composer.q(true)
                composer.V(1766424153)
                // A dev_tools flag in info adds a test notice below the header.
                if (JsonReads.flag(info, "dev_tools")) {
                    Kit.Notice(Support.tr("common.test"), Tone.INFO, null, null, composer, 48, 12)
                }
                composer.q(false)
                // Forgot mode draws a title, help text and the email field, a success notice once
                // resetSent is true, the reset error, a send button that is busy while the reset
                // runs, and a back button that runs StateAction(forgotMode, 29).
                if (forgotMode.value as Boolean) {
                    composer.V(-1075328577)
                    T0_2.b(Support.tr("login.forgot"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.l(Z0_2.a) as Y0_2).g, composer, 0, 0, 65534)
                    T0_2.b(Support.tr("login.forgot.help"), null, Theme.colors(composer).muted, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131066)
                    val emailLabel = Support.tr("login.forgot.email")
                    val emailValue = email.value as String
                    composer.V(1766433866)
                    var setEmail = composer.L()
                    if (setEmail === empty) {
                        setEmail = TextSetter(email, 10)
                        composer.f0(setEmail)
                    }
                    composer.q(false)
                    Kit.Field(emailLabel, emailValue, setEmail as (Any?) -> Any?, null, null, null, false, 6, false, false,
                        composer, 12583296, 888)
                    composer.V(1766435787)
                    if (resetSent.value as Boolean) {
                        Kit.Notice(Support.tr("login.forgot.sent"), Tone.OK, null, null, composer, 48, 12)
                    }
                    composer.q(false)
                    Kit.ErrorText(resetAction.error(), null, composer, 0)
                    val sendLabel = Support.tr("common.send")
                    val primary = ButtonKind.PRIMARY
                    val sending = resetAction.isBusy()
                    composer.V(1766439564)
                    val sendChanged = composer.i(resetAction)
                    var send = composer.L()
                    if (sendChanged || send === empty) {
                        send = RunAction(resetAction, 10)
                        composer.f0(send)
                    }
                    composer.q(false)
                    Kit.Button(sendLabel, send as () -> Unit, null, primary, null, sending, false, true, composer,
                        12585984, 84)
                    val backLabel = Support.tr("common.back")
                    composer.V(1766443214)
                    var back = composer.L()
                    if (back === empty) {
                        back = StateAction(forgotMode, 29)
                        composer.f0(back)
                    }
                    composer.q(false)
                    Kit.Button(backLabel, back as () -> Unit, null, ButtonKind.GHOST, null, false, false, true, composer,
                        12586032, 116)
                    composer.q(false)
                } else {
                    composer.V(-1074735020)
                    T0_2.b(Support.tr("login.title.DRIVER"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.l(Z0_2.a) as Y0_2).g, composer, 0, 0, 65534)
                    composer.V(1766451426)
                    // registered, one of the flags SignupDone receives, shows a review notice
                    // above the fields.
                    if (registered.value as Boolean) {
                        Kit.Notice(Support.tr("su.done.driver.review"), Tone.OK, null, null, composer, 48, 12)
                    }
                    composer.q(false)
                    val userLabel = Support.tr("login.user")
                    val userValue = username.value as String
                    composer.V(1766455945)
                    var setUser = composer.L()
                    if (setUser === empty) {
                        setUser = TextSetter(username, 11)
                        composer.f0(setUser)
                    }
                    composer.q(false)
                    Kit.Field(userLabel, userValue, setUser as (Any?) -> Any?, null, Support.tr("login.user.hint"), null,
                        false, 4, false, false, composer, 12583296, 872)
                    val passwordLabel = Support.tr("login.password")
                    val passwordValue = password.value as String
                    composer.V(1766459917)
                    var setPassword = composer.L()
                    if (setPassword === empty) {
                        setPassword = TextSetter(password, 12)
                        composer.f0(setPassword)
                    }
                    composer.q(false)
                    Kit.Field(passwordLabel, passwordValue, setPassword as (Any?) -> Any?, null, null, null, true, 0, false,
                        false, composer, 1573248, 952)
                    Kit.ErrorText(loginAction.error(), null, composer, 0)
                    val submitLabel = Support.tr("login.submit")
                    val primary = ButtonKind.PRIMARY
                    val busy = loginAction.isBusy()
                    // Submit is enabled only with a non-blank username and a password of any
                    // non-zero length. A username of only spaces keeps it disabled, while a
                    // password of one space enables it.
                    val canSubmit = !(username.value as String).isBlank() && (password.value as String).length > 0
                    composer.V(1766463339)
                    val submitChanged = composer.i(loginAction)
                    var submit = composer.L()
                    if (submitChanged || submit === empty) {
                        submit = RunAction(loginAction, 11)
                        composer.f0(submit)
                    }
                    composer.q(false)
                    Kit.Button(submitLabel, submit as () -> Unit, null, primary, null, busy, canSubmit, true, composer,
                        12585984, 20)
                    val signupLabel = Support.tr("login.signup")
                    composer.V(1766468685)
                    var openSignup = composer.L()
                    if (openSignup === empty) {
                        // The signup and forgot buttons use FlagAction on their own flag. Each is
                        // remembered once, since neither depends on an argument.
                        openSignup = FlagAction(signupOpen, 0)
                        composer.f0(openSignup)
                    }
                    composer.q(false)
                    val ghost = ButtonKind.GHOST
                    Kit.Button(signupLabel, openSignup as () -> Unit, null, ghost, null, false, false, true, composer,
                        12586032, 116)
                    val forgotLabel = Support.tr("login.forgot")
                    composer.V(1766471661)
                    var openForgot = composer.L()
                    if (openForgot === empty) {
                        openForgot = FlagAction(forgotMode, 4)
                        composer.f0(openForgot)
                    }
                    composer.q(false)
                    Kit.Button(forgotLabel, openForgot as () -> Unit, null, ghost, null, false, false, true, composer,
                        12586032, 116)
                    composer.q(false)
                }
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = LoginRestart(info, changed, 4)
            }
        }

        // A padded, full-width column of the current toasts from Toasts.messages in list order,
        // oldest first, because showToast appends.
        @JvmStatic
        fun ToastStack(modifier: W.o_2, composer: p_2, changed: Int) {
            composer.X(-1603780782)
            if ((((if (composer.g(modifier)) 4 else 2) or changed) and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val toasts = K.d_2.v(Toasts.messages, composer)
                val stackModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.f(modifier, Kit.gapLarge),
                    1.0f
                )
                val columnPolicy = v.q_2.a(v.i_2.g(Kit.gapSmall), W.b_2.p, composer, 6)
                val hash = composer.P
                val locals = composer.n()
                val materialized = W.a_2.c(composer, stackModifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, columnPolicy, v0.j_2.f)
                K.d_2.V(composer, locals, v0.j_2.e)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != hash) {
                    o3.i_2.h(hash, composer, hash, setHash)
                }
                K.d_2.V(composer, materialized, v0.j_2.d)
                composer.V(1111762458)
                for (toast in toasts.value as List<Toast>) {
                    val id = toast.id
                    composer.V(1111764020)
                    // For each toast, a ToastTimer is rebuilt when the toast object changes and is
                    // passed to K.d_2.e with the toast's id. The toast is then drawn through
                    // ToastContent.
                    val toastChanged = composer.g(toast)
                    var timer = composer.L()
                    if (toastChanged || timer === K.l_2.a) {
                        timer = ToastTimer(toast, null)
                        composer.f0(timer)
                    }
                    composer.q(false)
                    K.d_2.e(composer, id, timer as (Any?, Any?) -> Any?)
                    androidx.compose.animation.a_2.b(null, null, null, null,
                        S.f_2.b(-1694186590, ToastContent(toast, 1), composer), composer, 1572918)
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ModifierRestart(changed, 3, modifier)
            }
        }

        // Update-required page: a warning notice, an update button only for an accepted store
        // link, and a retry button that always runs StaticAction(11).
        @JvmStatic
        fun UpdateRequired(storeUrl: String?, composer: p_2, changed: Int) {
            composer.X(1518254711)
            val dirty = changed or (if (composer.g(storeUrl)) 4 else 2)
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val pageModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c,
                    Kit.gapLarge)
                val spacing = Kit.gapMedium
                val columnPolicy = v.q_2.a(v.f_2(spacing, false, v.h_2(2, 1)), W.b_2.p, composer, 6)
                val hash = composer.P
                val locals = composer.n()
                val materialized = W.a_2.c(composer, pageModifier)
                val factory = v0.j_2.b
                composer.Z()
                if (composer.O) composer.m(factory) else composer.i0()
                K.d_2.V(composer, columnPolicy, v0.j_2.f)
                K.d_2.V(composer, locals, v0.j_2.e)
                val setHash = v0.j_2.g
                if (composer.O || composer.L() != hash) {
                    o3.i_2.h(hash, composer, hash, setHash)
                }
                K.d_2.V(composer, materialized, v0.j_2.d)
                Kit.Notice(Support.tr("driver.check.APP_VERSION"), Tone.WARN, null, null, composer, 48, 12)
                composer.V(1516602057)
                val empty = K.l_2.a
                // the update button is only offered for store links or links on the API host
                run validation@{
                    // A link is accepted when it starts with the market details prefix, ignoring
                    // case, or when it is an http or https URI that is either https on the store
                    // host named below or has the same scheme, host and port as config.apiBase.
                    // Example: an http link to the store host is not https, so it must match the
                    // API base or no button is shown.
                    if (storeUrl != null && storeUrl.length != 0) {
                        val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                        val apiBase = core.config.apiBase
                        // The trimmed link is used only for the checks; OpenLink receives storeUrl
                        // as it was passed.
                        val link = storeUrl.trim().toString()
                        if (!link.startsWith("market://details?", ignoreCase = true)) {
                            val uri = Misc.parseUri(link)
                            // A link that Misc.parseUri cannot parse, or whose scheme is neither
                            // http nor https, ends the check without an update button.
                            if (uri == null || !uri.scheme.equals("https", ignoreCase = true) &&
                                !uri.scheme.equals("http", ignoreCase = true)
                            ) {
                                return@validation
                            }
                            if (!uri.scheme.equals("https", ignoreCase = true) ||
                                !uri.host.equals("play.google.com", ignoreCase = true)
                            ) {
                                val base = Misc.parseUri(apiBase)
                                // When the API base cannot be parsed, or differs in scheme, host
                                // or the port from Misc.portOf, no button is shown.
                                if (base == null || !uri.scheme.equals(base.scheme, ignoreCase = true) ||
                                    !uri.host.equals(base.host, ignoreCase = true) || Misc.portOf(uri) != Misc.portOf(base)
                                ) {
                                    return@validation
                                }
                            }
                        }
                        val updateLabel = Support.tr("native.update")
                        val primary = ButtonKind.PRIMARY
                        composer.V(1516605809)
                        // OpenLink(2, context, storeUrl) is rebuilt when context changes or
                        // storeUrl's bits read 4.
                        val openChanged = composer.i(context) or ((dirty and 0xe) == 4)
                        var open = composer.L()
                        if (openChanged || open === empty) {
                            open = OpenLink(2, context, storeUrl)
                            composer.f0(open)
                        }
                        composer.q(false)
                        Kit.Button(updateLabel, open as () -> Unit, null, primary, "download", false, false, true, composer,
                            12610560, 100)
                    }
                }
                composer.q(false)
                val retryLabel = Support.tr("common.retry")
                composer.V(1516609737)
                var retry = composer.L()
                if (retry === empty) {
                    retry = StaticAction(11)
                    composer.f0(retry)
                }
                composer.q(false)
                Kit.Button(retryLabel, retry as () -> Unit, null, null, null, false, false, true, composer, 12582960, 124)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = UpdateRequiredRestart(storeUrl, changed, 5)
            }
        }

        // Vehicle page. A remembered save error and a VehicleSave task, rebuilt for a new
        // onChanged or core, are wrapped by Kit.rememberAction. The action is passed with vehicle
        // and the error to VehicleContent inside Kit.Page. The masks work as in DocumentsScreen.
        @JvmStatic
        fun VehicleScreen(vehicle: v_2?, onClose: () -> Unit, onChanged: () -> Unit, composer: p_2, changed: Int) {
            composer.X(1614153613)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(vehicle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClose)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composer.i(onChanged)) 256 else 128) else dirty
            if ((fullDirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
                composer.V(-585059515)
                var errorSlot = composer.L()
                val empty = K.l_2.a
                if (errorSlot === empty) {
                    errorSlot = K.d_2.L(null, U_2.i)
                    composer.f0(errorSlot)
                }
                val saveError = errorSlot as a0_2
                composer.q(false)
                composer.V(-585057088)
                val saveChanged = ((fullDirty and 0x380) == 256) or composer.i(core)
                var save = composer.L()
                if (saveChanged || save === empty) {
                    save = VehicleSave(core, onChanged, saveError, null, 1)
                    composer.f0(save)
                }
                composer.q(false)
                val saveAction = Kit.rememberAction(save as (Any?) -> Any?, composer)
                Kit.Page(
                    Support.tr("vehicle.title"), onClose, null, null,
                    S.f_2.b(1603509338, VehicleContent(saveAction, vehicle, saveError), composer),
                    composer, (fullDirty and 0x70) or 0x6000
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SheetRestart(vehicle, onClose, onChanged, changed, 0)
            }
        }

        // Compares provider, stateHolder, index and key. Unless all four read unchanged, it hands
        // key and content built from w.i_2(index, key, provider) to stateHolder.c. stateHolder
        // must be a T.c_2, or the cast throws ClassCastException. Example: all unchanged gives 2 +
        // 16 + 128 + 1024 = 1170, the skip value.
        @JvmStatic
        fun SkippableItem(provider: w.j_2?, stateHolder: Any?, index: Int, key: Any?, composer: p_2, changed: Int) {
            composer.X(1439843069)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(provider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(stateHolder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(index)) 256 else 128)
            }
            val fullDirty = if ((changed and 0xc00) == 0) dirty or (if (composer.g(key)) 2048 else 1024) else dirty
            if ((fullDirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
            } else {
                (stateHolder as T.c_2).c(key, S.f_2.b(980966366, w.i_2(index, key, provider), composer), composer, 48)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = x.r_2(provider, stateHolder, index, key, changed)
            }
        }

        /** Suspends until no pointer of the current event is pressed any more. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: p0.B_2) {
            // Checks the current event first, so nothing is awaited when no change in scope.h.u.a
            // has d set.
            val current = scope.h.u.a as List<*>
            var anyPressed = false
            for (index in 0 until current.size) {
                if ((current[index] as p0.s_2).d) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                return
            }
            // Each wait takes the next event at PointerEventPass.Final and loops while any of its
            // changes has d set. The function returns after the first event in which none has.
            do {
                val event = scope.b(androidx.compose.ui.input.pointer.PointerEventPass.Final) as p0.i_2
                val changes = event.a as List<*>
                var stillPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as p0.s_2).d) {
                        stillPressed = true
                        break
                    }
                }
            } while (stillPressed)
        }

        // Captures the caller's coroutine context and passes it, together with block, to scope.H0
        // inside an app.pager.V_2.
        @JvmStatic
        suspend fun awaitEachGesture(scope: p0.D_2, block: (Any?, Any?) -> Any?) {
            val context = kotlin.coroutines.coroutineContext
            scope.H0(app.pager.V_2(context, block, null))
        }

        // Throws NullPointerException carrying message, which may itself be null, and returns
        // normally for any non-null value.
        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // A toIndex equal to size is allowed as an exclusive end, and only a larger one throws.
        // Negative values are not checked here.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // The names the Java screens call these by (each the function above under another name).

        @JvmStatic
        fun packInt(value: Int): Long = sp(value)

        @JvmStatic
        fun getSp(value: Int): Long = sp(value)

        @JvmStatic
        fun showMessage(text: String, tone: Tone?) = showToast(text, tone)

        @JvmStatic
        fun showSuccessMessage(text: String) = showSuccess(text)

        // error is cast to Exception, so null or any Exception passes, but a Throwable that is not
        // an Exception, such as an Error, throws ClassCastException. LoadingOrErrorState below
        // applies the same cast.
        @JvmStatic
        fun LoadState(loading: Boolean, error: Throwable?, onRetry: (() -> Any?)?, composer: p_2, changed: Int) =
            LoadingOrError(loading, error as Exception?, onRetry as (() -> Unit)?, composer, changed)

        @JvmStatic
        fun LoadingOrErrorState(loading: Boolean, error: Throwable?, onRetry: (() -> Any?)?, composer: p_2, changed: Int) =
            LoadingOrError(loading, error as Exception?, onRetry as (() -> Unit)?, composer, changed)

        @JvmStatic
        fun StatTile(label: String?, value: String?, modifier: W.o_2, composer: p_2, changed: Int) =
            LabeledValue(label, value, modifier, composer, changed)

        @JvmStatic
        fun LabelValue(label: String?, value: String?, modifier: W.o_2, composer: p_2, changed: Int) =
            LabeledValue(label, value, modifier, composer, changed)

        @JvmStatic
        fun header(label: String?, value: String?, modifier: W.o_2, composer: p_2, changed: Int) =
            LabeledValue(label, value, modifier, composer, changed)

        @JvmStatic
        fun AmountRow(title: String?, value: String?, highlighted: Boolean, composer: p_2, changed: Int, defaults: Int) =
            InfoRow(title, value, highlighted, composer, changed, defaults)

        @JvmStatic
        fun LanguageSelector(changed: Int, composer: p_2) = LanguageChip(changed, composer)

        @JvmStatic
        fun VersionGate(p: Ready, content: S.a_2, composer: p_2, changed: Int) = ReadyShell(p, content, composer, changed)

        /** VehicleScreen and DocumentsScreen under the names BackHandlerLambda's variants 0 and 1 draw them by. */
        @JvmStatic
        fun DetailPage(vehicle: v_2?, onClose: n3.a_2, onChanged: n3.a_2, composer: p_2, changed: Int) =
            VehicleScreen(vehicle, onClose as () -> Unit, onChanged as () -> Unit, composer, changed)

        @JvmStatic
        fun EditPage(profile: v_2?, onClose: n3.a_2, onChanged: n3.a_2, composer: p_2, changed: Int) =
            DocumentsScreen(profile, onClose as () -> Unit, onChanged as () -> Unit, composer, changed)

        /** StatusStrip under the name LabeledContent's kind 0 (StatusStrip's restart) redraws it by. */
        @JvmStatic
        fun LabeledText(label: String?, value: String?, composer: p_2, changed: Int) = StatusStrip(label, value, composer, changed)

        /**
         * The screen ScreenWrapper's kind 0 draws again (no caller in the first commit draws it
         * first): the app's screen frame (app.map.AppScreen) with [onBack] as its way back.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun AppScreen(onBack: () -> Any?) = app.map.AppScreen("", { onBack() }) {}

        /** The confirm button of a card or modal (CityContent): Continue, the primary full-width button running [onConfirm]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun confirmButton(onConfirm: () -> Any?) =
            app.map.AppButton(Support.tr("common.continue"), { onConfirm() }, kind = app.map.ButtonStyle.PRIMARY, fullWidth = true)

        @JvmStatic
        fun UpdateRequiredBanner(storeUrl: String?, composer: p_2, changed: Int) = UpdateRequired(storeUrl, composer, changed)

        @JvmStatic
        fun CreditAmountDialog(currency: String?, balance: Long, onClose: (() -> Unit)?, onDone: (() -> Unit)?, composer: p_2, changed: Int) =
            CashOutSheet(currency, balance, onClose, onDone, composer, changed)

        @JvmStatic
        fun JsonPanel(legal: v_2, onAccepted: () -> Unit, composer: p_2, changed: Int) = LegalScreen(legal, onAccepted, composer, changed)

        @JvmStatic
        fun buildWebUrl(path: String): String = resolveUrl(path)

        @JvmStatic
        fun normalizeUrl(path: String): String = resolveUrl(path)

        /** TraversalBase.decodeSampledBitmap under the name BitmapDecodeCoroutine calls it by. */
        @JvmStatic
        fun decodeBitmap(maxSize: Int, decode: (android.graphics.BitmapFactory.Options) -> Any?): android.graphics.Bitmap? =
            app.recorder.compose.TraversalBase.decodeSampledBitmap(maxSize) { decode(it) as android.graphics.Bitmap? }

        /** The status line (Kit.Notice, ComponentsKt.StatusMessage) as the recording notices call it: level is app.map.LogLevel. */
        @JvmStatic
        fun StatusMessage(text: String, level: app.map.LogLevel, modifier: androidx.compose.ui.Modifier?, action: Any?, composer: p_2, changed: Int, defaults: Int) =
            Kit.Notice(text, level, modifier, action as ((Any?, Any?, Any?) -> Any?)?, composer, changed, defaults)

        /** ImageBitmap under the name the popup dialog calls it by (any modifier; contentScale a t0.i_2). */
        @JvmStatic
        fun image(bitmap: d0.h_2, contentDescription: String?, modifier: androidx.compose.ui.Modifier, contentScale: t0.i_2?, composer: p_2, changed: Int, defaults: Int) =
            ImageBitmap(bitmap, contentDescription, W.o_2.of(modifier), contentScale, composer, changed, defaults)

        /**
         * The profile's badge on the account screen: its label ("label", else "name") as a small
         * status chip (app.map.Small); nothing when there is no badge.
         */
        @JvmStatic
        fun ProfileBadge(badge: kotlinx.serialization.json.JsonObject?, composer: p_2, changed: Int) {
            // Opens and closes a group around the chip. With no badge, or with neither label nor
            // name, only that empty group is emitted. Otherwise the chip lambda is cast to a
            // function of composer and Int and called with flags 0.
            composer.V(-1268052131)
            val label = badge?.let {
                json.values.JsonValuesKt.getString(it, "label") ?: json.values.JsonValuesKt.getString(it, "name")
            }
            if (label != null) {
                val chip: @androidx.compose.runtime.Composable () -> Unit = { app.map.Small(label, app.map.LogLevel.INFO) }
                (chip as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
            }
            composer.q(false)
        }
    }
}
