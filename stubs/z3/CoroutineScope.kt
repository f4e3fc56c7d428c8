// kotlinx.coroutines.CoroutineScope (readable twin of z3.u_2, which it extends).
package z3

interface CoroutineScope : u_2
