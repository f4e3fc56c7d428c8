/*
 * Keeps the shared message list in a static holder. remove(id) replaces it with a copy that drops
 * each ChatMessage carrying that id.
 */
package app.safety;

import java.util.ArrayList;

public abstract class MessageStore {

    public static final C3.H_2 messages = C3.x_2.b(b3.u_2.d);
    public static long lastId;

    public static void remove(long id) {
        C3.H_2 flow = MessageStore.messages;
        Iterable value = (Iterable) flow.getValue();
        // Every match is dropped, so duplicate ids all go, and an unknown id writes back an equal
        // copy.
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : value) {
            if (((ChatMessage) obj).id != id) {
                arrayList.add(obj);
            }
        }
        flow.j(null, arrayList);
    }
}
