/*
 * Supplies two screen bodies, picked by the constructor used: branch 0 shows a wallet transfer
 * result with an OK button, and branch 1 shows a credit-from-earnings form with an amount field
 * and an error line. The fields are shared but their meaning shifts: model is a JsonObject in
 * branch 0 and a SafetyReportViewModel in branch 1, and handle is the OK action in one and the
 * text state in the other.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;

public final class WalletModal implements n3.f_2 {
    public final int branch;

    /**
     * In branch 1 this is the amount passed to formatMoney; in branch 0 it is only the third
     * argument to Defaults.formatAmount.
     */
    public final long number;

    public final String currency;

    public final Object model;

    public final Object handle;

    public WalletModal(long number, String currency, SafetyReportViewModel model, K.a0_2 handle) {
        this.branch = 1;
        this.number = number;
        this.currency = currency;
        this.model = model;
        this.handle = handle;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.t_2 Screen = (v.t_2) obj;
        K.p_2 $composer = (K.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        switch (this.branch) {
            case 0:
                o3.k_2.e(Screen, "$this$Screen");
                if ((iIntValue & 17) != 16 || !$composer.C()) {
                    JsonObject jsonObject = (JsonObject) this.model;
                    // Only kind CHARGE picks wallet.paid; any other or missing kind picks
                    // wallet.sent.
                    String key = o3.k_2.a(JsonValuesKt.getString(jsonObject, "kind"), "CHARGE") ? "wallet.paid" : "wallet.sent";
                    Long amount = JsonValuesKt.getLong(jsonObject, "amount");
                    // A missing amount formats as 0 and a missing to_name becomes an empty string,
                    // so both placeholders are always filled; {kind: CHARGE, amount: 1500}, for
                    // example, yields wallet.paid with the formatted 1500 and an empty name.
                    String amountText = Defaults.formatAmount(amount != null ? amount.longValue() : 0L, this.currency, this.number);
                    String toName = JsonValuesKt.getString(jsonObject, "to_name");
                    ComponentsKt.StatusMessage(OfferUiUtils.localizedString(key, new a3.j_2("amount", amountText), new a3.j_2("name", toName == null ? "" : toName)), LogLevel.OK, null, null, $composer, 48, 12);
                    ComponentsKt.ActionButton(OfferUiUtils.localizedString("common.ok"), (n3.a_2) this.handle, null, ButtonStyle.PRIMARY, null, false, false, true, $composer, 12585984, 116);
                } else {
                    $composer.Q();
                }
                return a3.z_2.a;
            default:
                o3.k_2.e(Screen, "$this$Modal");
                if ((iIntValue & 17) != 16 || !$composer.C()) {
                    a3.j_2[] pairs = new a3.j_2[1];
                    String formattedAmount = LocaleFormatter.INSTANCE.formatMoney(this.number, this.currency);
                    pairs[0] = new a3.j_2("amount", formattedAmount);
                    ComponentsKt.Caption(OfferUiUtils.localizedString("credit.fromEarnings.help", pairs), null, $composer, 0);
                    String strLocalizedString2 = OfferUiUtils.localizedString("credit.fromEarnings.amount");
                    K.a0_2 mutableState = (K.a0_2) this.handle;
                    String str = (String) mutableState.getValue();
                    $composer.V(1774560885);
                    Object objRememberedValue = $composer.L();
                    // The change handler is built once and reused, wrapping the same text state
                    // each time.
                    if (objRememberedValue == K.l_2.a) {
                        objRememberedValue = new StateSetter(mutableState, 27);
                        $composer.f0(objRememberedValue);
                    }
                    $composer.q(false);
                    ComponentsKt.TextFieldWithLabel(strLocalizedString2, str, (n3.c_2) objRememberedValue, null, null, null, false, 9, false, false, $composer, 12583296, 888);
                    // The error line reads the view model's current error on each pass, so it
                    // follows whatever the model last set.
                    ComponentsKt.ErrorMessage(((SafetyReportViewModel) this.model).getError(), null, $composer, 0);
                } else {
                    $composer.Q();
                }
                return a3.z_2.a;
        }
    }

    public WalletModal(JsonObject model, long number, String currency, n3.a_2 handle) {
        this.branch = 0;
        this.model = model;
        this.number = number;
        this.currency = currency;
        this.handle = handle;
    }
}
