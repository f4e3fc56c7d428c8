package app.i18n

import java.util.Locale

/**
 * The app's UI languages. LocaleFormatter names this enum CallStatus, the Java screens Language and
 * AppController AppFontGroup.
 */
enum class Language(val code: String, @JvmField val label: String, val locale: Locale) {
    ES("es", "Español", Locale.forLanguageTag("es")),
    PT("pt", "Português", Locale.forLanguageTag("pt-BR")),
    EN("en", "English", Locale.forLanguageTag("en"));

    /** Written right to left (BrandThemeKt lays the screens out by it): none of the app's languages is. */
    @JvmField
    val rtl: Boolean = false

    companion object {
        /** entries as the Java screens iterate them (h3.b_2) */
        @JvmField
        val ENTRIES: h3.b_2 = h3.b_2(entries)

        /** The language whose code matches the tag's language part, ignoring case; null when none does. */
        fun fromTag(tag: String?): Language? {
            val code = tag?.substringBefore('-')?.lowercase() ?: return null
            return entries.firstOrNull { it.code == code }
        }
    }
}
