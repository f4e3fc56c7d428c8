// The suspend blocks and effects of SupportScreens (its loaders, actions and effects), written from its calls: each runs the app's own suspend function for it (EndpointFetcher, supportDetailFetcher, tripHistoryFetcher, RideActionLambda, DriverRequestCoroutine, createSupportCase, ReadNotificationsCoroutine).
package app.safety

import K.a0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject

@Suppress("UNCHECKED_CAST")
private fun runTask(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** A block for rememberLoader and rememberAction: its g takes the caller's continuation, as a compiled suspend lambda's does. */
abstract class SupportTask : n3.c_2 {
    abstract suspend fun run(): Any?

    override fun g(p1: Any?): Any? = runTask(p1) { run() }
}

/** Runs a block typed n3.c_2 (a loader or an action) from Kotlin. */
internal suspend fun runBlock(block: n3.c_2): Any? = suspendCoroutineUninterceptedOrReturn { block.invoke(it) }

/** One account request by index (0 profile, 1 rating, 2 legal, 3 and 6 support cases, 4 notifications, 5 profile): EndpointFetcher. */
class CoreLoader(private val index: Int, continuation: Any?, private val core: AppController) : SupportTask() {
    override suspend fun run(): Any? = EndpointFetcher(index, core).run()
}

/** One record by id: kind 0 a support case, 1 a trip's receipt (supportDetailFetcher). */
class IdLoader(private val core: AppController, private val id: String, continuation: Any?, private val kind: Int) : SupportTask() {
    override suspend fun run(): Any? = supportDetailFetcher(kind, core, id)
}

/** The trip history (rider's or driver's): kind 0 the last 8 trips, 1 the last 30 (tripHistoryFetcher). */
class TripsLoader(private val core: AppController, private val isRider: Boolean, continuation: Any?, private val kind: Int) : SupportTask() {
    override suspend fun run(): Any? = tripHistoryFetcher(core, isRider, kind)
}

/** Escalates a support case, then reloads it (RideActionLambda mode 1). */
class TicketAction(private val core: AppController, private val caseId: String, private val reload: n3.a_2, continuation: Any?) : SupportTask() {
    override suspend fun run(): Any? {
        RideActionLambda(core, caseId) { reload.invoke() }.invoke()
        return Unit
    }
}

/** Files the account deletion case, then reloads (DriverRequestCoroutine branch 0). */
class DeleteRequestAction(private val core: AppController, private val reload: n3.a_2, continuation: Any?, private val kind: Int) : SupportTask() {
    override suspend fun run(): Any? = DriverRequestCoroutine(kind, core, { reload.invoke(); Unit }).run()
}

/** Creates a support case from the form's topic, trip and description; the new case goes to onCreated (createSupportCase). */
class CreateTicketAction(
    private val core: AppController,
    private val onCreated: n3.c_2,
    private val topic: a0_2,
    private val tripId: a0_2,
    private val description: a0_2,
    continuation: Any?,
    private val kind: Int,
) : SupportTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        createSupportCase(core, topic as MutableState<String?>, tripId as MutableState<String?>, description as MutableState<String>) { onCreated.invoke(it) }
        return Unit
    }
}

/**
 * rememberLoader's effect: runs the load into its state. A reload keeps the last data while it loads; a failed
 * load keeps it too, with the error.
 */
class LoaderEffect(private val load: n3.c_2, private val state: a0_2, continuation: Any?) : n3.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? = runTask(p2) {
        val previous = state.value as LoadState
        if (!previous.loading) {
            state.value = LoadState(previous.data, null, true)
        }
        try {
            state.value = LoadState(runBlock(load), null, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = LoadState(previous.data, e, false)
        }
        Unit
    }
}

/** The inbox's effect: marks the loaded unread notifications read (ReadNotificationsCoroutine). */
class InboxEffect(private val notifications: LoadState, private val core: AppController, continuation: Any?) : n3.e_2 {
    override fun f(p1: Any?, p2: Any?): Any? = runTask(p2) {
        ReadNotificationsCoroutine(notifications, core).run()
        Unit
    }
}
