// kotlinx.coroutines.flow.StateFlowKt under a readable name in app.sync: stateFlow(value) is MutableStateFlow(value), as C3.x_2.b; MutableStateFlow(value) the same as a StateCell.
package app.sync

object FlowBuilders {
    @JvmStatic
    fun stateFlow(value: Any?): SharedStateFlow = C3.x_2.b(value)

    @JvmStatic
    fun MutableStateFlow(value: Any?): StateCell = StateCell(kotlinx.coroutines.flow.MutableStateFlow(value))
}
