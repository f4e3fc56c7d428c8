package app.errors

import app.i18n.LocaleFormatter

/**
 * The message for an error [code] under [root] ("offer.gone" + "EXPIRED" reads offer.gone.EXPIRED), or [fallback]
 * when there is none: LocaleFormatter.translateOrHumanize under the name the screens import.
 */
fun messageForCode(root: String, code: String?, fallback: String?): String =
    LocaleFormatter.translateOrHumanize(root, code, fallback)
