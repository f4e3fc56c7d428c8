// kotlinx.coroutines.sync.MutexImpl (shortened name), over a real Mutex.
package H3

import kotlinx.coroutines.sync.Mutex

open class d_2(locked: Boolean) : a_2, Mutex by Mutex(locked)
