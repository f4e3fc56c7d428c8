package app.safety;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend lambda LifecycleEffectHandler launches while a chat is shown: ChatSessionLauncher.kt's
 * startChatSession (history first, then the realtime collectors, in the launching scope) does the work.
 */
public final class ChatSessionLauncher implements n3.e_2 {
    public final ChatStore chat;

    public ChatSessionLauncher(ChatStore chat, Continuation completion) {
        this.chat = chat;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        CoroutineScope real = scope instanceof z3.ScopeView ? ((z3.ScopeView) scope).getScope() : (CoroutineScope) scope;
        return ChatSessionLauncherKt.startChatSession(real, this.chat, (Continuation) completion);
    }
}
