package app.safety;

/** ChatUiKt's name for a pending message's retry (kind 0) and delete (kind 1) action: a RemoveItemAction. */
public class OutgoingAction extends RemoveItemAction {
    public OutgoingAction(ChatStore chatStore, OutgoingMessage outgoingMessage, int i) {
        super(chatStore, outgoingMessage, i);
    }
}
