// kotlinx.coroutines.flow.ReadonlyStateFlow under a readable name in app.sync: what asStateFlow() returns (as C3.s_2).
package app.sync

import kotlinx.coroutines.flow.StateFlow

class FlowSource(@JvmField val d: StateFlow<Any?>) : StateFlow<Any?> by d
