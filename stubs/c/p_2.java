// c.p_2 stands for androidx.activity's EdgeToEdgeApi23 (API 24-25), an EdgeToEdgeImpl (see k.a_2); the library's class does the work.
package c;

public final class p_2 extends k.a_2 {
    /** The argument is the compiled code's class tag; the level is this class's own. */
    public p_2(int tag) {
        super(23);
    }
}
