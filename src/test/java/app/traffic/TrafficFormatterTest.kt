package app.traffic

import app.i18n.Language
import app.i18n.LocaleFormatter
import json.values.JsonValuesKt
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class TrafficFormatterTest {
    private fun json(text: String) = JsonValuesKt.defaultJson.a(text) as JsonObject

    @Before
    fun tables() {
        LocaleFormatter.esMessages = mapOf("eta.driver.pickup.near" to "Llega en {min} min", "traffic.HEAVY" to "Pesado",
            "traffic.delay" to "+{min} min", "common.min" to "{n} min")
        LocaleFormatter.enMessages = emptyMap()
        LocaleFormatter.setLanguage(Language.ES)
    }

    @Test
    fun etaTextPrefersTheTranslatedKeyThenTheRangeThenMinutes() {
        assertEquals("Llega en 4 min", TrafficFormatter.etaText(json(
            """{"kind":"pickup","display":{"message_key":"eta.near","args":{"min":4,"skip":{"a":1}}}}""")))
        assertEquals("5–8 min", TrafficFormatter.etaText(json(
            """{"kind":"trip","display":{"message_key":"eta.far","range":true,"low_minutes":5,"high_minutes":8,"minutes":6}}""")))
        assertEquals("1 min", TrafficFormatter.etaText(json("""{"kind":"trip","display":{"message_key":"eta.far","range":true,"low_minutes":5}}""")))
        assertEquals("eta.unknown", TrafficFormatter.etaText(null))
    }

    @Test
    fun trafficStatusAddsTheDelayOnlyForAKnownLevel() {
        assertEquals("Pesado · +3 min", TrafficFormatter.trafficStatusText(json("""{"display":{"traffic_level":"HEAVY","traffic_delay_minutes":3}}""")))
        assertEquals("Unknown", TrafficFormatter.trafficStatusText(json("""{"traffic_level":"UNKNOWN","display":{"traffic_level":"","traffic_delay_minutes":3}}""")))
        assertEquals("", TrafficFormatter.trafficStatusText(json("""{"display":{}}""")))
        assertNull(TrafficFormatter.parsePoint(json("""{"point":{"lat":1.5}}""")))
        assertEquals(app.roads.LngLat(2.0, 1.5), TrafficFormatter.parsePoint(json("""{"point":{"lat":1.5,"lng":2}}""")))
    }
}
