package screens

import K.d_2
import K.p_2
import app.ui.AppComposables

// Restart lambdas of app/ui's screens: each runs its screen again, with the arguments it was
// called with and its changed flags forced (updateChangedFlags(changed | 1)).

/** LegalScreen(legal, onAccepted): the first commit's class of it, app.safety.PanelWrapper (kinds 0 and 1, JsonPanel). */
typealias LegalRestart = app.safety.PanelWrapper

/** LoginScreen(info): the first commit's class of it, app.safety.RecordingEffect (kinds 3 and 4). */
typealias LoginRestart = app.safety.RecordingEffect

/** kind 4: EarningsScreen(onClose), 5: CreditScreen(onClose): the first commit's class of them, app.safety.RenderBlockLambda. */
typealias OnCloseRestart = app.safety.RenderBlockLambda

/** LoadingOrError(loading, error, onRetry) */
class LoadingOrErrorRestart(
    private val loading: Boolean,
    private val error: Exception?,
    private val onRetry: (() -> Unit)?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.LoadingOrError(loading, error, onRetry, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}

/** ReadyShell(state, content): the first commit's class of it, app.safety.DispatchLambda (kind 2, VersionGate). */
typealias ReadyShellRestart = app.safety.DispatchLambda

/** SeenMarker(onSeen) */
class SeenMarkerRestart(private val onSeen: () -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.SeenMarker(onSeen, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}

/** StatusStrip(icon, text): the first commit's class of it, app.safety.LabeledContent (its kind 0). */
typealias StatusStripRestart = app.safety.LabeledContent

/** UpdateRequired(storeUrl): the first commit's class of it, app.safety.ScheduledAction (kind 5, UpdateRequiredBanner). */
typealias UpdateRequiredRestart = app.safety.ScheduledAction
