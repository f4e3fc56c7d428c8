// The settings page (SupportScreens' "settings" route names it ToneController.SettingsScreen(onBack, composer, changed)), written from SoundSettingsContent's screen form: the sound channels, the screen section and the map cache in a titled screen.
package app.safety

import K.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.actions.SoundKind
import app.auth.AppController
import app.i18n.localizedString
import app.map.ScreenHeader

/**
 * The settings screen: SoundSettingsContent's screen form (every sound kind's card, the screen section, the map
 * cache) under the "settings.title" header; onBack leaves it. The counter state makes the cards re-read their
 * preferences after a change.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsScreen(onBack: n3.a_2, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SettingsBody(onBack) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun SettingsBody(onBack: n3.a_2) {
    val context = LocalContext.current
    val core = AppController.instance ?: throw IllegalStateException("Core.init was not called")
    val count = remember { K.d_2.L(0, K.U_2.i) as a0_2 }
    val content = SoundSettingsContent(context, ArrayList(SoundKind.entries), true, core, count)
    ScreenHeader(localizedString("settings.title"), { onBack.invoke() }, null, null) {
        content.invoke(v.t_2.a, currentComposer, 0)
    }
}
