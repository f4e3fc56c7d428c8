package app.safety;

import kotlin.coroutines.Continuation;

/**
 * The suspend lambda that marks the chat read (launched by LifecycleEffectHandler and ChatMessageCollector):
 * MarkChatRead.kt's markChatRead does the work.
 */
public final class MarkChatRead implements n3.e_2 {
    public final ChatStore chat;

    public MarkChatRead(ChatStore chat, Continuation completion) {
        this.chat = chat;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return MarkChatReadKt.markChatRead(this.chat, (Continuation) completion);
    }
}
