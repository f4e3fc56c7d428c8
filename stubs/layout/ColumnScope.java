// layout.ColumnScope is a readable name of foundation-layout's ColumnScope (the receiver of a column's content): the real interface; weighted() is a row's weight(1f) (v.Z_2.a).
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    /** weight(1f) in a row, as MainScreen asks for it (its rows' filling part); v.Z_2.a() gives the real modifier. */
    static W.o_2 weighted() {
        return v.Z_2.a();
    }
}
