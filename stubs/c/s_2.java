// c.s_2 stands for androidx.activity's EdgeToEdgeApi29, an EdgeToEdgeImpl (see k.a_2); the library's class does the work.
package c;

public final class s_2 extends k.a_2 {
    /** The argument is the compiled code's class tag; the level is this class's own. */
    public s_2(int tag) {
        super(29);
    }
}
