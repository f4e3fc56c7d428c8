package strings

import app.i18n.LocaleFormatter

/** LocaleFormatter's lookup under the name TraversalBase imports (get is translate; a parameter's value is written with toString, as the banner passes counts). */
object Strings {
    fun get(key: String, vararg params: Pair<String, Any?>): String =
        LocaleFormatter.translate(key, *params.map { (name, value) -> name to value.toString() }.toTypedArray())
}
