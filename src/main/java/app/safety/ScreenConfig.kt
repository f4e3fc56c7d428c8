// A chat list row under the name SemanticsHandler (its key case) and ItemListContent give it: ChatItem (with its key) is the row.
package app.safety

/** A row of the chat list ([ChatItem]: its key, message or outgoing draft). */
typealias ScreenConfig = ChatItem
