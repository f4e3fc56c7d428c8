// kotlinx.coroutines.Job (readable twin of z3.l0_2, which it extends): what z3.w_2.q (launch) returns.
package z3

interface Job : l0_2

/** A real kotlinx Job seen under the shortened names; every member goes to [job]. */
class JobView(val job: kotlinx.coroutines.Job) : Job, kotlinx.coroutines.Job by job {
    override fun toString() = job.toString()
}
