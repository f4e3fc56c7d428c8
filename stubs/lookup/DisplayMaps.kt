// lookup.DisplayMaps names the app's display lookup tables, which app.traffic.TrafficFormatter holds (paymentTypes, severityStyle): this hands on to it.
package lookup

import app.traffic.TrafficFormatter

object DisplayMaps {
    /** Glyph name by payment method type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun paymentIcons(): Map<String?, String> = TrafficFormatter.paymentTypes as Map<String?, String>

    /** "bad" or "warn" for a level with a severity style, null otherwise. */
    @JvmStatic
    fun trafficSeverity(level: String?): String? = TrafficFormatter.severityStyle(level)
}
