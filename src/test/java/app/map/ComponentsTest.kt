package app.map

import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.api.ApiException
import app.testing.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ComponentsKt's real @Composable components, composed in an activity. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private fun nodes(host: ComposeHost): List<SemanticsNode> {
        val compose = (host.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
        walk((compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    @Test
    fun tappingAStarReportsItsNumber() {
        val taps = ArrayList<Int>()
        val host = ComposeHost { StarRating(stars = 2, onChange = { taps.add(it) }) }
        val third = nodes(host).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("3") }
        third.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(3), taps)
        host.close()
    }

    @Test
    fun aLoadingButtonIgnoresTaps() {
        var clicks = 0
        var loading by mutableStateOf(true)
        val host = ComposeHost { AppButton(text = "Send", onClick = { clicks++ }, kind = ButtonStyle.PRIMARY, loading = loading) }
        fun tap() = nodes(host).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        tap()
        assertEquals(0, clicks)
        loading = false
        host.settle()
        tap()
        assertEquals(1, clicks)
        host.close()
    }

    @Test
    fun errorBannerShowsTheMessageOfAnUnknownApiCode() {
        val host = ComposeHost { ErrorBanner(ApiException(401, "NO_SUCH_CODE", "Wrong password", null), null) }
        val texts = nodes(host).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        assertTrue(texts.toString(), AnnotatedString("Wrong password") in texts)
        host.close()
    }
}
