package screens

import K.a0_2
import K.f0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.safety.AccountActionCoroutine
import app.safety.ChatMessage
import app.safety.DriverRequestCoroutine
import app.safety.DriverSubmitAction
import app.safety.EndpointFetcher
import app.safety.ReconnectDelayCoroutine
import app.safety.acceptConsents
import app.safety.checkInRequest
import app.safety.connectionDelay
import app.safety.fetchLegalDocument
import app.session.ConnectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

// The suspend blocks app/ui's screens hand to rememberAction, LaunchedEffect and rememberLoader,
// as compiled code builds them (the continuation argument of the constructor, and an index): each
// runs the app's own suspend function for it. A block's invoke takes the caller's continuation
// (and, for an effect, the coroutine scope first), as a compiled suspend lambda's does.

@Suppress("UNCHECKED_CAST")
internal fun runSuspend(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** A block for rememberAction (its invoke takes the continuation). */
abstract class ActionBlock : (Any?) -> Any? {
    abstract suspend fun run(): Any?

    override fun invoke(continuation: Any?): Any? = runSuspend(continuation) { run() }
}

/** A LaunchedEffect block (its invoke takes the scope, then the continuation). */
abstract class EffectBlock : (Any?, Any?) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) { run(scope as CoroutineScope) }
}

/** kind 1 signs in (username, password); any other sends a password reset (email, sent flag): AccountActionCoroutine. */
class AuthTask(
    private val core: AppController,
    private val fieldA: a0_2,
    private val fieldB: a0_2,
    continuation: Any?,
    private val kind: Int = 0,
) : ActionBlock() {
    override suspend fun run(): Any? {
        AccountActionCoroutine(kind, core, fieldA, fieldB)
        return Unit
    }
}

/** Records the consent to the shown legal document, then onAccepted: acceptConsents. */
class AcceptLegalTask(
    private val core: AppController,
    private val onAccepted: () -> Unit,
    private val document: a0_2,
    private val seen: a0_2,
    private val attempts: a0_2,
    continuation: Any?,
    private val kind: Int,
) : ActionBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        acceptConsents(
            core, document as MutableState<JsonObject?>, seen as MutableState<Boolean>, attempts as MutableState<Int>, onAccepted,
        )
        return Unit
    }
}

/** Uploads the picked document (its type and bytes), then onChanged: DriverSubmitAction's upload (index 2). */
class DocumentUpload(
    private val core: AppController,
    private val onChanged: () -> Unit,
    private val docType: a0_2,
    private val bytes: a0_2,
    continuation: Any?,
    private val kind: Int,
) : ActionBlock() {
    override suspend fun run(): Any? {
        DriverSubmitAction(kind, core, onChanged, docType, bytes)
        return Unit
    }
}

/** Makes the selected vehicle the active one, then onChanged: checkInRequest's activation (mode 1). */
class VehicleSave(
    private val core: AppController,
    private val onChanged: () -> Unit,
    private val selected: a0_2,
    continuation: Any?,
    private val kind: Int,
) : ActionBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        checkInRequest(core, onChanged, selected as MutableState<String?>, kind)
        return Unit
    }
}

/** The earnings of the chosen window of days: DriverRequestCoroutine's earnings branch. */
class EarningsLoader(
    private val core: AppController,
    private val days: f0_2,
    continuation: Any?,
    private val kind: Int,
) : ActionBlock() {
    override suspend fun run(): Any? = DriverRequestCoroutine(kind, core, days.real).run()
}

/** One account request by index (10 credit, 11 credit statement, 12 earnings): EndpointFetcher. */
class CoreLoader(private val index: Int, continuation: Any?, private val core: AppController) : ActionBlock() {
    override suspend fun run(): Any? = EndpointFetcher(index, core).run()
}

/** Loads the legal document of a kind into its states: fetchLegalDocument. */
class LegalLoader(
    private val document: a0_2,
    private val error: a0_2,
    continuation: Any?,
    private val kind: String,
    private val core: AppController,
) : EffectBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        core.fetchLegalDocument(kind, document as MutableState<JsonObject?>, error as MutableState<Exception?>)
    }
}

/** Shows the connection strip once the connection has not come back for a while: ReconnectDelayCoroutine. */
class ConnectionWatcher(private val show: a0_2, private val connection: a0_2, continuation: Any?) : EffectBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        ReconnectDelayCoroutine(show as MutableState<Boolean>, connection as MutableState<ConnectionState>)
    }
}

/** Dismisses a toast after its time: connectionDelay. */
class ToastTimer(private val toast: ChatMessage, continuation: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        connectionDelay(toast)
    }
}
