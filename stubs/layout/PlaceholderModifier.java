// layout.PlaceholderModifier is a readable name of foundation-layout's RowScope (the receiver of a row's content; v.Z_2 hands on to the real one); `fillRemaining()` is RowScope's weight(1f), v.Z_2.a().
package layout;

public interface PlaceholderModifier extends v.Z_2 {
    static W.o_2 fillRemaining() {
        return v.Z_2.a();
    }
}
