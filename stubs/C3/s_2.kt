// kotlinx.coroutines.flow.StateFlow (shortened name).
package C3

interface s_2 : kotlinx.coroutines.flow.StateFlow<Any?>
