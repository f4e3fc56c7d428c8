// kotlinx.coroutines.CoroutineScope (readable twin of z3.u_2, which it extends; coroutines.CoroutineScope too).
package z3

interface CoroutineScope : u_2, coroutines.CoroutineScope
