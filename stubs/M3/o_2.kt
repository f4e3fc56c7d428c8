// M3.o_2 stands for kotlinx.serialization.json.JsonImpl (a Json made from settings); hands on to a real Json
package M3

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
class o_2(configuration: i_2, module: G2.f_2) {
    val json: Json = Json {
        ignoreUnknownKeys = configuration.b
        explicitNulls = configuration.c
        isLenient = configuration.d
        classDiscriminator = configuration.f
        classDiscriminatorMode = configuration.g.mode
        serializersModule = module.module
    }

    /** parseToJsonElement */
    fun a(text: String): JsonElement = json.parseToJsonElement(text)

    fun parse(text: String): JsonElement = json.parseToJsonElement(text)

    fun parseToJsonElement(text: String): JsonElement = json.parseToJsonElement(text)
}
