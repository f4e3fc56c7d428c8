// H.P0_2 stands for androidx.compose.material3.TextFieldColors (a final class): it holds the real colours, which the real text field draws with.
package H;

import androidx.compose.material3.TextFieldColors;

public final class P0_2 {
    public final TextFieldColors real;

    public P0_2(TextFieldColors real) {
        this.real = real;
    }
}
