/*
 * Runs one of two operations on a ChatStore for one OutgoingMessage, picked by kind. Kind 0 hands
 * the message to dispatch; any other kind removes it from the store's items and deletes its
 * attachment file when there is one.
 */
package app.safety;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RemoveItemAction implements n3.a_2 {
    public final int kind;
    public final ChatStore owner;
    public final OutgoingMessage item;

    public RemoveItemAction(ChatStore chatStore, OutgoingMessage outgoingMessage, int i) {
        this.kind = i;
        this.owner = chatStore;
        this.item = outgoingMessage;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ChatStore chatStore = this.owner;
                chatStore.getClass();
                OutgoingMessage message = this.item;
                o3.k_2.e(message, "o");
                chatStore.dispatch(message);
                return a3.z_2.a;
            default:
                ChatStore chatStore2 = this.owner;
                OutgoingMessage message2 = this.item;
                o3.k_2.e(message2, "o");
                Iterable items = chatStore2.getItems();
                Collection remaining = new ArrayList();
                for (Object element : items) {
                    OutgoingMessage it = (OutgoingMessage) element;
                    // The comparison is by reference, so every occurrence of this exact instance
                    // is dropped, while an equal but distinct message stays.
                    if (it != message2) {
                        remaining.add(element);
                    }
                }
                // The store receives a new list, and the old list is left unchanged.
                chatStore2.setItems((List) remaining);
                // drop the local copy of the attachment once the message is removed
                PendingAttachment pendingAttachment = message2.attachment;
                File file;
                if (pendingAttachment != null && (file = pendingAttachment.file) != null) {
                    // The boolean from delete is ignored, so a file that cannot be removed raises
                    // no error.
                    file.delete();
                }
                return a3.z_2.a;
        }
    }
}
