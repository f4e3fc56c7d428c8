package app.safety

import app.map.LogLevel

internal suspend fun connectionDelay(owner: ChatMessage) {
    // Warnings and errors stay visible longer before being dismissed.
    kotlinx.coroutines.delay(if (owner.level == LogLevel.BAD || owner.level == LogLevel.WARN) 6000 else 3500)
    // Runs only after the delay ends; the message is dismissed by its timestamp.
    MessageStore.remove(owner.id)
}
