package kit;

import androidx.compose.runtime.Composer;

/** The app's colours (app/map/ColorPalette.kt's appColors) under the names app/ui reads them by. */
public final class Theme {
    private Theme() {
    }

    public static ThemeColors colors(Composer composer) {
        return KitComposablesKt.KitColors(composer, 0);
    }
}
