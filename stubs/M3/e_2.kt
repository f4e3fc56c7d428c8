// M3.e_2 stands for kotlinx.serialization.json.JsonArray: a type alias for Kotlin callers (Java names the real class)
package M3

typealias e_2 = kotlinx.serialization.json.JsonArray
