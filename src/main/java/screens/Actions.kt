package screens

import K.a0_2
import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import app.auth.AppController
import app.ui.AppComposables
import app.map.SafetyReportViewModel

// Small callbacks of app/ui's screens, as compiled code builds them (with an index).

/** kind 3 retries the bootstrap; any other refreshes the session (as app.safety.ActionDispatcher, its twin, does). */
class CoreAction(private val core: AppController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            core.startBootstrap()
        } else {
            core.refreshSession()
        }
    }
}

/** Writes a fixed Boolean into state: kinds 0, 1 and 4 true, 2 and 3 false (as app.safety.FlagSetter's first kinds). */
class FlagAction(private val state: a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 0 || kind == 1 || kind == 4
    }
}

/** Sends a screen's request (as app.safety.DelegateAction does). */
class RunAction(private val action: SafetyReportViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.send()
    }
}

/** Opens a link: kinds 0 and 1 a path on the API host (resolveUrl), any other the URL as given. */
class OpenLink(private val kind: Int, private val context: Context, private val url: String) : () -> Unit {
    override fun invoke() {
        AppComposables.openUrl(context, if (kind == 0 || kind == 1) AppComposables.resolveUrl(url) else url)
    }
}

/** SeenMarker's layout callback: onSeen once the marker lies inside the window's visible bounds. */
class SeenCallback(private val onSeen: () -> Unit, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        val bounds = (coordinates as LayoutCoordinates).boundsInWindow()
        if (coordinates.isAttached && bounds.height > 0f) {
            onSeen()
        }
        return Unit
    }
}

/** A finished cash-out: wallet, credits and summary load again and the sheet closes. */
class CashOutDone(
    private val reloadWallet: () -> Unit,
    private val reloadCredits: () -> Unit,
    private val reloadSummary: () -> Unit,
    private val showCashOut: a0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        reloadWallet()
        reloadCredits()
        reloadSummary()
        showCashOut.value = false
    }
}
