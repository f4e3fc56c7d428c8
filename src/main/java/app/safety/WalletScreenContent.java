/*
 * Renders a wallet payment screen from top to bottom. A header row shows an avatar beside a column
 * with a "to" label, the wallet name and its translated type. Next comes either a notice about an
 * existing charge or amount and note inputs bound to amountState and noteState. Below that are a
 * balance caption, a warning about insufficient funds, payAction's error, a pay or confirm button
 * and a back button. Money is formatted through MoneyFormat with currency and rate.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.json.JsonUtils;
import app.labels.ValueLabels;
import app.map.AppTheme;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.NoticeTone;
import app.map.SafetyReportViewModel;
import app.offer.ui.Translations;

public final class WalletScreenContent implements n3.f_2 {
    /**
     * Null means a free-form payment. Inputs replace the charge notice, and the button uses the
     * wallet.confirm text.
     */
    public final JsonObject charge;
    public final boolean expired;
    public final JsonObject wallet;
    public final long rate;
    public final String currency;
    public final JsonObject balance;
    /**
     * Must be non-null and above 0 for the pay button to be enabled and for the insufficient
     * warning to show.
     */
    public final Long payAmount;
    /**
     * The pay button is enabled only when this is true. When it is false, with a positive
     * payAmount and a balance, the insufficient warning shows instead.
     */
    public final boolean partial;
    public final SafetyReportViewModel payAction;
    public final K.a0_2 amountState;
    public final K.a0_2 noteState;
    public final K.a0_2 backState;

    public WalletScreenContent(JsonObject charge, boolean expired, JsonObject wallet, long rate, String currency, JsonObject balance,
                               Long payAmount, boolean partial, SafetyReportViewModel payAction, K.a0_2 amountState,
                               K.a0_2 noteState, K.a0_2 backState) {
        this.charge = charge;
        this.expired = expired;
        this.wallet = wallet;
        this.rate = rate;
        this.currency = currency;
        this.balance = balance;
        this.payAmount = payAmount;
        this.partial = partial;
        this.payAction = payAction;
        this.amountState = amountState;
        this.noteState = noteState;
        this.backState = backState;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        v.t_2 screenScope;
        K.p_2 composer;
        int changed;

        screenScope = (v.t_2) p1;
        composer = (K.p_2) p2;
        changed = ((Number) p3).intValue();

        o3.k_2.e(screenScope, "$this$Screen");

        // Same skip rule as the other content blocks: changed 16 can skip through composer.Q(),
        // while changed 17 always renders.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Header row: avatar next to the recipient column
            W.f_2 centerAlignment = W.b_2.n;
            v.f_2 rowArrangement = v.i_2.g(ComponentsKt.spacingMedium);
            W.l_2 modifier = W.l_2.a;
            v.Y_2 rowPolicy = v.X_2.b(rowArrangement, centerAlignment, composer, 54);
            int rowKey = composer.P;
            K.m0_2 rowLocals = composer.n();
            W.o_2 rowModifier = W.a_2.c(composer, modifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h_2 setPolicy = v0.j_2.f;
            K.d_2.V(composer, rowPolicy, setPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, rowLocals, setLocals);
            v0.h_2 setKey = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), rowKey)) {
                o3.i_2.h(rowKey, composer, rowKey, setKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, rowModifier, setModifier);
            JsonObject wallet = this.wallet;
            String avatarName = JsonUtils.getString(wallet, "name");
            // A missing name becomes an empty string. The photo path /v1/wallet/lookup/ plus code
            // plus /photo is passed only when has_photo is true, and null otherwise.
            ComponentsKt.Avatar(avatarName == null ? "" : avatarName,
                    JsonUtils.getBoolean(wallet, "has_photo") ? o3.i_2.d("/v1/wallet/lookup/", JsonUtils.getString(wallet, "code"), "/photo") : null,
                    56, true, composer, 3456, 0);
            W.o_2 columnModifier = v.Z_2.a();
            v.s_2 columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.n();
            W.o_2 columnMaterialized = W.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            // The column reuses the row's setters and nodeFactory, applying policy, locals, key
            // and modifier in the same order.
            K.d_2.V(composer, columnPolicy, setPolicy);
            K.d_2.V(composer, columnLocals, setLocals);
            if (composer.O || !o3.k_2.a(composer.L(), columnKey)) {
                o3.i_2.h(columnKey, composer, columnKey, setKey);
            }
            K.d_2.V(composer, columnMaterialized, setModifier);
            String toLabel = Translations.translate("wallet.to");
            long mutedColor = AppTheme.colors(composer).textMuted;
            long labelSize = u2.b_2.J(12);
            J0.k_2 fontWeight = J0.k_2.i;
            H.T0_2.b(toLabel, null, mutedColor, labelSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String walletName = JsonUtils.getString(wallet, "name");
            // A missing name shows as an empty string at size 20.
            H.T0_2.b(walletName == null ? "" : walletName, null, 0L, u2.b_2.J(20), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030);
            H.T0_2.b(ValueLabels.labelFor("wallet.type", JsonUtils.getString(wallet, "type"), null, 8), null, AppTheme.colors(composer).textSecondary, u2.b_2.J(13), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The first q(true) closes the column and the second closes the header row, so the
            // charge notice and the inputs fall outside both.
            composer.q(true);
            composer.q(true);
            K.U_2 empty = K.l_2.a;
            long rate = this.rate;
            boolean expired = this.expired;
            JsonObject charge = this.charge;
            String currency = this.currency;
            if (charge != null) {
                composer.V(-383896443);
                String message;
                // An expired charge shows only the expired text, so the name and amount are not
                // formatted.
                if (expired) {
                    message = Translations.translate("wallet.charge.expired");
                } else {
                    String chargeName = JsonUtils.getString(wallet, "name");
                    String safeName = chargeName == null ? "" : chargeName;
                    a3.j_2 namePair = new a3.j_2("name", safeName);
                    Long amount = JsonUtils.getLong(charge, "amount");
                    // A charge without an amount is formatted as 0. The same fallback applies to
                    // the pay label below.
                    long amountValue = amount != null ? amount.longValue() : 0L;
                    a3.j_2[] args = new a3.j_2[2];
                    args[0] = namePair;
                    String formatted = MoneyFormat.format(amountValue, currency, rate);
                    args[1] = new a3.j_2("amount", formatted);
                    message = Translations.translate("wallet.charge.of", args);
                }
                // Expired charges use the WARN tone and live charges use INFO.
                ComponentsKt.Notice(message, expired ? NoticeTone.WARN : NoticeTone.INFO, null, null, composer, 0, 12);
                composer.q(false);
            } else {
                a3.j_2[] args = new a3.j_2[1];
                composer.V(-383658022);
                // The amount label takes the currency as its "name" argument.
                args[0] = new a3.j_2("name", currency);
                String amountLabel = Translations.translate("wallet.amount", args);
                K.a0_2 amountState = this.amountState;
                String amountValue = (String) amountState.getValue();
                composer.V(1373099233);
                Object onAmount = composer.L();
                // The handler is created once, when composer.L() returns the empty marker, and is
                // reused afterwards. It is built around amountState.
                if (onAmount == empty) {
                    onAmount = new StateSetter(amountState, 21);
                    composer.f0(onAmount);
                }
                n3.c_2 onAmountChange = (n3.c_2) onAmount;
                composer.q(false);
                ComponentsKt.InputField(amountLabel, amountValue, onAmountChange, null, null, null, false, 9, false, false, composer, 12583296, 888);
                String noteLabel = Translations.translate("wallet.note");
                K.a0_2 noteState = this.noteState;
                String noteValue = (String) noteState.getValue();
                composer.V(1373102325);
                Object onNote = composer.L();
                // Same single creation for the note handler, built around noteState.
                if (onNote == empty) {
                    onNote = new StateSetter(noteState, 22);
                    composer.f0(onNote);
                }
                n3.c_2 onNoteChange = (n3.c_2) onNote;
                composer.q(false);
                ComponentsKt.InputField(noteLabel, noteValue, onNoteChange, null, null, null, false, 0, false, false, composer, 384, 1016);
                composer.q(false);
            }
            composer.V(1373104388);
            JsonObject balance = this.balance;
            if (balance != null) {
                a3.j_2[] args = new a3.j_2[1];
                // The caption and the warning below each format the same balance object
                // separately.
                String formatted = MoneyFormat.formatBalance(balance);
                args[0] = new a3.j_2("balance", formatted);
                ComponentsKt.Caption(Translations.translate("quote.abtx.balance", args), null, composer, 0);
            }
            composer.q(false);
            composer.V(1373107480);
            boolean partial = this.partial;
            Long payAmount = this.payAmount;
            // For example, payAmount 500 with partial false and a balance present shows the
            // warning. payAmount null or 0 never shows it.
            if (payAmount != null && payAmount > 0L && !partial && balance != null) {
                a3.j_2[] args = new a3.j_2[1];
                String formatted = MoneyFormat.formatBalance(balance);
                args[0] = new a3.j_2("balance", formatted);
                ComponentsKt.Notice(Translations.translate("wallet.insufficient", args), NoticeTone.WARN, null, null, composer, 48, 12);
            }
            composer.q(false);
            SafetyReportViewModel payAction = this.payAction;
            ComponentsKt.ErrorText(payAction.getError(), null, composer, 0);
            String payLabel;
            if (charge != null) {
                Long amount = JsonUtils.getLong(charge, "amount");
                long amountValue = amount != null ? amount.longValue() : 0L;
                a3.j_2[] args = new a3.j_2[1];
                String formatted = MoneyFormat.format(amountValue, currency, rate);
                args[0] = new a3.j_2("amount", formatted);
                payLabel = Translations.translate("wallet.pay", args);
            } else {
                // Without a charge, the label shows the formatted payAmount. When payAmount is
                // null or 0, it shows only the currency.
                String amountText = payAmount != null && payAmount.longValue() > 0L ? MoneyFormat.format(payAmount.longValue(), currency, rate) : currency;
                payLabel = Translations.translate("wallet.confirm", new a3.j_2("amount", amountText));
            }
            ButtonStyle primary = ButtonStyle.PRIMARY;
            // For example, expired false, payAmount 500 and partial true enable the button.
            // Expired true, or payAmount 0, disables it.
            boolean payEnabled = !expired && payAmount != null && payAmount > 0L && partial;
            boolean busy = payAction.isBusy();
            composer.V(1373120799);
            boolean actionChanged = composer.i(payAction);
            Object onPay = composer.L();
            // The pay handler is rebuilt only when composer.i(payAction) reports a change.
            // Otherwise the cached DelegateAction is reused.
            if (actionChanged || onPay == empty) {
                onPay = new DelegateAction(payAction, 22);
                composer.f0(onPay);
            }
            n3.a_2 onPayClick = (n3.a_2) onPay;
            composer.q(false);
            ComponentsKt.AppButton(payLabel, onPayClick, null, primary, null, busy, payEnabled, true, composer, 12585984, 20);
            String backLabel = Translations.translate("common.back");
            composer.V(1373126144);
            Object onBack = composer.L();
            if (onBack == empty) {
                // The back handler is built once from backState and never rebuilt.
                onBack = new FlagSetter(this.backState, 24);
                composer.f0(onBack);
            }
            n3.a_2 onBackClick = (n3.a_2) onBack;
            composer.q(false);
            ComponentsKt.AppButton(backLabel, onBackClick, null, ButtonStyle.GHOST, null, false, false, true, composer, 12586032, 116);
        }

        return a3.z_2.a;
    }
}
