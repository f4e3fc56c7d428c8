// c.H_2 stands for androidx.activity.SystemBarStyle (new H_2(lightScrim, darkScrim, detectDarkMode) = SystemBarStyle.auto); it holds the library's style.
package c;

import androidx.activity.SystemBarStyle;

public final class H_2 {
    public final SystemBarStyle style;

    @SuppressWarnings("unchecked")
    public H_2(int lightScrim, int darkScrim, kotlin.jvm.functions.Function1 detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
