// ChargeScreen's content (WalletScreens: S.f_2.b(key, new WalletChargeScreen(...))), written from its call: the amount to charge and its request, then the open charge with the wallet's code until it is paid, cancelled or expired.
package app.safety

import K.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.KeyboardType
import app.i18n.localizedString
import app.map.AppButton
import app.map.AppTextField
import app.map.ButtonStyle
import app.map.ErrorBanner
import app.map.LogLevel
import app.map.SafetyReportViewModel
import app.map.SecondaryText
import app.map.SectionTitle
import app.map.StatusMessage
import json.values.getLong
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * The charge screen's body. charge is the charge made so far (null until charging made one); charging makes it
 * from amountText (enteredMinor, its parsed amount), requesting removes the open one. A paid charge goes to onPaid
 * when the wallet was opened for a charge request, else back.
 */
class WalletChargeScreen(
    private val charge: JsonObject?,
    private val creditName: String,
    private val charging: SafetyReportViewModel,
    private val enteredMinor: Long?,
    private val unitValue: Long,
    private val onPaid: n3.c_2?,
    private val onBack: n3.a_2,
    private val requesting: SafetyReportViewModel,
    private val amountText: a0_2,
    private val chargeState: a0_2,
) : n3.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val content: @Composable () -> Unit = { ChargeBody() }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }

    @Composable
    private fun ChargeBody() {
        val current = charge
        if (current == null) {
            AppTextField(
                localizedString("wallet.amount", "name" to creditName), amountText.value as String, { amountText.value = it },
                keyboardType = KeyboardType.Decimal,
            )
            enteredMinor?.let { SecondaryText(WalletScreens.formatAmount(it, creditName, unitValue)) }
            ErrorBanner(charging.getError(), null)
            AppButton(
                localizedString("wallet.charge", "name" to creditName), { charging.send() }, kind = ButtonStyle.PRIMARY,
                loading = charging.isSending(), enabled = enteredMinor != null && enteredMinor > 0, fullWidth = true,
            )
            AppButton(localizedString("common.cancel"), { onBack.invoke() }, fullWidth = true)
            return
        }
        SectionTitle(WalletScreens.formatAmount(getLong(current, "amount") ?: 0L, creditName, unitValue))
        when (getString(current, "status")) {
            "OPEN" -> {
                // The payer scans the wallet's code; its lookup finds this open charge.
                WalletScreens.CodeScreen("/v1/wallet/qr.png", 0, K.p_2.of(currentComposer), 6, 0)
                SecondaryText(localizedString("wallet.receive.help", "name" to creditName))
                ErrorBanner(requesting.getError(), null)
                AppButton(
                    localizedString("common.cancel"), { requesting.send() }, kind = ButtonStyle.DANGER,
                    loading = requesting.isSending(), fullWidth = true,
                )
            }
            "PAID" -> {
                StatusMessage(localizedString("wallet.paid"), LogLevel.OK)
                AppButton(
                    localizedString("common.ok"), { if (onPaid != null) onPaid.invoke(current) else onBack.invoke() },
                    kind = ButtonStyle.PRIMARY, fullWidth = true,
                )
            }
            else -> {
                StatusMessage(localizedString("wallet.charge.expired"), LogLevel.WARN)
                AppButton(localizedString("common.retry"), { chargeState.value = null }, kind = ButtonStyle.PRIMARY, fullWidth = true)
                AppButton(localizedString("common.cancel"), { onBack.invoke() }, fullWidth = true)
            }
        }
    }
}
