// x2.n_2 stands for the components library's OptionalProvider (a the handler waiting for the provider, b the provider once set, d the empty provider it starts with).
package x2;

public class n_2 {
    public static final I2.a_2 d = () -> null;

    public j.c_2 a;
    public volatile I2.a_2 b = d;

    public n_2(j.c_2 handler) {
        this.a = handler;
    }
}
