// kotlinx.coroutines.flow.ReadonlyStateFlow (shortened name): what asStateFlow() returns; field d is the state flow it shows.
package C3

import kotlinx.coroutines.flow.StateFlow

class s_2(@JvmField val d: StateFlow<Any?>) : StateFlow<Any?> by d
