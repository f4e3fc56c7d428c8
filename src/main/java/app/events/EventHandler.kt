package app.events

import kotlinx.serialization.json.JsonObject

/**
 * A handler of one event's JSON object (a realtime message or a pushed payload), as the Java actions
 * call it. Written from its caller (ResultMapper kind 7 hands each object it gets to it).
 */
fun interface EventHandler {
    operator fun invoke(event: JsonObject)
}
