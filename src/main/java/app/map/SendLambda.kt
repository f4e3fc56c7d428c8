package app.map

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * What SafetyReportViewModel.send launches: runs the view model's request; a failure other than
 * cancellation becomes its error, and sending ends either way. Written from its caller
 * (new SendLambda(model, null), launched with the view model's scope).
 */
class SendLambda(private val model: SafetyReportViewModel, continuation: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { send() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun send(): Any? {
        try {
            (model.repository as suspend () -> Any?)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            model.error.value = e
        } finally {
            model.setSending(false)
        }
        return Unit
    }
}
