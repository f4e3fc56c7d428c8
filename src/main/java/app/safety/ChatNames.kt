// Kotlin names of the chat's Java classes and members: ChatStore's PendingMessage is OutgoingMessage, SendChatAttachment's controller is the store's core.
package app.safety

import app.auth.AppController
import app.auth.LoadedState
import json.values.getString

typealias PendingMessage = OutgoingMessage

/** The controller the store talks through (SendChatAttachment's and MarkChatRead's name for core). */
val ChatStore.controller: AppController get() = core

/**
 * Returns user_id from the signed-in user (ChatUiKt.currentUserId's work, for ChatStore). For any state other than
 * a signed-in one, the lookup is made with no user object.
 */
fun currentUserId(core: AppController): String? = getString((core.sessionState.value as? LoadedState)?.user, "user_id")
