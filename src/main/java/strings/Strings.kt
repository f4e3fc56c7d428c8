package strings

import app.i18n.LocaleFormatter

/** LocaleFormatter's lookup under the name TraversalBase imports (get is translate). */
object Strings {
    fun get(key: String, vararg params: Pair<String, String>): String = LocaleFormatter.translate(key, *params)
}
