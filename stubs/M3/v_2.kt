// M3.v_2 stands for kotlinx.serialization.json.JsonObject: a type alias for Kotlin callers (Java names the real class)
package M3

typealias v_2 = kotlinx.serialization.json.JsonObject
