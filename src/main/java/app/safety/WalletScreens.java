/*
 * Wallet screens for a credit balance: a home screen, screens to receive, send and charge credits,
 * a screen showing an image for a path, and helpers that parse pay links and format unit amounts.
 * WalletScreen loads the balance and pending transfers, picks the first sub-screen from a pay link
 * or a charge request, and passes the balance JsonObject down as the charge argument of
 * ReceiveScreen, SendScreen and ChargeScreen. Each screen function requires AppController.instance
 * to be set and throws IllegalStateException otherwise. Screen state lives in K.a0_2 holders that
 * are built only when the slot read returns K.l_2.a. Those holders are shared with the coroutine
 * and action objects that receive them. Every exit path of a screen function stores a wrapper of
 * the caller's arguments in the d field of the object composer.u() returns.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.AppController;
import app.i18n.LocaleFormatter;
import app.map.SafetyReportViewModel;
import app.map.ChainedCallback;
import app.map.ComponentsKt;
import app.map.WindowUtils;
import app.offer.ui.OfferUiUtils;
import app.api.RequestIds;
import json.values.JsonValuesKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Only static members, so the class is never instantiated for its behaviour. WalletScreen is the
 * entry point and the only caller here of the other screens.
 */
public abstract class WalletScreens {

    // Pay link: "#/pay/<code>" with an optional "?c=<charge id>".
    public static final w3.h_2 linkRegex = new w3.h_2("#/pay/([A-Za-z0-9-]+)(?:\\?c=([0-9a-f-]+))?");

    /**
     * Charge screen for a target amount and name. The amount text starts from targetAmount
     * formatted in the wallet currency, and each pass parses it back to minor units. The charging,
     * requesting, syncing and polling objects all share the charge2 holder, which starts null and
     * is read for charge_id and status.
     */
    public static final void ChargeScreen(final Long targetAmount, final String targetName,
            final JsonObject charge, final n3.a_2 onBack,
            final n3.c_2 onPaid, K.p_2 composer, int $changed) {
        composer.X(-575015186);
        // $dirty packs two bits per parameter, three bits apart: targetAmount 4 or 2, targetName
        // 32 or 16, charge 256 or 128, onBack 2048 or 1024, onPaid 16384 or 8192, all ORed onto
        // $changed.
        int $dirty = $changed | (composer.g(targetAmount) ? 4 : 2) | (composer.g(targetName) ? 32 : 16)
                | (composer.i(charge) ? 256 : 128) | (composer.i(onBack) ? 2048 : 1024)
                | (composer.i(onPaid) ? 16384 : 8192);

        // 0x2493 keeps bit 0 and the lower bit of each pair. Equality with 9362 (0x2492) holds
        // only when bit 0 is clear and every parameter took its lower value (2, 16, 128, 1024,
        // 8192). Only then, and if composer.C() returns true, does composer.Q() run instead of the
        // body.
        if (($dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            // Precondition for all wallet screens: AppController.instance must be set. A null
            // instance throws here, before any holder or coroutine object is built with core.
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }

            // Missing fields fall back: currency to USD, credit name to the localized pay.ABTX
            // string, and unit value to 100 minor units per unit.
            String currency = JsonValuesKt.getString(charge, "currency");
            if (currency == null) {
                currency = "USD";
            }
            String creditName = JsonValuesKt.getString(charge, "credit_name");
            if (creditName == null) {
                creditName = OfferUiUtils.localizedString("pay.ABTX");
            }
            Long unitVal = JsonValuesKt.getLong(charge, "unit_value");
            long unitValue = unitVal != null ? unitVal.longValue() : 100L;

            composer.V(-222042372);
            Object $new = composer.L();
            // K.l_2.a is the marker every slot read in this function is compared against, and
            // K.U_2.i is the policy given to every holder.
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            // The holder is built only when the slot read returns the marker, so targetAmount is
            // formatted into it only at that build. A null targetAmount starts the field empty.
            if ($new == empty) {
                String amountText;
                if (targetAmount != null) {
                    amountText = LocaleFormatter.INSTANCE.formatAmountPlain(targetAmount, currency);
                } else {
                    amountText = "";
                }
                $new = K.d_2.L(amountText, policy);
                composer.f0($new);
            }
            final K.a0_2 amountText$delegate = (K.a0_2) $new;

            Object $new2 = B.b0_2.a(composer, false, -222038866);
            if ($new2 == empty) {
                $new2 = K.d_2.L(null, policy);
                composer.f0($new2);
            }
            final K.a0_2 charge2$delegate = (K.a0_2) $new2;
            composer.q(false);

            // Parsed on every pass from the holder's current text into a nullable Long, and handed
            // as is to the charge action.
            Long enteredMinor = LocaleFormatter.INSTANCE.parseCurrency((String) amountText$delegate.getValue(), currency);

            composer.V(-222034632);
            // DriverActionCoroutine captures enteredMinor, core and targetName. It is rebuilt when
            // composer.g(enteredMinor) or composer.i(core) is true, or when targetName's bits
            // (0x70) equal 32. Otherwise the stored instance keeps the amount it was built with.
            boolean invalid = composer.g(enteredMinor) | composer.i(core) | (($dirty & 0x70) == 32);
            Object $new3 = composer.L();
            if (invalid || $new3 == empty) {
                $new3 = new DriverActionCoroutine(enteredMinor, core, targetName, charge2$delegate, null);
                composer.f0($new3);
            }
            final n3.c_2 onCharge = (n3.c_2) $new3;
            composer.q(false);
            // rememberAsyncState turns the action into the charging object that the sync coroutine
            // and the content lambda both receive.
            final SafetyReportViewModel charging = ComponentsKt.rememberAsyncState(onCharge, composer);

            composer.V(-222026698);
            boolean coreChanged = composer.i(core);
            Object $new4 = composer.L();
            if (coreChanged || $new4 == empty) {
                // DriverRequestTask takes no amount, so only the core check rebuilds it.
                $new4 = new DriverRequestTask(core, charge2$delegate, null, 2);
                composer.f0($new4);
            }
            final n3.c_2 onRequest = (n3.c_2) $new4;
            composer.q(false);
            final SafetyReportViewModel requesting = ComponentsKt.rememberAsyncState(onRequest, composer);

            kotlin.Unit unit = a3.z_2.a;
            composer.V(-222020170);
            // The sync coroutine is rebuilt when targetAmount's bits (0xe) equal 4 or the charging
            // object changes. It is handed to K.d_2.e with the shared kotlin.Unit value rather
            // than a changing key.
            boolean invalid2 = (($dirty & 0xe) == 4) | composer.i(charging);
            Object $new5 = composer.L();
            if (invalid2 || $new5 == empty) {
                $new5 = new ServerSyncCoroutine(targetAmount, charging, charge2$delegate, null);
                composer.f0($new5);
            }
            // A method reference adapts the stored Function2 to n3.e_2, so a new adapter is made
            // each pass while the stored coroutine object stays the same.
            n3.e_2 syncEffect = ((n3.Function2) $new5)::invoke;
            composer.q(false);
            K.d_2.e(composer, unit, syncEffect);

            // Both strings come from whatever charge2 holds on this pass, and they are the two
            // keys passed with the poll effect below.
            String currentChargeId = JsonValuesKt.getString((JsonObject) charge2$delegate.getValue(), "charge_id");
            String currentStatus = JsonValuesKt.getString((JsonObject) charge2$delegate.getValue(), "status");

            composer.V(-222012355);
            // The poll lambda captures currentChargeId, currentStatus and core by value, so it is
            // rebuilt whenever any of the three changes. It gets charge2 as a MutableState.
            boolean invalid3 = composer.g(currentChargeId) | composer.g(currentStatus) | composer.i(core);
            Object $new6 = composer.L();
            if (invalid3 || $new6 == empty) {
                $new6 = (n3.e_2) (scope, c) -> ChargePollCoroutineKt.ChargePollCoroutine(currentChargeId, currentStatus, core, (androidx.compose.runtime.MutableState) charge2$delegate, (kotlin.coroutines.Continuation) c);
                composer.f0($new6);
            }
            n3.e_2 pollEffect = (n3.e_2) $new6;
            composer.q(false);
            K.d_2.g(currentChargeId, currentStatus, pollEffect, composer);

            JsonObject currentCharge = (JsonObject) charge2$delegate.getValue();
            // The credit name fills the name parameter of wallet.charge. The content lambda
            // receives the parsed amount, unit value, both async states, onPaid, onBack and both
            // holders.
            String screenTitle = OfferUiUtils.localizedString("wallet.charge", new a3.j_2("name", creditName));
            // ($dirty >> 6) & 0x70 moves onBack's bits from 0x400 or 0x800 down to 0x10 or 0x20,
            // the second-argument slot that onBack fills in this call. 0x6000 sets both bits of
            // the fifth slot, where the content sits.
            ComponentsKt.ScreenHeader(screenTitle, onBack, null, null,
                    S.f_2.b(-775236997, new WalletChargeScreen(currentCharge, creditName, charging, enteredMinor,
                            unitValue, onPaid, onBack, requesting, amountText$delegate, charge2$delegate), composer),
                    composer, (($dirty >> 6) & 0x70) | 0x6000);
        }
        // The d field gets a ChatSyncAction holding the caller's five arguments and $changed, not
        // $dirty.
        K.r0_2 $v$c = composer.u();
        if ($v$c != null) {
            $v$c.d = new ChatSyncAction(targetAmount, targetName, charge, onBack, onPaid, $changed);
        }
    }

    /**
     * Shows the value produced by MediaFetchJob for path inside a card, or ComponentsKt.IconBox
     * while that value is null. refreshKey is passed to K.d_2.O next to path and defaults to 0
     * when bit 2 of $default is set.
     */
    public static final void CodeScreen(final String path, int refreshKey, K.p_2 composer, int $changed, int $default) {
        composer.X(-569510035);
        int $dirty;
        // path's bits are computed only when $changed leaves that pair at 0. refreshKey's bits are
        // always computed unless it is defaulted, in which case 0x30 sets both of them.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(path) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultRefreshKey = $default & 2;
        if (defaultRefreshKey != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= composer.e(refreshKey) ? 32 : 16;
        }

        // 0x13 keeps bits 0, 1 and 4, and 18 means bit 0 is clear and both parameters took their
        // lower value (2 and 16). A defaulted refreshKey sets 0x30, which includes 16, so a
        // default alone never blocks the skip.
        if (($dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // The default is applied only in the body branch. When the body is skipped, refreshKey
            // keeps the caller's value, and that is what PreviewWrapper records.
            if (defaultRefreshKey != 0) {
                refreshKey = 0;
            }
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Integer key = refreshKey;

            composer.V(-1801039819);
            // The producer captures path and core, so it is rebuilt when path's bits equal 4 or
            // core changes. refreshKey is not captured and reaches K.d_2.O only through key.
            boolean invalid = (($dirty & 0xe) == 4) | composer.i(core);
            Object $new = composer.L();
            if (invalid || $new == K.l_2.a) {
                $new = new MediaFetchJob(null, path, core);
                composer.f0($new);
            }
            n3.e_2 producer = (n3.e_2) $new;
            composer.q(false);
            // Shifting $dirty left by three moves path's bits from 0xe to 0x70 and refreshKey's
            // from 0x70 to 0x380, the second and third slots of K.d_2.O. The 6 fills the first
            // slot, whose argument is the constant null.
            int shifted = $dirty << 3;
            K.W0_2 memo = K.d_2.O(null, path, key, producer, composer, shifted & 0x380 | (shifted & 0x70 | 6));

            // Full-width box that centers the card below.
            W.o_2 outer = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0F);
            W.g_2 center = W.b_2.h;
            t0.H_2 outerPolicy = v.n_2.e(center, false);
            // The outer box and the card run the same node sequence with the shared nodeFactory
            // and setter constants. They differ only in measure policy, locals, key hash and
            // modifier, and both policies come from v.n_2.e with the same W.b_2.h value.
            int outerKeyHash = composer.P;
            K.m0_2 outerLocals = composer.n();
            W.o_2 outerModifier = W.a_2.c(composer, outer);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, outerPolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, outerLocals, setLocals);
            v0.h_2 setKeyHash = v0.j_2.g;
            // The key-hash setter runs only when composer.O is true or the stored value differs
            // from outerKeyHash. Policy, locals and modifier setters run unconditionally.
            if (composer.O || !Objects.equals(composer.L(), outerKeyHash)) {
                o3.i_2.h(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, outerModifier, setModifier);

            // Rounded card, at most 480 wide, holding the code image.
            W.o_2 card = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.a(
                    q3.a_2.C(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.o(480), 1.0F), 1.0F), A.e_2.a(12)),
                    d0.w_2.c, d0.N_2.a), 8);
            t0.H_2 cardPolicy = v.n_2.e(center, false);
            int cardKeyHash = composer.P;
            K.m0_2 cardLocals = composer.n();
            W.o_2 cardModifier = W.a_2.c(composer, card);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, cardPolicy, setMeasurePolicy);
            K.d_2.V(composer, cardLocals, setLocals);
            if (composer.O || !Objects.equals(composer.L(), cardKeyHash)) {
                o3.i_2.h(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            K.d_2.V(composer, cardModifier, setModifier);

            // The value read from memo picks the branch. A non-null value goes to u2.b_2.l with
            // the localized wallet.code text; null falls back to ComponentsKt.IconBox.
            d0.h_2 offers = (d0.h_2) memo.getValue();
            if (offers != null) {
                composer.V(-1284995335);
                u2.b_2.l(offers, OfferUiUtils.localizedString("wallet.code"),
                        androidx.compose.foundation.layout.c_2.c, t0.j_2.b, composer, 24960, 104);
                composer.q(false);
            } else {
                composer.V(-1284990763);
                ComponentsKt.IconBox(null, composer, 0, 1);
                composer.q(false);
            }
            // Two q(true) calls follow the two node sequences opened above, one for each.
            composer.q(true);
            composer.q(true);
        }
        K.r0_2 $v$c3 = composer.u();
        if ($v$c3 != null) {
            $v$c3.d = new PreviewWrapper(path, refreshKey, $changed, $default);
        }
    }

    /**
     * Receive screen. A code holder seeded from the charge's code field (empty if absent) and a
     * units holder starting at 0 are shared by DriverSubmitAction and ScreenLambda. ScreenLambda
     * also gets the Android Context read from LocalContext.
     */
    public static final void ReceiveScreen(final JsonObject charge, final n3.a_2 onBack, final n3.a_2 onDone,
            K.p_2 composer, int $changed) {
        composer.X(-289209361);
        int $dirty = $changed | (composer.i(charge) ? 4 : 2) | (composer.i(onBack) ? 32 : 16)
                | (composer.i(onDone) ? 256 : 128);

        // 0x93 keeps bit 0 and the lower bit of each of the three pairs, and 146 is 2 + 16 + 128.
        // The body is skipped only when bit 0 is clear, all three parameters took their lower
        // value and composer.C() is true.
        if (($dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }

            String creditName = JsonValuesKt.getString(charge, "credit_name");
            if (creditName == null) {
                creditName = OfferUiUtils.localizedString("pay.ABTX");
            }

            composer.V(819223821);
            Object $new = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            // The code is read from charge only when the holder is built on the marker. A later
            // charge with another code does not reseed it.
            if ($new == empty) {
                String code = JsonValuesKt.getString(charge, "code");
                $new = K.d_2.L(code == null ? "" : code, policy);
                composer.f0($new);
            }
            final K.a0_2 code$delegate = (K.a0_2) $new;

            Object $new2 = B.b0_2.a(composer, false, 819226101);
            if ($new2 == empty) {
                $new2 = K.d_2.L(0, policy);
                composer.f0($new2);
            }
            final K.a0_2 units$delegate = (K.a0_2) $new2;
            composer.q(false);

            final Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());

            composer.V(819230415);
            // DriverSubmitAction captures onDone, so it is rebuilt when onDone's bits (0x380)
            // equal 256 or core changes. charge and onBack are not part of the check.
            boolean invalid = (($dirty & 0x380) == 256) | composer.i(core);
            Object $new3 = composer.L();
            if (invalid || $new3 == empty) {
                $new3 = new DriverSubmitAction(core, onDone, code$delegate, units$delegate, null, 1);
                composer.f0($new3);
            }
            final n3.c_2 onReceive = (n3.c_2) $new3;
            composer.q(false);
            final SafetyReportViewModel receiving = ComponentsKt.rememberAsyncState(onReceive, composer);

            String screenTitle = OfferUiUtils.localizedString("wallet.receive", new a3.j_2("name", creditName));
            // onBack is already the second parameter here, so its bits (0x70) pass through
            // unshifted. 0x6000 fills the content slot.
            ComponentsKt.ScreenHeader(screenTitle, onBack, null, null,
                    S.f_2.b(-1173889406, new ScreenLambda(creditName, receiving, units$delegate, code$delegate, context, 6),
                            composer),
                    composer, ($dirty & 0x70) | 0x6000);
        }
        K.r0_2 $v$c = composer.u();
        if ($v$c != null) {
            // TripSyncAction gets the caller's three arguments, $changed and a trailing 0.
            $v$c.d = new TripSyncAction(charge, onBack, onDone, $changed, 0);
        }
    }

    /**
     * Send screen with eight holders: address (seeded from prefill.code), lookup, lookingUp, the
     * looked-up charge, amount text, note text, transfer result and a request id. The parameter
     * named charge is read for credit_name, unit_value, currency and available, and WalletScreen
     * passes its balance data there. Exits are tried in order: transfer result, looked-up target,
     * open scanner, then the address form.
     */
    public static final void SendScreen(final ErrorResponse prefill, final JsonObject charge, final n3.a_2 onExit, K.p_2 composer,
            final int $changed) {
        //UI_for_send_transactions
        composer.X(1051241036);
        // Unlike ChargeScreen, each pair is computed only when $changed leaves it at 0: prefill
        // 0x6, charge 0x30, onExit 0x180.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(prefill) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(charge) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onExit) ? 256 : 128;
        }
        // Same skip rule as ReceiveScreen: mask 0x93 against 146, with all three parameters at
        // their lower value.
        if (($dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            final AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            String creditNameValue = JsonValuesKt.getString(charge, "credit_name");
            final String creditName = creditNameValue == null ? OfferUiUtils.localizedString("pay.ABTX") : creditNameValue;
            final Long unitVal = JsonValuesKt.getLong(charge, "unit_value");
            final long unitValue;
            if (unitVal != null) {
                unitValue = unitVal;
            } else {
                unitValue = 100L;
            }
            String currency = JsonValuesKt.getString(charge, "currency");
            if (currency == null) {
                currency = "USD";
            }

            composer.V(75931105);
            Object state0 = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            if (state0 == empty) {
                String code;
                // A null prefill or a null prefill.code starts the address empty. prefill.code
                // serves as the code here, and prefill.message is read as a charge id further
                // down.
                if (prefill == null || (code = prefill.code) == null) {
                    code = "";
                }
                state0 = K.d_2.L(code, policy);
                composer.f0(state0);
            }
            final K.a0_2 address$delegate = (K.a0_2) state0;

            Object state1 = B.b0_2.a(composer, false, 75935423);
            if (state1 == empty) {
                state1 = K.d_2.L(null, policy);
                composer.f0(state1);
            }
            final K.a0_2 lookup$delegate = (K.a0_2) state1;

            Object state2 = B.b0_2.a(composer, false, 75937462);
            if (state2 == empty) {
                state2 = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(state2);
            }
            final K.a0_2 lookingUp$delegate = (K.a0_2) state2;

            Object state3 = B.b0_2.a(composer, false, 75939074);
            if (state3 == empty) {
                state3 = K.d_2.L(null, policy);
                composer.f0(state3);
            }
            final K.a0_2 charge$delegate = (K.a0_2) state3;

            Object state4 = B.b0_2.a(composer, false, 75941139);
            if (state4 == empty) {
                state4 = K.d_2.L("", policy);
                composer.f0(state4);
            }
            final K.a0_2 amountText$delegate = (K.a0_2) state4;

            Object state5 = B.b0_2.a(composer, false, 75942675);
            if (state5 == empty) {
                state5 = K.d_2.L("", policy);
                composer.f0(state5);
            }
            final K.a0_2 noteText$delegate = (K.a0_2) state5;

            Object state6 = B.b0_2.a(composer, false, 75944226);
            if (state6 == empty) {
                state6 = K.d_2.L(null, policy);
                composer.f0(state6);
            }
            final K.a0_2 transferred$delegate = (K.a0_2) state6;

            Object state7 = B.b0_2.a(composer, false, 75946328);
            if (state7 == empty) {
                // RequestIds.newId() runs only when this slot read returns the marker. The one id
                // produced is then handed to the transfer lambda through its holder.
                state7 = K.d_2.L(RequestIds.newId(), policy);
                composer.f0(state7);
            }
            final K.a0_2 walletRequestId$delegate = (K.a0_2) state7;
            composer.q(false);

            composer.V(75948946);
            int prefillBits = $dirty & 0xe;
            // WalletLookupTask captures prefill, core and currency, so it is rebuilt when
            // prefill's bits equal 4, or when core or currency changes. It also receives the
            // address, lookup, charge, request id and amount holders.
            boolean invalid = (prefillBits == 4) | composer.i(core) | composer.g(currency);
            Object state8 = composer.L();
            if (invalid || state8 == empty) {
                state8 = new WalletLookupTask(prefill, core, address$delegate, lookup$delegate, charge$delegate,
                        walletRequestId$delegate, currency, amountText$delegate, null);
                composer.f0(state8);
            }
            final n3.c_2 parseCur = (n3.c_2) state8;
            composer.q(false);
            final SafetyReportViewModel syncing = ComponentsKt.rememberAsyncState(parseCur, composer);

            // prefill.code and prefill.message are the two keys passed with
            // CancelIfActiveCoroutine. That coroutine is rebuilt when prefill's bits equal 4 or
            // syncing changes.
            final String prefillCode = prefill != null ? prefill.code : null;
            String prefillChargeId = prefill != null ? prefill.message : null;

            composer.V(75964277);
            boolean invalid2 = (prefillBits == 4) | composer.i(syncing);
            Object $new = composer.L();
            if (invalid2 || $new == empty) {
                $new = new CancelIfActiveCoroutine(prefill, syncing, null);
                composer.f0($new);
            }
            n3.e_2 prefillEffect = (n3.e_2) $new;
            composer.q(false);
            K.d_2.g(prefillCode, prefillChargeId, prefillEffect, composer);

            // The amount comes from the nested charge object of the looked-up charge when there is
            // one. Otherwise the typed text is parsed in the looked-up currency, or in the wallet
            // currency when the lookup has none. Example: no nested charge, no lookup currency and
            // wallet currency USD means the text is parsed as USD.
            final JsonObject meeting = JsonValuesKt.getObject((JsonObject) charge$delegate.getValue(), "charge");
            Long amount;
            if (meeting != null) {
                amount = JsonValuesKt.getLong(meeting, "amount");
            } else {
                String entered = (String) amountText$delegate.getValue();
                String chargeCurrency = JsonValuesKt.getString((JsonObject) charge$delegate.getValue(), "currency");
                amount = LocaleFormatter.INSTANCE.parseCurrency(entered, chargeCurrency == null ? currency : chargeCurrency);
            }

            // fits needs a non-null amount no greater than available, which defaults to 0. With
            // available 500, amounts of 500 or 499 fit and 501 does not. A missing available field
            // lets only amounts of 0 or below fit.
            Long availVal = JsonValuesKt.getLong(charge, "available");
            long available = availVal != null ? availVal.longValue() : 0L;
            final boolean fits = amount != null && amount <= available;

            composer.V(75974932);
            // The transfer lambda captures amount, core and meeting, so a change in any of them
            // rebuilds it. It takes the transferred, charge, note and request id holders as
            // MutableState.
            boolean invalid3 = composer.g(amount) | composer.i(core) | composer.i(meeting);
            Object state11 = composer.L();
            if (invalid3 || state11 == empty) {
                state11 = (n3.c_2) c -> WalletTransferJobKt.transferWallet((androidx.compose.runtime.MutableState) transferred$delegate, amount, core, meeting, (androidx.compose.runtime.MutableState) charge$delegate,
                        (androidx.compose.runtime.MutableState) noteText$delegate, (androidx.compose.runtime.MutableState) walletRequestId$delegate, (kotlin.coroutines.Continuation) c);
                composer.f0(state11);
            }
            final n3.c_2 buy = (n3.c_2) state11;
            composer.q(false);
            final SafetyReportViewModel charters = ComponentsKt.rememberAsyncState(buy, composer);

            // The transfer result is checked before the target. Once transferred is set, the
            // WalletModal screen replaces the form even while a target is still held.
            final JsonObject done = (JsonObject) transferred$delegate.getValue();

            composer.V(75988585);
            if (done != null) {
                String title5 = OfferUiUtils.localizedString("wallet.send", new a3.j_2("name", creditName));
                // ($dirty >> 3) & 0x70 moves onExit's bits from 0x80 or 0x100 down to 0x10 or
                // 0x20, the second-argument slot that onExit fills in ScreenHeader.
                ComponentsKt.ScreenHeader(title5, onExit, null, null,
                        S.f_2.b(-1538278890, new WalletModal(done, unitValue, creditName, onExit), composer), composer,
                        (($dirty >> 3) & 0x70) | 0x6000);
                composer.q(false);
                K.r0_2 $v$c = composer.u();
                if ($v$c != null) {
                    // Each early exit closes its group and records an ItemWrapper with the
                    // caller's arguments and $changed. The trailing number differs by exit: 2
                    // here, 3 for a target, 0 for the scanner and 1 for the form.
                    $v$c.d = new ItemWrapper(prefill, charge, onExit, $changed, 2);
                }
                return;
            }
            composer.q(false);

            JsonObject target = (JsonObject) charge$delegate.getValue();
            composer.V(76003687);
            if (target != null) {
                // closed is true only with a nested charge whose status is anything but OPEN, a
                // missing status included. Without a nested charge it is false.
                boolean closed = meeting != null && !"OPEN".equals(JsonValuesKt.getString(meeting, "status"));
                String title;
                if (meeting != null) {
                    // With a nested charge, the title shows its amount through formatAmount, with
                    // 0 when the amount field is absent. Without one, the wallet.send title is
                    // used.
                    Long amountLow = JsonValuesKt.getLong(meeting, "amount");
                    long amountMinor = amountLow != null ? amountLow.longValue() : 0L;
                    title = OfferUiUtils.localizedString("wallet.pay",
                            new a3.j_2("amount", formatAmount(amountMinor, creditName, unitValue)));
                } else {
                    title = OfferUiUtils.localizedString("wallet.send", new a3.j_2("name", creditName));
                }
                ComponentsKt.ScreenHeader(title, onExit, null, null,
                        S.f_2.b(-413515251, new WalletScreenContent(meeting, closed, target, unitValue, creditName,
                                charge, amount, fits, charters, amountText$delegate, noteText$delegate, charge$delegate),
                                composer),
                        composer, (($dirty >> 3) & 0x70) | 0x6000);
                composer.q(false);
                K.r0_2 $v$c = composer.u();
                if ($v$c != null) {
                    $v$c.d = new ItemWrapper(prefill, charge, onExit, $changed, 3);
                }
                return;
            }
            composer.q(false);

            composer.V(76073237);
            // While lookingUp is true, OfferUiUtils.CodeScanner is shown with WalletLookupJob as
            // its result callback and FlagSetter as its close callback, both tied to the lookingUp
            // holder.
            if ((Boolean) lookingUp$delegate.getValue()) {
                composer.V(76074928);
                boolean syncingChanged = composer.i(syncing);
                Object payOut = composer.L();
                if (syncingChanged || payOut == empty) {
                    // WalletLookupJob is rebuilt only when syncing changes. It gets the lookingUp,
                    // lookup and address holders.
                    payOut = new WalletLookupJob(lookingUp$delegate, syncing, lookup$delegate, address$delegate);
                    composer.f0(payOut);
                }
                n3.c_2 onLookup = (n3.c_2) payOut;

                // FlagSetter has no rebuild check, so it is built only when the slot read returns
                // the marker.
                Object closeState = B.b0_2.a(composer, false, 76082536);
                if (closeState == empty) {
                    closeState = new FlagSetter(lookingUp$delegate, 22);
                    composer.f0(closeState);
                }
                n3.a_2 closeLookup = (n3.a_2) closeState;
                composer.q(false);
                OfferUiUtils.CodeScanner(48, composer, closeLookup, onLookup);
                composer.q(false);
                K.r0_2 $v$c = composer.u();
                if ($v$c != null) {
                    $v$c.d = new ItemWrapper(prefill, charge, onExit, $changed, 0);
                }
                return;
            }
            composer.q(false);

            // The address form, reached when there is no result, no target and no open scanner.
            // ScreenLambda2 receives syncing and the lookingUp and address holders.
            String sendTitle = OfferUiUtils.localizedString("wallet.send", new a3.j_2("name", creditName));
            ComponentsKt.ScreenHeader(sendTitle, onExit, null, null,
                    S.f_2.b(-587972647, new ScreenLambda2(syncing, lookingUp$delegate, address$delegate, 1), composer),
                    composer, (($dirty >> 3) & 0x70) | 0x6000);
        }
        K.r0_2 $v$c = composer.u();
        if ($v$c != null) {
            $v$c.d = new ItemWrapper(prefill, charge, onExit, $changed, 1);
        }
    }

    /** WalletScreen under the name its restart lambda ContentWrapper calls (the Kotlin functions seen under the shortened names). */
    public static final void WalletContent(kotlin.jvm.functions.Function0 onClose, boolean expanded, ErrorResponse payLink, a3.j_2 chargeRequest,
            kotlin.jvm.functions.Function1 csAbort, K.p_2 composer, int $changed, int $default) {
        // Adapts the function types. onClose is wrapped by n3.a_2.of. csAbort is passed through
        // when it is null or already an n3.c_2, and otherwise wrapped in a method reference to its
        // invoke.
        WalletScreen(n3.a_2.of(onClose), expanded, payLink, chargeRequest,
                csAbort == null || csAbort instanceof n3.c_2 ? (n3.c_2) csAbort : csAbort::invoke, composer, $changed, $default);
    }

    /**
     * Root wallet screen. It loads the balance and pending transfers and keeps the current
     * sub-screen in currentOp. Each body pass renders one of ReceiveScreen, SendScreen,
     * ChargeScreen or the home header, chosen by the type of currentOp.
     */
    public static final void WalletScreen(final n3.a_2 onClose, boolean expanded, ErrorResponse payLink, a3.j_2 chargeRequest,
            n3.c_2 csAbort, K.p_2 composer, int $changed, int $default) {
        composer.X(-64955353);
        int $dirty;
        // Each defaulted parameter sets both bits of its pair: 6, 0x30, 0x180, 0xc00 and 0x6000.
        // Otherwise a pair is computed only when $changed leaves it at 0.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.i(onClose) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultExpanded = $default & 2;
        if (defaultExpanded != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.h(expanded) ? 32 : 16;
        }
        int defaultPayLink = $default & 4;
        if (defaultPayLink != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.g(payLink) ? 256 : 128;
        }
        int defaultChargeRequest = $default & 8;
        if (defaultChargeRequest != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.g(chargeRequest) ? 2048 : 1024;
        }
        int defaultAbort = $default & 0x10;
        if (defaultAbort != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.i(csAbort) ? 16384 : 8192;
        }

        // Mask 0x2493 against 9362, as in ChargeScreen. A defaulted parameter sets both of its
        // bits, which still satisfies the check for that pair.
        if (($dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            // Defaults are applied only inside the body: expanded becomes false, and payLink,
            // chargeRequest and csAbort become null.
            expanded = defaultExpanded != 0 ? false : expanded;
            if (defaultPayLink != 0) {
                payLink = null;
            }
            if (defaultChargeRequest != 0) {
                chargeRequest = null;
            }
            if (defaultAbort != 0) {
                csAbort = null;
            }

            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }

            WindowUtils.SecureContent(0, 1, composer, false);

            composer.V(-1334215604);
            boolean coreChanged = composer.i(core);
            Object balanceLoader = composer.L();
            K.U_2 empty = K.l_2.a;
            if (coreChanged || balanceLoader == empty) {
                // The balance and pending loaders are both CoreLoader objects told apart by their
                // first argument, 8 and 9. Each is rebuilt when core changes.
                balanceLoader = new CoreLoader(8, null, core);
                composer.f0(balanceLoader);
            }
            n3.c_2 loadBalance = (n3.c_2) balanceLoader;
            composer.q(false);
            // rememberLoader returns an a3.j_2 whose d field holds the LoadState and whose e field
            // holds the refresh callback. An empty Object array is its first argument.
            a3.j_2 balance = SupportScreens.rememberLoader(new Object[0], loadBalance, composer);
            LoadState currentBalance = (LoadState) balance.d;
            n3.a_2 refreshBalance = (n3.a_2) balance.e;

            composer.V(-1334212907);
            boolean coreChanged2 = composer.i(core);
            Object pendingLoader = composer.L();
            if (coreChanged2 || pendingLoader == empty) {
                pendingLoader = new CoreLoader(9, null, core);
                composer.f0(pendingLoader);
            }
            n3.c_2 loadPending = (n3.c_2) pendingLoader;
            composer.q(false);
            a3.j_2 pending = SupportScreens.rememberLoader(new Object[0], loadPending, composer);
            LoadState pendingTransfers = (LoadState) pending.d;
            n3.a_2 loadPendingTransfers = (n3.a_2) pending.e;

            // The sub-screen to show first: send for a pay link, charge for a charge request, else home.
            composer.V(-1334210617);
            Object opState = composer.L();
            // The first sub-screen is set only when this holder is built on the marker. A pay link
            // wins over a charge request, and the request's d and e fields become the ContactRef
            // id and label. Example: with both a payLink and a chargeRequest, the send screen
            // opens first.
            if (opState == empty) {
                opState = K.d_2.L(payLink != null ? new StateHolder(payLink)
                        : chargeRequest != null ? new ContactRef((Long) chargeRequest.d, (String) chargeRequest.e)
                        : EmptyInstance.INSTANCE, K.U_2.i);
                composer.f0(opState);
            }
            K.a0_2 currentOp$delegate = (K.a0_2) opState;
            composer.q(false);

            String linkCode = payLink != null ? payLink.code : null;
            String linkChargeId = payLink != null ? payLink.message : null;
            composer.V(-1334198061);
            // Later pay links reach currentOp through PayLinkEffect. It is rebuilt when payLink's
            // bits (0x380) equal 256 and is passed with the link's code and message as keys.
            boolean payLinkChanged = ($dirty & 0x380) == 256;
            Object linkState = composer.L();
            if (payLinkChanged || linkState == empty) {
                linkState = new PayLinkEffect(payLink, currentOp$delegate, null);
                composer.f0(linkState);
            }
            n3.e_2 linkEffect = (n3.e_2) linkState;
            composer.q(false);
            K.d_2.g(linkCode, linkChargeId, linkEffect, composer);

            kotlin.Unit unit = a3.z_2.a;
            composer.V(-1334195624);
            // WalletEventsEffect gets core and both refresh callbacks and is rebuilt when any of
            // the three changes. It is handed over with the kotlin.Unit value.
            boolean invalid = composer.i(core) | composer.g(refreshBalance) | composer.g(loadPendingTransfers);
            Object initState = composer.L();
            if (invalid || initState == empty) {
                initState = new WalletEventsEffect(core, refreshBalance, loadPendingTransfers, null);
                composer.f0(initState);
            }
            n3.e_2 initEffect = (n3.e_2) initState;
            composer.q(false);
            K.d_2.e(composer, unit, initEffect);

            // data is whatever currentBalance.value holds and may be null. The credit name falls
            // back to pay.ABTX when the field is absent.
            JsonObject data = (JsonObject) currentBalance.value;
            String creditName = JsonValuesKt.getString(data, "credit_name");
            if (creditName == null) {
                creditName = OfferUiUtils.localizedString("pay.ABTX");
            }

            composer.V(-1334186737);
            boolean invalid2 = composer.g(refreshBalance) | composer.g(loadPendingTransfers);
            Object $new = composer.L();
            if (invalid2 || $new == empty) {
                // openTransaction is the back or exit callback of the sub-screens opened from
                // inside the wallet. It holds both refresh callbacks and the currentOp holder.
                $new = new PermissionFlowAction(refreshBalance, loadPendingTransfers, currentOp$delegate, 9, false);
                composer.f0($new);
            }
            n3.a_2 openTransaction = (n3.a_2) $new;
            composer.q(false);

            CoroutineImpl currentOp = (CoroutineImpl) currentOp$delegate.getValue();
            // An IdleState with non-null data shows ReceiveScreen. With null data it falls through
            // to the home header.
            if (currentOp instanceof IdleState) {
                composer.V(1590011587);
                if (data != null) {
                    composer.V(-1334181228);
                    boolean refreshChanged = composer.g(refreshBalance);
                    Object $new2 = composer.L();
                    if (refreshChanged || $new2 == empty) {
                        // goHome wraps refreshBalance in a ChainedCallback with 5 and is rebuilt
                        // only when refreshBalance changes.
                        $new2 = n3.a_2.of(new ChainedCallback(refreshBalance, 5));
                        composer.f0($new2);
                    }
                    n3.a_2 goHome = (n3.a_2) $new2;
                    composer.q(false);
                    ReceiveScreen(data, openTransaction, goHome, composer, 0);
                    composer.q(false);
                    K.r0_2 $v$c = composer.u();
                    if ($v$c != null) {
                        $v$c.d = new ContentWrapper(onClose, expanded, payLink, chargeRequest, csAbort, $changed, $default, 0);
                    }
                    return;
                }
                composer.q(false);
            } else {
                if (currentOp instanceof StateHolder) {
                    composer.V(1590129790);
                    ErrorResponse link = ((StateHolder) currentOp).viewModel;
                    // A StateHolder carrying a link exits through onClose and leaves the wallet.
                    // One without a link returns through openTransaction.
                    SendScreen(link, data, link != null ? onClose : openTransaction, composer, 0);
                    composer.q(false);
                    K.r0_2 $v$c = composer.u();
                    if ($v$c != null) {
                        $v$c.d = new ContentWrapper(onClose, expanded, payLink, chargeRequest, csAbort, $changed, $default, 1);
                    }
                    return;
                }
                if (currentOp instanceof ContactRef) {
                    composer.V(1590375775);
                    ContactRef chargeArgs = (ContactRef) currentOp;
                    // ChargeScreen gets the ContactRef id and label. When this call received a
                    // chargeRequest, back is onClose and csAbort becomes onPaid; otherwise back is
                    // openTransaction and onPaid is null. The check reads the chargeRequest
                    // parameter, not the ContactRef.
                    ChargeScreen(chargeArgs.id, chargeArgs.label, data,
                            chargeRequest != null ? onClose : openTransaction,
                            chargeRequest != null ? csAbort : null, composer, 0);
                    composer.q(false);
                    K.r0_2 $v$c = composer.u();
                    if ($v$c != null) {
                        $v$c.d = new ContentWrapper(onClose, expanded, payLink, chargeRequest, csAbort, $changed, $default, 2);
                    }
                    return;
                }
                composer.V(1590544539);
                composer.q(false);
            }

            String title = OfferUiUtils.localizedString("wallet.title");
            // ($dirty << 3) & 0x70 moves onClose's bits from 0xe to 0x70, the second-argument
            // slot. ScreenContent receives the balance state, data, refresh callback, expanded
            // flag, credit name, pending transfers and currentOp holder.
            ComponentsKt.ScreenHeader(title, onClose, null, null,
                    S.f_2.b(1843214068, new ScreenContent(currentBalance, data, refreshBalance, expanded, creditName,
                            pendingTransfers, currentOp$delegate), composer),
                    composer, (($dirty << 3) & 0x70) | 0x6000);
        }
        K.r0_2 $v$c = composer.u();
        if ($v$c != null) {
            // ContentWrapper's trailing number differs per exit: 0 receive, 1 send, 2 charge, 3
            // home.
            $v$c.d = new ContentWrapper(onClose, expanded, payLink, chargeRequest, csAbort, $changed, $default, 3);
        }
    }

    /** parseWalletLink under the name AppController.handleUrl calls it by. */
    public static final PayLink parsePayLink(String text) {
        return parseWalletLink(text);
    }

    /**
     * The pay link pattern is tried first, then a bare code. Group 1 is the code, and group 2
     * becomes the charge id only when it is non-empty. Examples, for text the C0 step leaves as
     * is: #/pay/AB12-cd?c=9f3e gives PayLink(AB12-cd, 9f3e), and #/pay/AB12-cd gives a null charge
     * id when group 2 is empty.
     */
    public static final PayLink parseWalletLink(String text) {
        String string = w3.j_2.C0(text).toString();
        w3.g_2 match = w3.h_2.a(linkRegex, string);
        CharSequence none = null;
        if (match != null) {
            String token = (String) match.a().get(1);
            CharSequence chargeGroup = (CharSequence) match.a().get(2);
            String charge = (String) (chargeGroup.length() != 0 ? chargeGroup : none);
            return new PayLink(token, charge);
        }
        // A bare code without the link around it.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9-]{6,12}$");
        if (pattern.matcher(string).matches()) {
            return new PayLink(string, null);
        }
        return null;
    }

    /**
     * per is unitValue, or 100 when unitValue is 0 or negative. Whole results print with no
     * decimals and others with two decimals under Locale.ROOT, so the separator is a dot. Examples
     * with per 100: 300 gives 3, 250 gives 2.50, and -250 gives -2.50 since the remainder is -50.
     * With unit value 3, an amount of 1 gives 0.33.
     */
    public static final String formatAmount(long minor, String creditName, long unitValue) {
        long per = unitValue > 0 ? unitValue : 100;
        long whole = minor / per;
        long remainder = minor - whole * per;
        String plain = remainder == 0 ? String.valueOf(whole)
                : String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{(double) minor / per}, 1));
        // The number and the credit name fill the n and name parameters of wallet.units.
        return OfferUiUtils.localizedString("wallet.units", new a3.j_2("n", plain), new a3.j_2("name", creditName));
    }

    /**
     * The units field is used as text with no division, defaulting to 0. It then fills the same
     * wallet.units template as formatAmount, with the same credit name fallback.
     */
    public static final String formatUnits(JsonObject obj) {
        String units = JsonValuesKt.getString(obj, "units");
        String count = units == null ? "0" : units;
        a3.j_2 countArg = new a3.j_2("n", count);
        String name = JsonValuesKt.getString(obj, "credit_name");
        String creditName = name == null ? OfferUiUtils.localizedString("pay.ABTX") : name;
        return OfferUiUtils.localizedString("wallet.units", countArg, new a3.j_2("name", creditName));
    }
}
