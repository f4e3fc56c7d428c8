/*
 * Builds one shared S.a_2 when the class loads, wrapping the ChatPlaceholderComposable singleton
 * together with a fixed integer and false.
 */
package app.safety;

public abstract class ChatPlaceholderHolder {
    public static final S.a_2 chatPlaceholderComposable;

    static {
        ChatPlaceholderComposable chatPlaceholderComposable2 = ChatPlaceholderComposable.INSTANCE;
        chatPlaceholderComposable = new S.a_2(-1884576661, chatPlaceholderComposable2, false);
    }
}
