// P2.j_2: the push library's RemoteMessage.Notification (shortened): a_3 title, b body, read from the message's notification params (R2.c_2).
package P2;

public final class j_2 {
    public final String a_3;
    public final String b;

    public j_2(R2.c_2 params) {
        this.a_3 = params.a("gcm.n.title");
        this.b = params.a("gcm.n.body");
    }
}
