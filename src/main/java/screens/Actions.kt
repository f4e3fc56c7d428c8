package screens

import K.a0_2

// Small callbacks of app/ui's screens, as compiled code builds them (with an index): the first commit's classes
// under the names app/ui calls them by, and CashOutDone, which no first-commit class does.

/** Kind 0 signs out (the terms page's Sign out), kind 3 retries the bootstrap (app.safety.ActionDispatcher). */
typealias CoreAction = app.safety.ActionDispatcher

/** Writes a fixed Boolean into state: kinds 0, 1 and 4 true, 2 and 3 false (app.safety.FlagSetter). */
typealias FlagAction = app.safety.FlagSetter

/** Sends a screen's request, whatever the kind (app.safety.DelegateAction). */
typealias RunAction = app.safety.DelegateAction

/** Opens a link: kind 0 a path on the API host, kind 2 the URL as given (app.safety.NotificationAction). */
typealias OpenLink = app.safety.NotificationAction

/** SeenMarker's layout callback, kind 0: onSeen while the marker shows in the window (app.safety.ActionRunner). */
typealias SeenCallback = app.safety.ActionRunner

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
