// X1.p_2 stands for the app's own realtime socket listener (a = the socket closed, with its code and reason;
// opened and message = the socket opened, a text frame arrived); no library type.
package X1;

public interface p_2 {
    void a(int code, String reason);

    /** The upgrade succeeded and the socket is open. */
    default void opened() {
    }

    /** One text frame from the server. */
    default void message(String text) {
    }
}
