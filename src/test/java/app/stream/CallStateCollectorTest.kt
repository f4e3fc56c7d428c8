package app.stream

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CallStateCollectorTest {
    /** Hands out the given events in order and records the pass each was asked for. */
    private class Events(type: PointerType, vararg xs: Float) : AwaitPointerEventScope {
        val changes = xs.mapIndexed { i, x ->
            val up = i == xs.size - 1 && i > 0
            PointerInputChange(PointerId(1), i * 20L, Offset(x, 10f), !up, (i - 1) * 20L,
                Offset(xs[maxOf(0, i - 1)], 10f), i > 0, false, type)
        }
        val passes = mutableListOf<PointerEventPass>()
        private var next = 0
        override val size = IntSize(100, 100)
        override val currentEvent get() = PointerEvent(listOf(changes[next - 1]))
        override val viewConfiguration = object : ViewConfiguration {
            override val longPressTimeoutMillis = 500L
            override val doubleTapTimeoutMillis = 300L
            override val doubleTapMinTimeMillis = 40L
            override val touchSlop = 8f
        }
        override val density = 1f
        override val fontScale = 1f
        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            passes += pass
            return PointerEvent(listOf(changes[next++]))
        }
    }

    /** Runs the handler to its end (the fake scope never suspends); a failure is rethrown. */
    private fun Events.run(ctx: ScopePeerJoinMap) {
        var result: Result<Unit>? = null
        val block: suspend AwaitPointerEventScope.() -> Unit = { peerJoinsInterruptCollector(ctx) }
        block.startCoroutine(this, Continuation(EmptyCoroutineContext) { result = it })
        result!!.getOrThrow()
    }

    @Test
    fun aStylusPastTheSlopIsClaimedOnlyWhenEnabled() {
        // Down at x=10, a move within the slop, one past it, one more, then the pen lifts.
        val claimed = Events(PointerType.Stylus, 10f, 14f, 30f, 40f, 40f)
        claimed.run(ScopePeerJoinMap(false) { true })
        assertFalse(claimed.changes[1].isConsumed)
        assertTrue(claimed.changes[2].isConsumed)
        assertTrue(claimed.changes[3].isConsumed)
        assertEquals(PointerEventPass.Initial, claimed.passes.last())

        val refused = Events(PointerType.Stylus, 10f, 30f, 40f)
        refused.run(ScopePeerJoinMap(false) { false })
        assertFalse(refused.changes[1].isConsumed)
        assertEquals(2, refused.passes.size)
    }

    @Test
    fun touchInputIsLeftAlone() {
        val touch = Events(PointerType.Touch, 10f, 30f, 40f)
        touch.run(ScopePeerJoinMap(true) { true })
        // Only the down was read.
        assertEquals(1, touch.passes.size)
        assertFalse(touch.changes[0].isConsumed)
    }
}
