package app.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ReplayCacheResetTest {
    @Test
    fun startCollectsUpstreamAndResetRestoresTheInitialValue() = runBlocking {
        val shared = C3.x_2.b(0)
        val step = ContinuationStep(ReplayCacheReset(flowOf(1, 2, 3), shared, 0))
        val emitted = mutableListOf<Any?>()
        val downstream = FlowCollector<Any?> { emitted += it }

        step(downstream, SharingCommand.START)
        assertEquals(3, shared.value)
        step(downstream, SharingCommand.STOP)
        assertEquals(3, shared.value)
        step(downstream, SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(0, shared.value)
        // Unit is emitted once per command, after the command has run.
        assertEquals(listOf(Unit, Unit, Unit), emitted)
    }

    @Test
    fun resetWithoutAnInitialValueIsRefused() {
        val shared = C3.x_2.b("kept")
        val reset = ReplayCacheReset(flowOf(), shared, C3.x_2.a)
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { reset(SharingCommand.STOP_AND_RESET_REPLAY_CACHE) }
        }
        assertEquals("kept", shared.value)
    }
}
