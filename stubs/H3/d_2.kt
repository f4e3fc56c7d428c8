// kotlinx.coroutines.sync.MutexImpl (shortened name), over a real Mutex.
package H3

import kotlinx.coroutines.sync.Mutex

open class d_2(locked: Boolean) : Mutex by Mutex(locked)
