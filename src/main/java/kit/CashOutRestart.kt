package kit

import K.d_2
import K.p_2
import app.ui.AppComposables

/** CashOutSheet's restart lambda: CashOutSheet(currency, balance, onClose, onDone) again. */
class CashOutRestart(
    private val currency: String?,
    private val balance: Long,
    private val onClose: (() -> Unit)?,
    private val onDone: (() -> Unit)?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppComposables.CashOutSheet(currency, balance, onClose, onDone, composer as p_2, d_2.Y(changed or 1))
        return Unit
    }
}
