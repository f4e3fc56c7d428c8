package sheets

import app.auth.AppController
import app.driver.creditFromEarnings
import screens.ActionBlock

/** Turns earnings into credit when the amount is valid, then onDone: creditFromEarnings. */
class CashOutTask(
    private val valid: Boolean,
    private val amount: Long?,
    private val core: AppController,
    private val requestKey: String,
    private val onDone: (() -> Unit)?,
    continuation: Any?,
) : ActionBlock() {
    override suspend fun run(): Any? {
        creditFromEarnings(valid, amount, core, requestKey, onDone ?: {})
        return Unit
    }
}
