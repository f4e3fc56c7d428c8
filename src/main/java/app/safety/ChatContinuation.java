/*
 * Resumes ChatStore.refresh after it suspends: invokeSuspend saves the resumed value and re-enters
 * refresh with this same object, whose fields carry refresh's state across the suspension.
 */
package app.safety;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {
    public ChatStore sessionRef;
    public Object result;
    public int labelBits;
    public final ChatStore chat;

    public ChatContinuation(ChatStore chat, Continuation continuation) {
        super(continuation);
        this.chat = chat;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored here so refresh can read the resumed value from this object once it is
        // re-entered.
        this.result = result;
        // flag the label so refresh resumes this continuation
        this.labelBits |= 0x80000000;
        return ChatStore.refresh(this.chat, this);
    }
}
