// c.r_2 stands for androidx.activity's EdgeToEdgeApi28, an EdgeToEdgeImpl (see k.a_2); the library's class does the work.
package c;

public final class r_2 extends k.a_2 {
    /** The argument is the compiled code's class tag; the level is this class's own. */
    public r_2(int tag) {
        super(28);
    }
}
