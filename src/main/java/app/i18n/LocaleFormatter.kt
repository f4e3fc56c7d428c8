/*
 * Formats times, dates, distances, money amounts and durations for the active language, and looks
 * up message templates with {name} placeholders. The language in a state flow drives both:
 * currentLocale combines it with overrideLocale, and currentMessages picks the es, pt or en table
 * or, for any other language, a table that setLanguage parses from JSON read through remoteSource.
 * The bundled tables are assigned from outside, and lookups fall back to enMessages, then to the
 * key itself. Currency fraction digits are cached per code and shared by money formatting and
 * parsing. Several one-line members forward to these under other names or Java signatures.
 */
package app.i18n

import app.auth.AuthStore
import app.i18n.Language as CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Currency
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object LocaleFormatter {
    /**
     * Applied only while its language matches the active language's code; otherwise that
     * language's own locale is used.
     */
    var overrideLocale: Locale? = null
    private val languageState = MutableStateFlow(CallStatus.ES)
    /**
     * setLanguage writes the state last, after any remote table is in place, so collectors never
     * see the new language before its messages.
     */
    @JvmField val formatter = languageState.asStateFlow()
    var esMessages: Map<String, String> = emptyMap()
    var ptMessages: Map<String, String> = emptyMap()
    var enMessages: Map<String, String> = emptyMap()
    var remoteSource: AuthStore? = null
    private var remoteMessages: Map<String, String> = emptyMap()
    private var loadedLanguage: String? = null
    /**
     * Currency code to fraction digits; codes Currency rejects are stored as 2, so the failing
     * lookup happens once per code.
     */
    internal val currencyDigitsCache = HashMap<String, Int>()
    private val placeholderPattern =
        Regex("\\{([a-zA-Z0-9_]+)\\}")
    /**
     * Fixed layout locales for these currencies, whatever the UI language; USD and EUR are chosen
     * per language in localeForCurrency, and other codes use currentLocale.
     */
    private val currencyLocales = mapOf(
        "UYU" to "es-UY",
        "ARS" to "es-AR",
        "MXN" to "es-MX",
        "CLP" to "es-CL",
        "BOB" to "es-BO",
        "PEN" to "es-PE",
        "COP" to "es-CO",
        "PYG" to "es-PY",
        "BRL" to "pt-BR",
    )

    @JvmStatic @JvmOverloads
    fun formatTime(iso: String?, zone: ZoneId = ZoneId.systemDefault()): String {
        val instant = parseInstant(iso) ?: return "—"
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            .withLocale(currentLocale())
            .withZone(zone)
            .format(instant)
    }

    @JvmStatic @JvmOverloads
    fun formatDateTime(iso: String?, zone: ZoneId = ZoneId.systemDefault()): String {
        val instant = parseInstant(iso) ?: return "—"
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            .withLocale(currentLocale())
            .withZone(zone)
            .format(instant)
    }

    /** The date alone of formatDateTime ("—" when the text is no instant). */
    @JvmStatic @JvmOverloads
    fun formatDate(iso: String?, zone: ZoneId = ZoneId.systemDefault()): String {
        val instant = parseInstant(iso) ?: return "—"
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(currentLocale())
            .withZone(zone)
            .format(instant)
    }

    fun formatPlainAmount(amount: Long, currency: String): String {
        // The amount is the unscaled value and the currency digits are the scale, so 12345 USD
        // gives "123.45" and 12345 JPY gives "12345", with no symbol or grouping.
        return BigDecimal.valueOf(amount, currencyDigits(currency)).toPlainString()
    }

    /** [formatPlainAmount] under the name WalletScreens and WalletLookupJob call. */
    fun formatAmountPlain(amount: Long, currency: String): String = formatPlainAmount(amount, currency)

    fun currentLocale(): Locale {
        val override = overrideLocale
        val status = languageState.value
        // With override pt-PT, the PT language yields pt-PT, while ES yields ES's own locale.
        if (override != null && override.language == status.code) return override
        return status.locale
    }

    private fun parseInstant(value: String?): Instant? {
        if (value.isNullOrBlank()) return null
        return try {
            val instant = Instant.parse(value)
            // Ignore timestamps within the first year after the epoch.
            if (instant.epochSecond > 31_536_000L) instant else null
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun formatDistance(meters: Double?): String {
        if (meters == null || meters.isNaN()) return "—"
        return if (meters < 950) {
            // Rounded to the nearest 10 m and never below 10: 3 m gives 10, 947 m gives 950.
            val rounded = (meters / 10).roundToInt() * 10
            translate("common.m", "n" to formatNumber(maxOf(10, rounded).toDouble(), 0))
        } else {
            val km = meters / 1000.0
            // One decimal below 10 km, none above: 1234 m gives 1.2 and 12400 m gives 12, in the
            // locale's separators.
            val digits = if (km < 10) 1 else 0
            translate("common.km", "n" to formatNumber(km, digits))
        }
    }

    @JvmStatic
    fun formatMoney(cents: Long?, currency: String?): String {
        if (cents == null) return "—"
        val currencyCode = currency
        if (currencyCode.isNullOrEmpty()) {
            // Without a currency the cents value itself is shown as a whole number, not divided
            // into units.
            return formatNumber(cents.toDouble(), 0)
        }
        // Digits fix both the divisor and the fraction shown: 12345 with 2 digits is 123.45.
        val digits = currencyDigits(currencyCode)
        return try {
            val formatter =
                NumberFormat.getCurrencyInstance(localeForCurrency(currencyCode))
            formatter.currency = Currency.getInstance(currencyCode)
            formatter.minimumFractionDigits = digits
            formatter.maximumFractionDigits = digits
            formatter.format(cents / 10.0.pow(digits))
        } catch (e: Exception) {
            // Reached when the currency code is rejected; the amount then uses a '.' separator
            // with the code after it, such as "123.45 ABCD".
            String.format(
                Locale.ROOT,
                "%." + digits + "f %s",
                cents / 10.0.pow(digits),
                currencyCode,
            )
        }
    }

    private fun localeForCurrency(currency: String): Locale {
        val status = languageState.value
        // USD and EUR follow the UI language: EN and PT pick their own regions, and ES or any
        // other language falls to es-EC or es-ES.
        return when (currency) {
            "USD" -> Locale.forLanguageTag(
                when (status) {
                    CallStatus.EN -> "en-US"
                    CallStatus.PT -> "pt-BR"
                    else -> "es-EC"
                }
            )
            "EUR" -> Locale.forLanguageTag(
                when (status) {
                    CallStatus.EN -> "en-IE"
                    CallStatus.PT -> "pt-PT"
                    else -> "es-ES"
                }
            )
            else -> {
                currencyLocales[currency]?.let { Locale.forLanguageTag(it) } ?: currentLocale()
            }
        }
    }

    @JvmStatic
    fun setLanguage(l: CallStatus) {
        val code = l.code
        // Starts empty so a bundled language, or a remote one whose JSON fails, leaves the remote
        // table empty.
        var messages: Map<String, String> = emptyMap()
        when (code) {
            "en", "es", "pt" -> {
                remoteMessages = messages
                // Clearing loadedLanguage makes the next switch to a remote language read its
                // table again.
                loadedLanguage = null
            }
            else -> if (loadedLanguage != code) {
                val raw = remoteSource?.get(code) as String?
                if (!raw.isNullOrBlank()) {
                    try {
                        messages = Json.parseToJsonElement(raw).jsonObject
                            .entries
                            .associateBy({ it.key }, { (it.value as? JsonPrimitive)?.content ?: "" })
                            .filterValues { it.isNotEmpty() }
                    } catch (e: Exception) {
                        // Malformed messages leave the remote table empty.
                    }
                }
                remoteMessages = messages
                // Set even when the table came out empty, so a failed load is not retried until
                // another language is selected in between.
                loadedLanguage = code
            }
        }
        languageState.value = l
    }

    fun parseCurrency(input: String, currency: String?): Long? {
        // Whitespace anywhere is dropped; only digits with one optional '.' or ',' fraction pass,
        // so signs and grouping such as "1.234,50" give null.
        val cleaned = input.trim().replace(Regex("\\s"), "")
        if (!cleaned.matches(Regex("^\\d+([.,]\\d+)?$"))) return null
        val normalized = cleaned.replace(',', '.')
        val value = normalized.toDoubleOrNull() ?: return null
        val currencyCode = currency
        val digits = if (currencyCode.isNullOrEmpty()) 2 else currencyDigits(currencyCode)
        // "12,5" with USD becomes 12.5 times 100, or 1250; a null or empty currency assumes 2
        // digits.
        return (value * 10.0.pow(digits)).roundToLong()
    }

    fun formatDuration(secondsTotal: Long): String {
        val seconds = max(0L, secondsTotal)
        val minutes = seconds / 60
        val rem = seconds % 60
        // Negative input shows as "0:00", and minutes do not roll into hours: 3725 s gives
        // "62:05".
        return "$minutes:${rem.toString().padStart(2, '0')}"
    }

    /** durationMinutes, as SupportScreens calls it. */
    @JvmStatic
    fun toMinutes(seconds: Double): Int = durationMinutes(seconds)

    /** durationMinutes as a Long, as the offer card reads it beside pickup_eta_minutes. */
    fun minutesFromSeconds(seconds: Double?): Long = durationMinutes(seconds).toLong()

    /** formatDuration, as the call card shows the time since the call connected. */
    fun formatElapsed(seconds: Long): String = formatDuration(seconds)

    fun durationMinutes(durationSeconds: Double?): Int {
        if (durationSeconds == null || durationSeconds.isNaN()) return 1
        // Rounds half up with a floor of 1: 29 s gives 1, 90 s gives 2, 150 s gives 3; null or NaN
        // also give 1.
        return max(1, (durationSeconds / 60).roundToInt())
    }

    @JvmStatic
    fun translate(key: String, vararg params: Pair<String, String>): String {
        val template =
            currentMessages()[key]
                ?: enMessages[key]
                ?: key
        if (params.isEmpty()) return template
        val values =
            when (params.size) {
                1 -> mapOf(params.first())
                else -> LinkedHashMap<String, String>().apply { putAll(params) }
            }
        return fillPlaceholders(template, values)
    }

    @JvmStatic
    fun hasMessage(key: String): Boolean {
        // Looks only in the es table, whatever language is active.
        return esMessages.containsKey(key)
    }

    // Java callers pass the pairs as a3.j_2 and their values as any object, shown with toString.
    @JvmStatic @JvmName("translate")
    fun translateForJava(key: String): String = translate(key)

    @JvmStatic @JvmName("translate")
    fun translateForJava(key: String, vararg params: a3.j_2): String =
        translate(key, *Array(params.size) { params[it].d.toString() to params[it].e.toString() })

    // Java callers add the mask of defaulted arguments: bit 4 leaves fallback out.
    @JvmStatic @JvmName("translateOrHumanize")
    fun translateOrHumanizeForJava(area: String, key: String?, fallback: String?, mask: Int): String =
        translateOrHumanize(area, key, if (mask and 4 != 0) null else fallback)

    // The same, under the compiled name of the defaulted call (MultiScreenContent calls it so).
    @JvmStatic @JvmName("translateOrHumanize\$default")
    fun translateOrHumanizeDefault(area: String, key: String?, fallback: String?, mask: Int): String =
        translateOrHumanizeForJava(area, key, fallback, mask)

    // formatMoney under the name the Java semantics (TitleSemantics, kind 3) call it by.
    @JvmStatic
    fun format(cents: Long?, currency: String?): String = formatMoney(cents, currency)

    // translateOrHumanize under the names other screens call it by (the same mask as above).
    @JvmStatic
    fun label(area: String, key: String?, fallback: String?, mask: Int): String = translateOrHumanizeForJava(area, key, fallback, mask)

    @JvmStatic
    fun labelFor(area: String, key: String?, fallback: String?, mask: Int): String = translateOrHumanizeForJava(area, key, fallback, mask)

    @JvmStatic
    fun translateValue(area: String, key: String?, fallback: String?, mask: Int): String = translateOrHumanizeForJava(area, key, fallback, mask)

    @JvmStatic
    fun format(area: String, key: String?, fallback: String?, mask: Int): String = translateOrHumanizeForJava(area, key, fallback, mask)

    /** hasMessage under the name ScreenLambda calls it by. */
    @JvmStatic
    fun hasKey(key: String): Boolean = hasMessage(key)

    fun translateOrHumanize(area: String, key: String?, fallback: String? = null): String {
        val full = "$area.${key ?: ""}"
        // The key must exist in the es table, and the text then comes from the active language;
        // otherwise "IN_PROGRESS" with no fallback becomes "In progress".
        if (!key.isNullOrEmpty() && hasMessage(full)) return translateWith(full, emptyMap())
        if (fallback != null) return fallback
        if (key.isNullOrEmpty()) return ""
        val spaced = key.lowercase().replace(Regex("[_.]+"), " ")
        return spaced.replaceFirstChar { it.uppercase() }
    }

    @JvmStatic
    fun translateWith(key: String, values: Map<String, String>): String {
        val template =
            currentMessages()[key]
                ?: enMessages[key]
                ?: key
        if (values.isEmpty()) return template
        return fillPlaceholders(template, values)
    }

    // Replaces each {name} in the template with its value.
    private fun fillPlaceholders(template: String, values: Map<String, String>): String {
        // Names with no value stay as written, so "{n} km" without n is returned unchanged.
        return placeholderPattern.replace(template) { match ->
            values[match.groupValues[1]] ?: match.value
        }
    }

    private fun currentMessages(): Map<String, String> {
        return when (languageState.value.code) {
            "es" -> esMessages
            "pt" -> ptMessages
            "en" -> enMessages
            else -> if (loadedLanguage == languageState.value.code) remoteMessages else emptyMap()
        }
    }

    private fun currencyDigits(currency: String): Int {
        return currencyDigitsCache.getOrPut(currency) {
            try {
                // The clamp covers pseudo-currencies, whose default fraction digits are -1.
                Currency.getInstance(currency).defaultFractionDigits.coerceAtLeast(0)
            } catch (e: Exception) {
                2
            }
        }
    }

    @JvmStatic
    fun formatNumber(value: Double, digits: Int = 0): String {
        if (value.isNaN()) return "—"
        // A new formatter per call, with grouping from the current locale and exactly the given
        // number of decimals.
        val formatter = NumberFormat.getNumberInstance(currentLocale())
        formatter.minimumFractionDigits = digits
        formatter.maximumFractionDigits = digits
        return formatter.format(value)
    }

    fun formatRounded(value: Double): String = formatNumber(value)

}
