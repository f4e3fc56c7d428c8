/*
 * Renders the credit account section of a screen as a callable that receives a layout scope, a
 * composer and a change mask. It always shows the header load state. Only when the account JSON is
 * present does it go on to lay out balance tiles in a row, an owed-balance warning, a
 * credit-requirement status, an optional earnings action, a heading, the history load state and
 * one row per ledger entry. Amounts are formatted through LocaleFormatter, using the account
 * currency for account figures and each entry's own currency for entries. Every composer.V call is
 * matched by a later composer.q(false) on each path, and every composer.Z() sequence is closed by
 * composer.q(true), so edits must keep these pairs balanced and in order.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.offer.ui.OfferUiUtils;
import app.safety.Result;
import app.ui.AppComposables;
import java.util.List;

public final class CreditScreen implements n3.f_2 {
    /**
     * Only its loading and error flags are read, to drive the first LoadState; its data is never
     * used here.
     */
    public final Result header;
    public final n3.a_2 onHeaderAction;
    /**
     * Nullable; when null, everything after the header load state is skipped, including the
     * history list.
     */
    public final JsonObject account;
    /**
     * Only a strictly positive value adds the earnings action row.
     */
    public final long pendingEarnings;
    /**
     * Its loading and error flags feed the second LoadState, and its data is cast to a List whose
     * items are cast to JsonObject.
     */
    public final Result history;
    public final n3.a_2 onHistoryAction;
    /**
     * Passed with the constant 10 to the StateSetterAction that backs the earnings row.
     */
    public final K.a0_2 navigator;

    public CreditScreen(Result header, n3.a_2 onHeaderAction, JsonObject account, long pendingEarnings, Result history, n3.a_2 onHistoryAction, K.a0_2 navigator) {
        this.header = header;
        this.onHeaderAction = onHeaderAction;
        this.account = account;
        this.pendingEarnings = pendingEarnings;
        this.history = history;
        this.onHistoryAction = onHistoryAction;
        this.navigator = navigator;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        v.t_2 screenScope = (v.t_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        o3.k_2.e(screenScope, "$this$Screen");
        // The body is skipped only when bit 0 of changed is clear, bit 4 is set and composer.C()
        // is true. For example, changed 16 can take this branch, but 17 or 0 never does.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            Result result = this.header;
            AppComposables.LoadState(result.loading, result.error, this.onHeaderAction, composer, 0);
            final JsonObject accountJson = this.account;
            if (accountJson != null) {
                // Read once and reused for both tiles, the owed banner, the minimum credit and the
                // earnings label. Ledger rows use each entry's own currency field instead.
                String currency = JsonValuesKt.getString(accountJson, "currency");
                W.l_2 modifierCompanion = W.l_2.a;
                W.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                v.J_2 startArrangement = v.i_2.a;
                // Row with the available and reserved balance tiles.
                v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.spacing), W.b_2.m, composer, 0);
                // The hash, locals and materialized modifier are captured before composer.Z().
                // Then composer.O picks m(nodeFactory) or i0(), and the three K.d_2.V calls apply
                // the policy, locals and modifier through the v0.j_2 setters.
                int rowHash = composer.P;
                K.m0_2 rowLocals = composer.n();
                W.o_2 rowMaterialized = W.a_2.c(composer, rowModifier);
                v0.k_2.c.getClass();
                final v0.i_2 nodeFactory = v0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                K.d_2.V(composer, rowPolicy, v0.j_2.f);
                K.d_2.V(composer, rowLocals, v0.j_2.e);
                v0.h_2 setHash = v0.j_2.g;
                // The hash setter runs only when composer.O is true or the value from composer.L()
                // differs from rowHash.
                if (composer.O || !o3.k_2.a(composer.L(), rowHash)) {
                    o3.i_2.h(rowHash, composer, rowHash, setHash);
                }
                K.d_2.V(composer, rowMaterialized, v0.j_2.d);
                AppComposables.StatTile(OfferUiUtils.tr("credit.available"), LocaleFormatter.INSTANCE.formatMoney(JsonValuesKt.getLong(accountJson, "available_balance"), currency), v.Z_2.a(), composer, 0);
                AppComposables.StatTile(OfferUiUtils.tr("credit.reserved"), LocaleFormatter.INSTANCE.formatMoney(JsonValuesKt.getLong(accountJson, "reserved_balance"), currency), v.Z_2.a(), composer, 0);
                // Closes the balance row opened by composer.Z() above, so the banners below are
                // not placed inside it.
                composer.q(true);
                Long owed = JsonValuesKt.getLong(accountJson, "owed_balance");
                // A missing owed_balance counts as 0.
                long owedAmount = owed != null ? owed.longValue() : 0L;
                composer.V(-2122039201);
                // Only a strictly positive amount shows the warning. For example, 500 shows a
                // banner with the formatted 500 filled into the amount placeholder, while 0, a
                // negative value or a missing field shows nothing.
                if (owedAmount > 0) {
                    ComponentsKt.StatusBanner(OfferUiUtils.tr("credit.owed", new a3.j_2[]{new a3.j_2("amount", LocaleFormatter.INSTANCE.formatMoney(owedAmount, currency))}), LogLevel.WARN, null, null, composer, 48, 12);
                }
                composer.q(false);
                // When enforced, this shows the minimum, an eligibility banner and a top-up hint;
                // otherwise a single OK banner. Each branch uses its own V key and closes with
                // q(false).
                if (JsonValuesKt.getBoolean(accountJson, "credit_enforced")) {
                    composer.V(-1358577821);
                    AppComposables.InfoRow(OfferUiUtils.tr("credit.min"), LocaleFormatter.INSTANCE.formatMoney(JsonValuesKt.getLong(accountJson, "min_credit_required"), currency), false, composer, 0, 4);
                    boolean eligible = JsonValuesKt.getBoolean(accountJson, "eligible_for_trips");
                    // The eligible flag selects both the message key and the level: credit.ok with
                    // OK, or credit.low with WARN.
                    ComponentsKt.StatusBanner(eligible ? OfferUiUtils.tr("credit.ok") : OfferUiUtils.tr("credit.low"), eligible ? LogLevel.OK : LogLevel.WARN, null, null, composer, 0, 12);
                    ComponentsKt.Hint(OfferUiUtils.tr("credit.topup"), null, composer, 0);
                    composer.q(false);
                } else {
                    composer.V(-1358305734);
                    ComponentsKt.StatusBanner(OfferUiUtils.tr("credit.notNeeded"), LogLevel.OK, null, null, composer, 48, 12);
                    composer.q(false);
                }
                composer.V(-2122024014);
                long earnings = this.pendingEarnings;
                if (earnings > 0) {
                    // For example, 2000 in the account currency yields the translated label, a
                    // middle dot separator, then the formatted 2000.
                    String earningsLabel = OfferUiUtils.tr("credit.fromEarnings") + " \u00b7 " + LocaleFormatter.INSTANCE.formatMoney(earnings, currency);
                    composer.V(-2122021475);
                    // A new StateSetterAction is built from navigator and 10 and handed to
                    // composer.f0 only when composer.L() returns K.l_2.a. Otherwise the returned
                    // object is cast and reused as the click action.
                    Object remembered = composer.L();
                    if (remembered == K.l_2.a) {
                        remembered = new StateSetterAction(this.navigator, 10);
                        composer.f0(remembered);
                    }
                    composer.q(false);
                    // The row carries the tag earnings and the translated label built above.
                    ComponentsKt.ActionRow(earningsLabel, (n3.a_2) remembered, null, null, "earnings", false, false, true, composer, 12607536, 108);
                }
                composer.q(false);
                H.T0_2.b(OfferUiUtils.tr("credit.moves"), null, 0L, AppComposables.sp(16), J0.k_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                Result historyResult = this.history;
                // The history load state sits under the heading, so its progress and error appear
                // beside the list.
                AppComposables.LoadState(historyResult.loading, historyResult.error, this.onHistoryAction, composer, 0);
                List entries = (List) historyResult.data;
                composer.V(-2122013747);
                // Only a non-null empty list shows the no-entries hint. Null data shows no hint
                // and iterates b3.u_2.d instead.
                if (entries != null && entries.isEmpty()) {
                    ComponentsKt.Hint(OfferUiUtils.tr("credit.moves.none"), null, composer, 0);
                }
                composer.q(false);
                List rows = entries == null ? b3.u_2.d : entries;
                for (Object item : rows) {
                    // Each item must be a JsonObject, or the cast throws ClassCastException.
                    JsonObject entry = (JsonObject) item;
                    // Ledger entry: kind and date on the left, amount and balance on the right.
                    W.o_2 entryModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    W.f_2 centerVertically = W.b_2.n;
                    // Unlike the balance row, this row uses centerVertically with flag 48, so the
                    // two columns align on their centers.
                    v.Y_2 entryRowPolicy = v.X_2.b(v.i_2.a, centerVertically, composer, 48);
                    int entryHash = composer.P;
                    K.m0_2 entryLocals = composer.n();
                    W.o_2 entryMaterialized = W.a_2.c(composer, entryModifier);
                    v0.k_2.c.getClass();
                    final v0.i_2 entryNodeFactory = v0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(entryNodeFactory);
                    } else {
                        composer.i0();
                    }
                    v0.h_2 setMeasurePolicy = v0.j_2.f;
                    K.d_2.V(composer, entryRowPolicy, setMeasurePolicy);
                    v0.h_2 setLocals = v0.j_2.e;
                    K.d_2.V(composer, entryLocals, setLocals);
                    v0.h_2 setCompositeHash = v0.j_2.g;
                    if (composer.O || !o3.k_2.a(composer.L(), entryHash)) {
                        o3.i_2.h(entryHash, composer, entryHash, setCompositeHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.d_2.V(composer, entryMaterialized, setModifier);
                    // The left column gets v.Z_2.a() as its modifier, like the balance tiles,
                    // while the right column below uses the bare modifierCompanion.
                    W.o_2 leftModifier = v.Z_2.a();
                    v.c_2 topArrangement = v.i_2.b;
                    v.s_2 leftPolicy = v.q_2.a(topArrangement, W.b_2.p, composer, 0);
                    int leftHash = composer.P;
                    K.m0_2 leftLocals = composer.n();
                    W.o_2 leftMaterialized = W.a_2.c(composer, leftModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(entryNodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, leftPolicy, setMeasurePolicy);
                    K.d_2.V(composer, leftLocals, setLocals);
                    if (composer.O || !o3.k_2.a(composer.L(), leftHash)) {
                        o3.i_2.h(leftHash, composer, leftHash, setCompositeHash);
                    }
                    K.d_2.V(composer, leftMaterialized, setModifier);
                    // The entry kind is turned into a label under the ledger.kind prefix.
                    H.T0_2.b(LocaleFormatter.labelFor("ledger.kind", JsonValuesKt.getString(entry, "kind"), null, 8), null, 0L, 0L, J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                    // The occurred_at string is formatted as a date and drawn in the subtle colour
                    // at size 13.
                    H.T0_2.b(LocaleFormatter.formatDate(JsonValuesKt.getString(entry, "occurred_at")), null, BrandThemeKt.colors(composer).subtle, AppComposables.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the left column so that the right column becomes its sibling inside
                    // the entry row.
                    composer.q(true);
                    // The right column uses W.b_2.r alignment instead of the left column's
                    // W.b_2.p.
                    v.s_2 rightPolicy = v.q_2.a(topArrangement, W.b_2.r, composer, 48);
                    int rightHash = composer.P;
                    K.m0_2 rightLocals = composer.n();
                    W.o_2 rightMaterialized = W.a_2.c(composer, modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.m(entryNodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, rightPolicy, setMeasurePolicy);
                    K.d_2.V(composer, rightLocals, setLocals);
                    if (composer.O || !o3.k_2.a(composer.L(), rightHash)) {
                        o3.i_2.h(rightHash, composer, rightHash, setCompositeHash);
                    }
                    K.d_2.V(composer, rightMaterialized, setModifier);
                    Long amountValue = JsonValuesKt.getLong(entry, "amount");
                    // A missing amount is treated as 0.
                    long amount = amountValue != null ? amountValue.longValue() : 0L;
                    // Only positive amounts get a leading +, so 0 shows with no sign. For example,
                    // 1250 passes + and the formatted 1250 to B.b0_2.e.
                    String sign = amount > 0 ? "+" : "";
                    String amountText = B.b0_2.e(sign, formatter.formatMoney(amount, JsonValuesKt.getString(entry, "currency")));
                    J0.k_2 amountWeight = J0.k_2.i;
                    long amountColor;
                    // Only amounts below zero take the negative colour; zero and above use
                    // positive. Each branch has its own V key and shares the q(false) after it.
                    if (amount < 0) {
                        composer.V(1126635600);
                        amountColor = BrandThemeKt.colors(composer).negative;
                    } else {
                        composer.V(1126636206);
                        amountColor = BrandThemeKt.colors(composer).positive;
                    }
                    composer.q(false);
                    H.T0_2.b(amountText, null, amountColor, 0L, amountWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // The balance after the entry is formatted in the entry's currency, drawn
                    // subtle at size 12.
                    H.T0_2.b(formatter.formatMoney(JsonValuesKt.getLong(entry, "balance_after"), JsonValuesKt.getString(entry, "currency")), null, BrandThemeKt.colors(composer).subtle, AppComposables.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // The first q(true) closes the right column and the second closes the entry
                    // row, in that order.
                    composer.q(true);
                    composer.q(true);
                }
            }
        }
        // Both the skipped and the drawn path return a3.z_2.a.
        return a3.z_2.a;
    }
}
