package money

import app.i18n.LocaleFormatter
import kotlinx.coroutines.flow.StateFlow

/** The UI language (its code, label and locale). */
typealias LocaleInfo = app.i18n.Language

/** Amounts as app/ui reads and writes them, handed on to LocaleFormatter. */
object Money {
    /** The UI language, as it changes. */
    @JvmStatic
    val locale: StateFlow<Any?>
        get() = LocaleFormatter.formatter

    /** The amount in minor units as plain text ("123.45" for 12345 in a two-digit currency). */
    @JvmStatic
    fun format(amount: Long, currency: String?): String = LocaleFormatter.formatPlainAmount(amount, currency ?: "")

    /** Typed text back to minor units, or null when it is no amount. */
    @JvmStatic
    fun parse(text: String, currency: String?): Long? = LocaleFormatter.parseCurrency(text, currency)
}
