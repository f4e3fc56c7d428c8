// app.i18n.LocaleFormatter under other readable names: I18n.has (hasMessage) and the top-level tr and translate (translate).
package app.i18n

object I18n {
    fun has(key: String): Boolean = LocaleFormatter.hasMessage(key)
}

fun tr(key: String, vararg params: Pair<String, String>): String = LocaleFormatter.translate(key, *params)

fun translate(key: String, vararg params: Pair<String, String>): String = LocaleFormatter.translate(key, *params)
