// The licenses page (SupportScreens' "licenses" route; the support menu's "licenses.title" row opens it), written from its
// callers: the map data's copyright page (OpenLinkAction kind 0, which nothing else opens) in a titled screen.
package app.safety

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.i18n.localizedString
import app.map.ActionRow
import app.map.OpenLinkAction
import app.map.ScreenHeader

/** The licenses screen under the "licenses.title" header; onBack leaves it. */
@Suppress("UNCHECKED_CAST")
fun LicensesScreen(onBack: n3.a_2, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { LicensesBody(onBack) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun LicensesBody(onBack: n3.a_2) {
    val context = LocalContext.current
    val openCopyright = remember(context) { OpenLinkAction(context, 0) }
    ScreenHeader(localizedString("licenses.title"), { onBack.invoke() }, null, null) {
        ActionRow("legal", "© OpenStreetMap contributors", { openCopyright.invoke() })
    }
}
