// The delivery state of a chat message (OutgoingMessage.status, ChatUiKt's ticks), in the order ChatUiKt's ordinal chain relies on; SendStatus is ChatStore's name for it.
package app.safety

enum class DeliveryState { PENDING, SENDING, SENT, DELIVERED, READ, ERROR }

typealias SendStatus = DeliveryState
