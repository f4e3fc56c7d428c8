package app.driver

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.i18n.Language
import app.i18n.LocaleFormatter
import app.map.BrandThemeKt
import app.map.ColorPalettes
import app.map.SafetyReportViewModel
import app.map.ThemeColors
import app.testing.ComposeHost
import async.TaskScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first commit's finished-trip pieces (TripFareCard, FinishTripModal) composed through their shortened names. */
@RunWith(RobolectricTestRunner::class)
class TripCardsTest {
    @After
    fun reset() = LocaleFormatter.setLanguage(Language.ES)

    private fun nodes(host: ComposeHost): List<SemanticsNode> {
        val compose = (host.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
        walk((compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    @Test
    fun theFareCardShowsTheTripsFareAndKeepGoingReachesItsHandler() {
        LocaleFormatter.enMessages = mapOf(
            "offer.fare" to "Fare", "quote.pay" to "Payment", "pay.CASH" to "Cash",
            "dtrip.finish.here" to "Finish here", "dtrip.finish.keepGoing" to "Keep going",
        )
        LocaleFormatter.setLanguage(Language.EN)
        var kept = 0
        val trip = buildJsonObject { put("currency", "BRL"); put("payment_method_type", "CASH") }
        val callbacks = SafetyReportViewModel(TaskScope(Dispatchers.Unconfined), DriverRequest { null })
        val colors = ThemeColors(ColorPalettes.lightPalette, null, false)
        val host = ComposeHost {
            CompositionLocalProvider(BrandThemeKt.defaultTheme.real provides colors) { Column {
                val composer = K.p_2.of(currentComposer)
                TripFareCard(null, "BRL", trip, K.d_2.L(null, K.U_2.i), 2500).e(v.t_2.a, composer, 0)
                FinishTripModal(true, true, false, callbacks, n3.a_2 { kept++ }, K.d_2.L("stop", K.U_2.i)).e(v.t_2.a, composer, 0)
            } }
        }
        val all = nodes(host)
        val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "Fare" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Payment: Cash") })
        assertTrue(texts.toString(), "Finish here" in texts)
        val keepGoing = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Keep going" } || node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Keep going" } } && SemanticsActions.OnClick in node.config }
        val clickable = generateSequence(keepGoing) { it.parent }.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, kept)
        host.close()
    }
}
