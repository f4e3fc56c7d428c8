// layout.InsetsHolder is a readable name of foundation-layout's WindowInsetsHolder (`current(composer)`, its `bars` the system bars' insets, WindowInsets.systemBars).
package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class InsetsHolder {
    public final WindowInsets bars;

    private InsetsHolder(WindowInsets bars) {
        this.bars = bars;
    }

    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0));
    }
}
