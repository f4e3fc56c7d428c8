package app.safety;

import app.map.ComponentsKt;

/**
 * The preview dialog's action: a send button that queues the previewed attachment as a message of the chat
 * and closes the preview (PermissionFlowAction kind 1 does the sending).
 */
public final class PreviewConfirm implements n3.e_2 {
    public final PendingAttachment pending;
    public final ChatStore chat;
    public final K.a0_2 preview;
    public final int kind;

    public PreviewConfirm(PendingAttachment pending, ChatStore chat, K.a0_2 preview, int kind) {
        this.pending = pending;
        this.chat = chat;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return a3.z_2.a;
        }
        composer.V(-1183046154);
        boolean changed = composer.i(this.pending) | composer.i(this.chat);
        Object sendSlot = composer.L();
        if (changed || sendSlot == K.l_2.a) {
            sendSlot = new PermissionFlowAction(this.chat, this.pending, this.preview, 1);
            composer.f0(sendSlot);
        }
        composer.q(false);
        ComponentsKt.actionButton(X3.d_2.Z("common.send"), (n3.a_2) sendSlot, null, null, "arrow-up", false, false,
                false, composer, 24576, 204);
        return a3.z_2.a;
    }
}
