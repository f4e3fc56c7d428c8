package app.actions

import app.auth.AppController
import kotlin.coroutines.Continuation

class ExpireWait(private val core: AppController) : suspend (Any?) -> Unit {
    /** The Java form (`new ExpireWait(core, null)`, launched as a block); the second argument is the compiled block's completion, always null. */
    constructor(core: AppController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(core)

    override suspend fun invoke(scope: Any?) = run()

    /**
     * Collecting never completes normally; it leaves only through cancellation or an exception.
     */
    suspend fun run(): Nothing {
        core.realtimeSocket.messageBus.events.collect(CallSignalFilter.INSTANCE)
    }
}
