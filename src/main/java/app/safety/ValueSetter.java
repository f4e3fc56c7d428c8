package app.safety;

/**
 * A choice row's callback: writes the row's value into the held state (kind 1: the finish
 * reason, kind 2: the cash outcome on the trip-finish screen). Built once per value, so each
 * row's callback stays bound to its own code. Kind 1 is also the chat preview's Cancel
 * (MultiScreenContent kind 2, with the previewed attachment and the preview): it drops the
 * attachment, as the preview's dismiss (PreviewDismiss) does.
 */
public final class ValueSetter implements n3.a_2 {
    public final Object value;
    public final K.a0_2 state;
    public final int kind;

    public ValueSetter(Object value, K.a0_2 state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 1 && this.value instanceof PendingAttachment) {
            return new PreviewDismiss((PendingAttachment) this.value, this.state, 0).a();
        }
        this.state.setValue(this.value);
        return a3.z_2.a;
    }
}
