package app.driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AppController
import app.auth.LoadedState
import app.i18n.tr
import app.map.AppButton
import app.map.ButtonStyle
import app.map.ErrorBanner
import app.map.SectionTitle
import app.offer.ui.OfferScreenHost

/**
 * The ready shell's content (ComposeKeys.READY_KEY, the driver's home), which the first commit names but does not
 * hold. Written from what its jobs start from: the DriverStatusManager (built here, which starts its watchers and
 * pollers), the duty state with its go online / go offline button, and the current offer in its dialog.
 */
@Composable
fun DriverHome(state: LoadedState) {
    val core = AppController.instance ?: return
    val manager = remember { DriverStatusManager.instance ?: DriverStatusManager(core) }
    val status by manager.statusState.collectAsState()
    val offer by manager.offerState.collectAsState()
    val online = status != null && manager.isOnline()
    val duty = app.map.rememberCallState { if (online) manager.goOffline() else manager.goOnline() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionTitle(tr(if (online) "native.online.title" else "home.offline"))
        AppButton(
            tr(if (online) "home.goOffline" else "home.goOnline"), { duty.run() },
            kind = if (online) ButtonStyle.SECONDARY else ButtonStyle.PRIMARY, loading = duty.busy, fullWidth = true,
        )
        if (duty.error != null) ErrorBanner(duty.error, null)
    }
    val current = offer ?: return
    OfferScreenHost(
        current.vehicle, current.timestamp, { manager.offerState.value = null }, { manager.offerState.value = null }, {},
        K.p_2.of(currentComposer), 0,
    )
}
