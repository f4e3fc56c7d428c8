package app.offer

import android.view.ViewGroup
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.map.ButtonStyle
import app.testing.ComposeHost
import json.values.buildObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The composer path OfferUiUtils takes (a plain function with a runtime.ComposerImpl): restart scopes set through
 * endRestartGroup()?.block, runtime.Effects, material.Texts, app.map.Components and rating.RatingSupport, composed in
 * an activity.
 */
@RunWith(RobolectricTestRunner::class)
class OfferRuntimeStubsTest {
    private fun texts(host: ComposeHost): List<String> = nodes(host).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun nodes(host: ComposeHost): List<SemanticsNode> {
        val compose = (host.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
        walk((compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /** A compiled-style composable: its own restart group, a Text, and a restart lambda set as `block`. */
    private class Counter(val count: androidx.compose.runtime.MutableIntState, val runs: IntArray) : n3.e_2 {
        fun draw(composer: runtime.ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1001)
            runs[0]++
            material.Texts.text(
                "n=" + count.intValue, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
            )
            composer.endRestartGroup()?.block = this
        }

        override fun f(p1: Any?, p2: Any?): Any {
            draw(p1 as runtime.ComposerImpl, K.d_2.Y(1))
            return Unit
        }
    }

    @Test
    fun aRestartScopeSetThroughBlockRecomposesWithTheNewState() {
        val count = mutableIntStateOf(0)
        val runs = IntArray(1)
        val counter = Counter(count, runs)
        val host = ComposeHost { counter.draw(K.p_2.of(currentComposer), 0) }
        assertTrue(texts(host).contains("n=0"))
        count.intValue = 1
        host.settle()
        assertTrue(texts(host).contains("n=1"))
        assertEquals(2, runs[0])
        host.close()
    }

    @Test
    fun rememberUpdatedStateGivesOneViewThatFollowsTheValue() {
        val input = mutableStateOf("a")
        val views = ArrayList<K.i0_2>()
        val host = ComposeHost {
            val composer = K.p_2.of(currentComposer)
            views.add(runtime.Effects.rememberUpdatedState(input.value, composer))
        }
        input.value = "b"
        host.settle()
        assertEquals(2, views.size)
        assertSame(views[0], views[1])
        assertEquals("b", views[1].value)
        host.close()
    }

    @Test
    fun mutableLongIsBothNames() {
        val state = runtime.Effects.mutableLongStateOf(5L)
        val shortened: K.g0_2 = state
        val real: MutableLongState = state
        shortened.h(7L)
        assertEquals(7L, real.longValue)
    }

    @Test
    fun componentsActionButtonRunsItsAction() {
        var clicks = 0
        val host = ComposeHost {
            app.map.Components.ActionButton(
                "Accept", { clicks++ }, null, ButtonStyle.PRIMARY, null, false, true, false, K.p_2.of(currentComposer), 0, 144
            )
        }
        assertTrue(texts(host).contains("Accept"))
        nodes(host).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
        host.close()
    }

    @Test
    fun ratingRowShowsTheAverageAndCount() {
        val r = buildObject("average" to 4.75, "count" to 12L)
        val host = ComposeHost { rating.RatingSupport.RatingRow(r, K.p_2.of(currentComposer), 0) }
        assertTrue(texts(host).toString(), texts(host).any { it.startsWith("4.8") && it.endsWith("(12)") })
        host.close()
    }
}
