package app.i18n

/**
 * The translated text of [key] with its placeholders filled, under the name the Kotlin screens import
 * (`import app.i18n.localizedString`); values of any type are shown with toString, as the Java callers' are.
 */
fun localizedString(key: String, vararg params: Pair<String, Any?>): String =
    LocaleFormatter.translate(key, *Array(params.size) { params[it].first to params[it].second.toString() })
