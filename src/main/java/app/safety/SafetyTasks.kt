// The safety screens' suspend blocks (SafetyScreens: the contact form, the contact removal, the report, the trip share and its removal; PermissionFlowAction's city load), written from their calls: each runs the app's own suspend function for it (DriverFormSubmitCoroutine, AccountActionCoroutine, shareTrip, RideActionLambda, CityLoader).
package app.safety

import K.a0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A block for rememberAsyncState that SafetyScreens types n3.Function1: invoke is SupportTask's g. */
abstract class SafetyTask : SupportTask(), n3.Function1 {
    override fun invoke(p1: Any?): Any? = g(p1)
}

/**
 * DriverFormSubmitCoroutine's branches as blocks: the report (branch 2: trip, location, reason, details, sent) in
 * its own order, and the trusted contact form in the order of its constructor (name, phone, email, adding, reload).
 */
class FormSubmitTask(
    private val client: AppController,
    private val target: Any?,
    private val extra: Any?,
    private val first: Any?,
    private val second: Any?,
    private val state: MutableState<*>,
    continuation: Any?,
    private val branch: Int,
) : SafetyTask() {
    constructor(
        client: AppController,
        name: a0_2,
        phone: a0_2,
        email: a0_2,
        adding: a0_2,
        reload: a0_2,
        continuation: Any?,
    ) : this(client, adding, reload, name, phone, email, continuation, 1)

    override suspend fun run(): Any? {
        DriverFormSubmitCoroutine(client, target, extra, first, second, state, branch).run()
        return Unit
    }
}

/** A trusted contact's removal (AccountActionCoroutine's kind: 2): the contact id held in removal, then reload + 1. */
class ContactsMutationTask(
    private val client: AppController,
    private val removal: a0_2,
    private val reload: a0_2,
    continuation: Any?,
    private val kind: Int,
) : SafetyTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        AccountActionCoroutine(kind, client, removal as MutableState<Any?>, reload as MutableState<Any?>)
        return Unit
    }
}

/** The trip's share with the trusted contacts (shareTrip): notify holds whether they are told, result the share. */
class TripShareTask(
    private val trip: JsonObject?,
    private val client: AppController,
    private val notify: a0_2,
    private val result: a0_2,
    continuation: Any?,
) : SafetyTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        shareTrip(trip, client, notify as MutableState<Boolean>, result as MutableState<JsonObject?>)
        return Unit
    }
}

/** One RideActionLambda mode as a block (SafetyScreens': 3, the trip's share removed). */
class RideActionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    continuation: Any?,
    private val mode: Int,
) : SafetyTask() {
    override suspend fun run(): Any? {
        RideActionLambda(first, second, third, mode).invoke()
        return Unit
    }
}

/** The sign-up's city lookup for a chosen locality, as a block launched in the app scope (CityLoader). */
class CityLoadTask(
    private val state: OnboardingState,
    private val client: AppController,
    private val locality: JsonObject,
    continuation: Any?,
) : n3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            CityLoader(state, client, locality).invoke()
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
