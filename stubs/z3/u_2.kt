// kotlinx.coroutines.CoroutineScope (shortened name): the receiver a launched Java block casts its scope to.
package z3

interface u_2 : kotlinx.coroutines.CoroutineScope
