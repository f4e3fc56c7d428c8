package app.driver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** RecState.copy: a set mask bit keeps the current field, a clear one takes the new value. */
class RecStateTest {
    @Test
    fun maskB9ReplacesOnlySent() {
        val state = RecState(RecPhase.RECORDING, "t1", "audio", null, 5L, 2, 1, null)
        val next = RecState.copy(state, RecPhase.DONE, null, 9L, 7, 4, "ERR", 0xB9)
        assertSame(RecPhase.RECORDING, next.phase)
        assertEquals(5L, next.startedAt)
        assertEquals(2, next.made)
        assertEquals(4, next.sent)
        assertEquals(null, next.error)
        assertEquals(RecState(RecPhase.RECORDING, "t1", "audio", null, 5L, 2, 4, null), next)
    }
}
