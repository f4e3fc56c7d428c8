/*
 * Supplies fixed values or runs fixed side effects, chosen by the case index given at
 * construction; nothing is cached, so each invoke repeats the same work. Several cases return
 * constants or serializer descriptors, some act on CallManager, AppController or StepStore, and
 * case 4 always throws.
 */
package app.actions;

import kotlinx.serialization.json.JsonObject;
import app.auth.AppController;
import app.safety.StepStore;
import app.settings.Settings;
import app.settings.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements n3.Function0 {
    public final int caseIndex;

    public ValueSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {

            case 0:
                return Unit.INSTANCE;

            case 1:
                return Boolean.FALSE;

            case 2:
                return "UNKNOWN";

            case 3:
                return Boolean.TRUE;

            case 4:
                throw new IllegalStateException("QuadevioTheme is missing");

            case 5:
                // Starts handling the incoming call once its payload is available.
                CallManager callManager = CallManager.INSTANCE;
                CallState phase = CallManager.callState.getValue();
                final JsonObject payload = phase.call;
                CallStatus status = CallStatus.INCOMING;
                // The answer job is launched on the controller's scope only while the call is
                // INCOMING and carries a payload; otherwise nothing happens.
                if (phase.phase == status && payload != null) {
                    AppController appController2 = CallManager.getCore();
                    CallAnswerJob block = new CallAnswerJob(payload, null);
                    z3.w_2.q(appController2.scope, null, block, 3);
                }
                return Unit.INSTANCE;

            case 6:
                // Cases 6 and 7 both abort the call with false.
                CallManager.abortCall(false);
                return Unit.INSTANCE;

            case 7:
                CallManager.abortCall(false);
                return Unit.INSTANCE;

            case 8:
                return K.d_2.L("", K.U_2.i);

            case 9:
                return K.d_2.L(null, K.U_2.i);

            case 10:
                return K.d_2.L(null, K.U_2.i);

            case 11:
                AppController appController = AppController.instance;
                // AppController.instance must be set beforehand; otherwise this throws instead of
                // bootstrapping.
                if (appController == null) {
                    throw new IllegalStateException("Core.init was not called");
                }
                appController.startBootstrap();
                return Unit.INSTANCE;

            case 12:
                StepStore.chatFlow.i(null);
                return Unit.INSTANCE;

            case 13:
                StepStore.recordingFlow.i(null);
                return Unit.INSTANCE;

            case 14:
                // Cases 14 to 18 return descriptors of the JSON element serializers, except case
                // 16, which returns M3.q_2.a.
                return kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();

            case 15:
                return kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();

            case 16:
                return M3.q_2.a;

            case 17:
                return JsonObject.Companion.serializer().getDescriptor();

            case 18:
                return kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();

            case 19:
                // Reads the language of the current shared settings on each call.
                return ((Settings) SettingsStore.shared.state.getValue()).language;

            case 20:
                return "es";

            default:
                // nanoTime counts from an arbitrary origin, so dividing by one million gives
                // milliseconds that are usable only for measuring intervals; 5,000,000,000 ns
                // becomes 5000.
                return System.nanoTime() / 1_000_000;
        }
    }

}
