// jsondata.JsonMap: kotlinx.serialization.json.JsonObject under a readable name.
package jsondata

typealias JsonMap = kotlinx.serialization.json.JsonObject
