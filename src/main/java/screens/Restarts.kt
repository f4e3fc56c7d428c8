package screens

import K.d_2
import K.p_2
import app.auth.LoadedState
import app.ui.AppComposables
import kotlinx.serialization.json.JsonObject

// Restart lambdas of app/ui's screens: each runs its screen again, with the arguments it was
// called with and its changed flags forced (updateChangedFlags(changed | 1)).

/** LegalScreen(legal, onAccepted) */
class LegalRestart(
    private val legal: JsonObject,
    private val onAccepted: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.LegalScreen(legal, onAccepted, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}

/** LoginScreen(info) */
class LoginRestart(private val info: JsonObject?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.LoginScreen(info, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}

/** kind 4: EarningsScreen(onClose), 5: CreditScreen(onClose). */
class OnCloseRestart(private val onClose: () -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        if (kind == 4) {
            AppComposables.EarningsScreen(onClose, composer as p_2, d_2.Y(changed or 1))
        } else {
            AppComposables.CreditScreen(onClose, composer as p_2, d_2.Y(changed or 1))
        }
        return Unit
    }
}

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

/** ReadyShell(state, content) */
class ReadyShellRestart(
    private val changed: Int,
    private val kind: Int,
    private val state: LoadedState,
    private val content: S.a_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.ReadyShell(state, content, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}

/** SeenMarker(onSeen) */
class SeenMarkerRestart(private val onSeen: () -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.SeenMarker(onSeen, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}

/** StatusStrip(icon, text): the first commit's class of it, app.safety.LabeledContent (its kind 0). */
typealias StatusStripRestart = app.safety.LabeledContent

/** UpdateRequired(storeUrl) */
class UpdateRequiredRestart(private val storeUrl: String?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.UpdateRequired(storeUrl, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}
