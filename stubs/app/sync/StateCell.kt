// kotlinx.coroutines.flow.StateFlowImpl under another readable name in app.sync (a C3.StateFlowImpl, so updateState and value reach the real MutableStateFlow).
package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

class StateCell(flow: MutableStateFlow<Any?>) : C3.StateFlowImpl(flow)
