package app.safety

import androidx.compose.runtime.mutableStateOf
import app.map.LogLevel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class SafetyStateTest {
    @Test
    fun removeDropsOnlyTheMatchingMessage() {
        @Suppress("UNCHECKED_CAST")
        val flow = MessageStore.messages as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        flow.value = listOf(ChatMessage(1, "a", LogLevel.INFO), ChatMessage(2, "b", null), ChatMessage(1, "c", LogLevel.BAD))
        MessageStore.remove(1)
        assertEquals(listOf("b"), (flow.value as List<*>).map { (it as ChatMessage).text })
        MessageStore.remove(7)
        assertEquals(1, (flow.value as List<*>).size)
    }

    @Test
    fun listUpdateTogglesTheValueInTheList() {
        val blips = mutableStateOf<Any?>(listOf("x", "y"))
        ListUpdateAction(true, "x", blips, 0).invoke()
        assertEquals(listOf("y"), blips.value)
        ListUpdateAction(false, "z", blips, 0).invoke()
        assertEquals(listOf("y", "z"), blips.value)

        val single = mutableStateOf<Any?>("old")
        ListUpdateAction(false, "new", single, 1).invoke()
        assertEquals("old", single.value)
        ListUpdateAction(true, "new", single, 1).invoke()
        assertEquals("new", single.value)
    }

    @Test
    fun valueResetWritesBeforeTheCallbackRuns() {
        val state = mutableStateOf<Any?>("other")
        var seen: Any? = null
        ValueResetAction({ seen = state.value }, state, 0).invoke()
        assertEquals("main", seen)
        ValueResetAction({ seen = state.value }, state, 1).invoke()
        assertNull(seen)
    }

    @Test
    fun labelStateStartsWaitingAndRefusesAPlainCallback() {
        val job = InitAction(1, Continuation<Any?>(EmptyCoroutineContext) {})
        val label = LabelState("sync", job)
        assertEquals("wait", label.status.value)
        assertEquals("", label.message.value)
        assertThrows(ClassCastException::class.java) { LabelState("sync", functions.ValueCallback { it }) }
    }

    @Test
    fun initActionHandsAFailedResultOnToItsCompletion() {
        var outcome: Result<Any?>? = null
        val completion = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        InitAction(1, completion).resumeWith(Result.failure(IllegalStateException("boom")))
        assertEquals("boom", outcome!!.exceptionOrNull()!!.message)
        InitAction(1, completion).resumeWith(Result.success(Unit))
        assertEquals(Unit, outcome!!.getOrNull())
    }
}
