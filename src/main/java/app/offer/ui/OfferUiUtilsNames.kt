@file:Suppress("UNCHECKED_CAST")

package app.offer.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.serialization.json.JsonObject

/**
 * OfferUiUtils.kt's functions under the names their callers use: Java (`OfferUiUtils.tr(...)`) and Kotlin
 * (`import app.offer.ui.OfferUiUtils`) callers reach the file's top-level functions through this object. Function
 * arguments come in as the plain Kotlin function types (a Java n3.* lambda is one), the composer as any Composer,
 * string arguments as kotlin.Pair or the shortened a3.j_2.
 */
object OfferUiUtils {
    private fun pairs(params: Array<out Any?>): Array<Pair<String, Any?>> =
        Array(params.size) { i ->
            when (val p = params[i]) {
                is a3.j_2 -> p.toPair() as Pair<String, Any?>
                else -> p as Pair<String, Any?>
            }
        }

    /** ListBuilder.build as the compiled buildList calls it: the filled list, handed back (c3.b_2 is a plain ArrayList). */
    @JvmStatic
    fun build(list: c3.b_2): c3.b_2 = list

    @JvmStatic
    fun localizedString(key: String, vararg params: Any?): String = app.offer.ui.localizedString(key, *pairs(params))

    @JvmStatic
    fun translate(key: String, vararg params: Any?): String = app.offer.ui.localizedString(key, *pairs(params))

    @JvmStatic
    fun tr(key: String, vararg params: Any?): String = app.offer.ui.localizedString(key, *pairs(params))

    @JvmStatic
    fun localize(key: String, vararg params: Any?): String = app.offer.ui.localizedString(key, *pairs(params))

    @JvmStatic
    fun formatLocalized(key: String, vararg params: Any?): String = app.offer.ui.localizedString(key, *pairs(params))

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = app.offer.ui.singletonListOf(element)

    @JvmStatic
    fun packFloatPair(f1: Float, f2: Float): Long = app.offer.ui.packFloatPair(f1, f2)

    @JvmStatic
    fun collectSemanticsRecursively(root: semantics.SemanticsNodeRef, depth: Int, candidates: capture.CandidateList) =
        app.offer.ui.collectSemanticsRecursively(root, depth, candidates)

    /** The same with the candidates handed to a function (the Java's CollectorFunction). */
    @JvmStatic
    fun collectSemanticsRecursively(root: semantics.SemanticsNodeRef, depth: Int, onCandidate: (Any?) -> Any?) =
        app.offer.ui.collectSemanticsRecursively(root, depth, capture.CandidateList(onCandidate))

    @JvmStatic
    fun TrafficLevelLabel(level: String?, composer: Composer, changed: Int) =
        app.offer.ui.TrafficLevelLabel(level, K.p_2.of(composer), changed)

    /** OfferScreenHost: the offer screen in a dialog. */
    @JvmStatic
    fun OfferPanel(
        offer: JsonObject, arrivedAtMs: Long, onAccepted: Function1<Any?, Any?>, onGone: Function1<Any?, Any?>,
        onSafety: Function0<Any?>, composer: Composer, changed: Int,
    ) = OfferScreenHost(
        offer, arrivedAtMs, onAccepted as (Any?) -> Unit, onGone as (Any?) -> Unit, onSafety as () -> Unit,
        K.p_2.of(composer), changed,
    )

    /** OfferDetailsScreen: the offer card. */
    @JvmStatic
    fun OfferScreen(
        offer: JsonObject, arrivedAtMs: Long, onAccepted: Function1<Any?, Any?>, onGone: Function1<Any?, Any?>,
        onSafety: Function0<Any?>, composer: Composer, changed: Int,
    ) = OfferDetailsScreen(
        offer, arrivedAtMs, onAccepted as (Any?) -> Unit, onGone as (Any?) -> Unit, onSafety as () -> Unit,
        K.p_2.of(composer), changed,
    )

    /** FareBreakdownSection: the fare lines. */
    @JvmStatic
    fun FareBreakdown(
        currency: String?, fareCents: Long, netCents: Long, feeCents: Long, promoCents: Long, discountCents: Long,
        taxCents: Long, feeTaxCents: Long, tipsCents: Long, composer: Composer, changed: Int, defaults: Int,
    ) = FareBreakdownSection(
        currency, fareCents, netCents, feeCents, promoCents, discountCents, taxCents, feeTaxCents, tipsCents,
        K.p_2.of(composer), changed, defaults,
    )

    /** QrScannerDialog: the full-screen QR scanner. */
    @JvmStatic
    fun CodeScanner(changed: Int, composer: Composer, onClose: Function0<Any?>, onFound: Function1<Any?, Any?>) =
        QrScannerDialog(changed, K.p_2.of(composer), onClose as () -> Unit, onFound as (String) -> Unit)

    /** QrCameraView: the QR camera preview. */
    @JvmStatic
    fun CameraPreviewSection(
        modifier: Modifier, onResult: Function1<Any?, Any?>, onError: Function0<Any?>, composer: Composer, changed: Int,
    ) = QrCameraView(modifier, onResult as (Any?) -> Unit, onError as () -> Unit, K.p_2.of(composer), changed)

    /** QrCameraView under the scanner body's name. */
    @JvmStatic
    fun scannerView(
        modifier: Modifier, onResult: Function1<Any?, Any?>, onError: Function0<Any?>, composer: Composer, changed: Int,
    ) = QrCameraView(modifier, onResult as (Any?) -> Unit, onError as () -> Unit, K.p_2.of(composer), changed)

    @JvmStatic
    fun CallStatusCard(changed: Int, composer: Composer) = app.offer.ui.CallStatusCard(changed, K.p_2.of(composer))

    @JvmStatic
    fun CallButtonSection(phone: String, modifier: Modifier, compact: Boolean, composer: Composer, changed: Int) =
        app.offer.ui.CallButtonSection(phone, modifier, compact, K.p_2.of(composer), changed)
}

/** An async action's busy flag (app.map.CallState.busy) under the name the offer card reads. */
val app.map.CallState.isBusy: Boolean
    get() = busy
