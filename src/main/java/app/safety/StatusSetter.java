/*
 * Callback that updates a status string state and asks a SafetyReportViewModel to send. Kind 0
 * stores "OK" and kind 1 stores "NEED_HELP", each then sending at once. Any other kind leaves the
 * state as it is and sends only when its length is 4.
 */
package app.safety;

import androidx.compose.runtime.MutableState;
import app.map.SafetyReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusSetter implements n3.Function0 {
    public final int kind;
    public final SafetyReportViewModel controller;
    public final MutableState state;

    public StatusSetter(SafetyReportViewModel safetyReportViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.controller = safetyReportViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = SafetyScreens.REPORT_REASONS;
                // The state is written before send() is called.
                this.state.setValue("OK");
                this.controller.send();
                return Unit.INSTANCE;
            case 1:
                Object obj2 = SafetyScreens.REPORT_REASONS;
                this.state.setValue("NEED_HELP");
                this.controller.send();
                return Unit.INSTANCE;
            default:
                // Cast to String, so a null state value throws NullPointerException at length().
                String str = (String) this.state.getValue();
                // Sends only once a four-character value has been entered
                if (str.length() == 4) {
                    this.controller.send();
                }
                return Unit.INSTANCE;
        }
    }
}
