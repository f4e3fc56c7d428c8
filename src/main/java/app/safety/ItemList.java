package app.safety;

/**
 * The chat screens' class ChatUiKt under the name two of its moved-out lambdas use
 * (app.actions.ActionCallback, PermissionFlowAction): they read a field of it only so that
 * ChatUiKt's static set-up (the quick-reply table) has run. ChatUiKt is not in the build yet, so
 * the table is reached by name; once it joins, this class can extend ChatUiKt and keep INSTANCE.
 */
public final class ItemList {
    public static final ItemList INSTANCE = new ItemList();
    public static final Object quickReplyOptions = chatUi("quickReplyOptions");

    private static Object chatUi(String field) {
        try {
            return Class.forName("app.safety.ChatUiKt").getField(field).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
