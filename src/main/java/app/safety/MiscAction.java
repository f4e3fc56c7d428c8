/*
 * Runs one of several small actions on a stored value, picked by kind. These are: starting a call,
 * reading an upload's progress, removing a chat message, invoking a toggle service, hashing a
 * descriptor, or building a serial descriptor for kotlin.Unit. Some branches return Unit and
 * others a computed value, so callers must know which kind they built.
 */
package app.safety;

import app.actions.CallManager;
import app.actions.StartCallAction;
import app.async.CoroutineLauncher;
import app.sync.SharedStateFlow;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class MiscAction implements Function0 {
    public final int kind;
    public final Object value;

    /**
     * value must match the type that the branch for kind casts it to, or invoke throws
     * ClassCastException.
     */
    public MiscAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                CallManager callManager = CallManager.INSTANCE;
                String callTarget = (String) value;
                // A call is started only when none is active; invoking again during a call does
                // nothing.
                if (!callManager.isCallActive()) {
                    CoroutineLauncher.launch(CallManager.getCore().scope, null, new StartCallAction(callTarget, null), 3);
                }
                return unit;
            case 1:
                // Returns the current progress as a boxed Float, not Unit.
                return ((OutgoingMessage) value).progress.getValue();
            case 2:
                C3.H_2 messages = MessageStore.messages;
                MessageStore.remove(((ChatMessage) value).id);
                return unit;
            case 3:
                ((ServiceHolder) value).service.invoke();
                return unit;
            case 4:
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) value;
                // Returns a boxed Integer rather than Unit.
                return descriptor.hashCode();
            default:
                StructureKind structureKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // With the fixed name and the OBJECT kind, neither this check nor the next one can
                // throw.
                if (StringsKt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                ((ObjectSerializer) value).getClass();
                // No elements are added to the builder, so the descriptor gets an element count of
                // zero and an empty type-parameter list.
                return new SerialDescriptorImpl("kotlin.Unit", structureKind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
        }
    }
}
