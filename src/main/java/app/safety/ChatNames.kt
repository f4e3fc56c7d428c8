// Kotlin names of the chat's Java classes: ChatStore's PendingMessage is OutgoingMessage.
package app.safety

typealias PendingMessage = OutgoingMessage
