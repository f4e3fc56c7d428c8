/*
 * Supplies the body of three form panels as a function taking the scope, the composer and a
 * changed mask. The constructor's id picks the panel and what the two MutableState fields mean. Id
 * 0 edits a first and last name and saves through the view model. Id 1 offers a scan button, a
 * code field and a lookup button. Any other id asks for a PIN inside a CardBox and verifies it.
 * Every panel shows viewModel.getError() under its fields and passes viewModel.isSending() to its
 * main button.
 */
package app.safety;

import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.SafetyReportViewModel;

import i18n.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenLambda2 implements Function3 {
    public final int $r8$classId;
    public final SafetyReportViewModel f$0;
    /**
     * Per id, this holds the first-name state, the flag set by the scan button, or the PIN text.
     */
    public final MutableState f$1;
    /**
     * Per id, this holds the last-name state, the code text, or the string passed as the sixth
     * argument of the PIN field.
     */
    public final MutableState f$2;

    public ScreenLambda2(SafetyReportViewModel safetyReportViewModel, MutableState firstState, MutableState secondState, int i2) {
        this.$r8$classId = i2;
        this.f$0 = safetyReportViewModel;
        this.f$1 = firstState;
        this.f$2 = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                v.t_2 scope = (v.t_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Screen");
                // Skip check shared by all three panels: changed 16 gives 16 & 17 = 16, so with
                // composer.C() true nothing is drawn. Changed 17 draws the panel.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String firstLabel = Strings.get("account.first");
                    MutableState firstName = this.f$1;
                    String firstValue = (String) firstName.getValue();
                    composer.V(1242275225);
                    Object firstRemembered = composer.L();
                    K.U_2 empty = K.l_2.a;
                    // The setter is created only when the slot holds K.l_2.a and takes no key, so
                    // it is reused unchanged on every later call.
                    if (firstRemembered == empty) {
                        firstRemembered = new StateSetter((K.a0_2) firstName, 3);
                        composer.f0(firstRemembered);
                    }
                    Function1 onFirstChange = (Function1) firstRemembered;
                    composer.q(false);
                    ComponentsKt.TextFieldWithLabel(firstLabel, firstValue, onFirstChange, null, null, null, false, 0, false, false, composer, 384, 1016);
                    String lastLabel = Strings.get("account.last");
                    MutableState lastName = this.f$2;
                    String lastValue = (String) lastName.getValue();
                    composer.V(1242277433);
                    Object lastRemembered = composer.L();
                    if (lastRemembered == empty) {
                        lastRemembered = new StateSetter((K.a0_2) lastName, 4);
                        composer.f0(lastRemembered);
                    }
                    Function1 onLastChange = (Function1) lastRemembered;
                    composer.q(false);
                    ComponentsKt.TextFieldWithLabel(lastLabel, lastValue, onLastChange, null, null, null, false, 0, false, false, composer, 384, 1016);
                    SafetyReportViewModel viewModel = this.f$0;
                    ComponentsKt.ErrorMessage(viewModel.getError(), null, composer, 0);
                    String saveLabel = Strings.get("common.save");
                    ButtonStyle style = ButtonStyle.PRIMARY;
                    // Save is enabled unless w3.j_2.m0 returns true for the current first name,
                    // and the last name has no effect on it.
                    boolean enabled = !w3.j_2.m0((String) firstName.getValue());
                    boolean sending = viewModel.isSending();
                    composer.V(1242280391);
                    // The save action is rebuilt whenever composer.i(viewModel) is true, so a
                    // different view model gets its own DelegateAction(viewModel, 5).
                    boolean modelChanged = composer.i(viewModel);
                    Object saveRemembered = composer.L();
                    if (modelChanged || saveRemembered == empty) {
                        saveRemembered = new DelegateAction(viewModel, 5);
                        composer.f0(saveRemembered);
                    }
                    Function0 onSave = (Function0) saveRemembered;
                    composer.q(false);
                    ComponentsKt.ActionButton(saveLabel, onSave, null, style, null, sending, enabled, true, composer, 12585984, 20);
                }
                return unit;
            }
            case 1: {
                v.t_2 scope = (v.t_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Screen");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    ComponentsKt.Caption(Strings.get("wallet.send.help"), null, composer, 0);
                    String scanLabel = Strings.get("wallet.scan");
                    composer.V(345327462);
                    Object scanRemembered = composer.L();
                    K.U_2 empty = K.l_2.a;
                    if (scanRemembered == empty) {
                        // FlagSetter(f$1, 25) is remembered once with no key, like the text
                        // setters.
                        scanRemembered = new FlagSetter(this.f$1, 25);
                        composer.f0(scanRemembered);
                    }
                    Function0 onScan = (Function0) scanRemembered;
                    composer.q(false);
                    ComponentsKt.ActionButton(scanLabel, onScan, null, ButtonStyle.PRIMARY, null, false, false, true, composer, 12586032, 116);
                    String codeLabel = Strings.get("wallet.send.code");
                    MutableState code = this.f$2;
                    String codeValue = (String) code.getValue();
                    composer.V(345330861);
                    Object codeRemembered = composer.L();
                    if (codeRemembered == empty) {
                        codeRemembered = new StateSetter((K.a0_2) code, 23);
                        composer.f0(codeRemembered);
                    }
                    Function1 onCodeChange = (Function1) codeRemembered;
                    composer.q(false);
                    ComponentsKt.TextFieldWithLabel(codeLabel, codeValue, onCodeChange, null, null, null, false, 2, false, false, composer, 12583296, 888);
                    SafetyReportViewModel viewModel = this.f$0;
                    ComponentsKt.ErrorMessage(viewModel.getError(), null, composer, 0);
                    String lookupLabel = Strings.get("wallet.lookup");
                    // Lookup is enabled only while WalletScreens.parseWalletLink returns non-null
                    // for the typed code.
                    boolean enabled = WalletScreens.parseWalletLink((String) code.getValue()) != null;
                    boolean sending = viewModel.isSending();
                    composer.V(345334786);
                    boolean modelChanged = composer.i(viewModel);
                    Object lookupRemembered = composer.L();
                    if (modelChanged || lookupRemembered == empty) {
                        // The lookup action is keyed on the view model like the save action, but
                        // built with 23 instead of 5.
                        lookupRemembered = new DelegateAction(viewModel, 23);
                        composer.f0(lookupRemembered);
                    }
                    Function0 onLookup = (Function0) lookupRemembered;
                    composer.q(false);
                    ComponentsKt.ActionButton(lookupLabel, onLookup, null, null, null, sending, enabled, true, composer, 12582912, 28);
                }
                return unit;
            }
            default: {
                v.t_2 scope = (v.t_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String pinLabel = Strings.get("dtrip.pin.title");
                    MutableState pin = this.f$1;
                    String pinValue = (String) pin.getValue();
                    composer.V(1391357384);
                    Object pinRemembered = composer.L();
                    K.U_2 empty = K.l_2.a;
                    if (pinRemembered == empty) {
                        pinRemembered = new StateSetter((K.a0_2) pin, 28);
                        composer.f0(pinRemembered);
                    }
                    Function1 onPinChange = (Function1) pinRemembered;
                    composer.q(false);
                    // The sixth argument is read from f$2 on every call, so it always reflects
                    // that state's current value.
                    ComponentsKt.TextFieldWithLabel(pinLabel, pinValue, onPinChange, null, null, (String) this.f$2.getValue(), false, 8, false, false, composer,
                            12583296, 856);
                    SafetyReportViewModel viewModel = this.f$0;
                    ComponentsKt.ErrorMessage(viewModel.getError(), null, composer, 0);
                    String verifyLabel = Strings.get("dtrip.pin.verify");
                    ButtonStyle style = ButtonStyle.PRIMARY;
                    // Verify needs exactly four characters, so "123" and "12345" leave it disabled
                    // and "1234" enables it; the characters themselves are not checked here.
                    boolean enabled = ((String) pin.getValue()).length() == 4;
                    boolean sending = viewModel.isSending();
                    composer.V(1391363522);
                    boolean modelChanged = composer.i(viewModel);
                    Object verifyRemembered = composer.L();
                    if (modelChanged || verifyRemembered == empty) {
                        // StatusSetter gets both the view model and the PIN state and is rebuilt
                        // only when composer.i(viewModel) is true. New PIN values reach it through
                        // the shared state, not by rebuilding.
                        verifyRemembered = new StatusSetter(viewModel, pin, 2);
                        composer.f0(verifyRemembered);
                    }
                    Function0 onVerify = (Function0) verifyRemembered;
                    composer.q(false);
                    ComponentsKt.ActionButton(verifyLabel, onVerify, null, style, null, sending, enabled, true, composer, 12585984, 20);
                }
                return unit;
            }
        }
    }
}
