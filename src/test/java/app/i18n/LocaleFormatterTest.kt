package app.i18n

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class LocaleFormatterTest {
    @Before
    fun tables() {
        LocaleFormatter.esMessages = mapOf("greet" to "Hola {name}", "common.m" to "{n} m", "trip.state.EN_ROUTE" to "En camino")
        LocaleFormatter.ptMessages = mapOf("greet" to "Olá {name}")
        LocaleFormatter.enMessages = mapOf("greet" to "Hi {name}", "only.en" to "English only", "common.m" to "{n} m", "common.km" to "{n} km")
        LocaleFormatter.setLanguage(Language.EN)
    }

    @After
    fun reset() = LocaleFormatter.setLanguage(Language.ES)

    @Test
    fun translateFallsBackFromCurrentLanguageToEnglishToTheKey() {
        LocaleFormatter.setLanguage(Language.PT)
        assertEquals("Olá Ana", LocaleFormatter.translate("greet", "name" to "Ana"))
        assertEquals("English only", LocaleFormatter.translate("only.en"))
        assertEquals("no.such.key", LocaleFormatter.translate("no.such.key"))
        // A placeholder without a value stays as written
        assertEquals("Olá {name}", LocaleFormatter.translate("greet", "other" to "x"))
    }

    @Test
    fun humanizesKeysOnlyTheSpanishTableLacks() {
        LocaleFormatter.setLanguage(Language.ES)
        assertEquals("En camino", LocaleFormatter.translateOrHumanize("trip.state", "EN_ROUTE"))
        assertEquals("Payment method", LocaleFormatter.translateOrHumanize("trip.state", "PAYMENT_METHOD"))
        assertEquals("given", LocaleFormatter.translateOrHumanize("trip.state", "PAYMENT_METHOD", "given"))
    }

    @Test
    fun formatsMoneyInMinorUnitsByCurrencyDigits() {
        assertEquals("$123.45", LocaleFormatter.formatMoney(12345, "USD"))
        assertEquals("¥12,345", LocaleFormatter.formatMoney(12345, "JPY"))
        assertEquals("—", LocaleFormatter.formatMoney(null, "USD"))
        assertEquals("1,250", LocaleFormatter.formatMoney(1250, null))
        assertEquals(1250L, LocaleFormatter.parseCurrency(" 12,5 ", "USD"))
        assertNull(LocaleFormatter.parseCurrency("1.234,56", "USD"))
    }

    @Test
    fun formatsDistanceInMetersBelow950AndKilometersAbove() {
        assertEquals("10 m", LocaleFormatter.formatDistance(3.0))
        assertEquals("950 m", LocaleFormatter.formatDistance(947.0))
        assertEquals("1.2 km", LocaleFormatter.formatDistance(1234.0))
        assertEquals("12 km", LocaleFormatter.formatDistance(12345.0))
        assertEquals("—", LocaleFormatter.formatDistance(null))
    }
}
