// X1.p_2 stands for the app's own realtime socket listener (a = the socket closed, with its code and reason); no library type.
package X1;

public interface p_2 {
    void a(int code, String reason);
}
