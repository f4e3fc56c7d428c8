// kotlinx.coroutines.Job (shortened name): a(cause) is Job.cancel(cause).
package z3

import java.util.concurrent.CancellationException

interface l0_2 : kotlinx.coroutines.Job {
    fun a(cause: CancellationException?) = cancel(cause)
}
