// The licenses page (SupportScreens' "licenses" route; the support menu's "licenses.title" row opens it): a titled screen
// whose body is the first commit's shared Screen body, LockComposableHolder.content (InfoScreen's third kind).
package app.safety

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.i18n.localizedString
import app.map.Screen

/** The licenses screen under the "licenses.title" header; onBack leaves it. */
@Suppress("UNCHECKED_CAST")
fun LicensesScreen(onBack: n3.a_2, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { LicensesBody(onBack) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun LicensesBody(onBack: n3.a_2) {
    Screen(localizedString("licenses.title"), { onBack.invoke() }, null, null) {
        LockComposableHolder.content.invoke(this, currentComposer, 0)
    }
}
