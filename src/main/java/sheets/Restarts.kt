package sheets

import K.d_2
import K.p_2
import app.ui.AppComposables
import kotlinx.serialization.json.JsonObject

// Restart lambdas of app/ui's sheets and rows: each runs its composable again, with the arguments
// it was called with and its changed flags forced (updateChangedFlags(changed | 1)).

/** InfoRow(title, value, highlighted), its default mask kept. */
class InfoRowRestart(
    private val title: String?,
    private val value: String?,
    private val highlighted: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.InfoRow(title, value, highlighted, composer as p_2, d_2.Y(changed or 1), defaults)
        return Unit
    }
}

/** LabeledValue(label, value, modifier): the first commit's class of it, app.driver.LabelLambda (kind 1, LabelValue). */
typealias LabeledValueRestart = app.driver.LabelLambda

/** kind 0: VehicleScreen(vehicle, onClose, onChanged), 1: DocumentsScreen(profile, onClose, onChanged). */
class SheetRestart(
    private val data: JsonObject?,
    private val onClose: () -> Unit,
    private val onChanged: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        if (kind == 0) {
            AppComposables.VehicleScreen(data, onClose, onChanged, composer as p_2, d_2.Y(changed or 1))
        } else {
            AppComposables.DocumentsScreen(data, onClose, onChanged, composer as p_2, d_2.Y(changed or 1))
        }
        return Unit
    }
}
