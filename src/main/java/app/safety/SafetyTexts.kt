package app.safety

import app.i18n.localizedString

/** localizedString under the short name the safety actions call (`t("dtrip.pin.left", "n" to n)`). */
internal fun t(key: String, vararg params: Pair<String, Any?>): String = localizedString(key, *params)

/** SupportScreens' support topic keys, under the name the support-case action reads. */
internal val supportTopicKeys: Set<*> get() = SupportScreens.supportTopicKeys
