// kotlinx.coroutines.sync.Mutex (shortened name).
package H3

interface a_2 : kotlinx.coroutines.sync.Mutex
