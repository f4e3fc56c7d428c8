/*
 * Runs one of three chat store actions chosen by mode. Two are setup branches that start work on
 * the store's scope and return a ToggleDisposable; the third sends the given string as text. g
 * forwards to invoke, so both entry points behave the same.
 */
package app.safety;

import app.actions.WakeLockHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEffectHandler implements n3.c_2 {
    public final int mode;
    public final ChatStore viewModel;

    public LifecycleEffectHandler(ChatStore chatStore, int ndx) {
        this.mode = ndx;
        this.viewModel = chatStore;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatStore chatStore = this.viewModel;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((K.H_2) obj, "$this$DisposableEffect");
                ChatSessionLauncher chatSessionLauncher = new ChatSessionLauncher(chatStore, null);
                // The value returned by z3.w_2.q is kept in scopeHolder. The ToggleDisposable
                // returned here uses 1, while the other setup branch uses 0.
                chatStore.scopeHolder = z3.w_2.q(chatStore.scope, null, chatSessionLauncher, 3);
                return new ToggleDisposable(chatStore, 1);
            case 1:
                Intrinsics.checkNotNullParameter((K.H_2) obj, "$this$DisposableEffect");
                // Sets sending and resets unreadCount to 0 before passing MarkChatRead to
                // z3.w_2.q. It then calls WakeLockHelper.acquire with the store's context.
                chatStore.sending = true;
                chatStore.unreadCount.update(0);

                MarkChatRead markChatRead = new MarkChatRead(chatStore, null);
                z3.w_2.q(chatStore.scope, null, markChatRead, 3);

                WakeLockHelper wakeLockManager = WakeLockHelper.INSTANCE;
                WakeLockHelper.acquire(chatStore.core.context);

                return new ToggleDisposable(chatStore, 0);
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // The text is passed as the second argument, with null first; a null string is
                // rejected by the check above.
                chatStore.sendText(null, text);
                return Unit.INSTANCE;
        }
    }

    /** The shortened invoke ChatUiKt reaches it by (it remembers it as an n3.c_2). */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }
}
