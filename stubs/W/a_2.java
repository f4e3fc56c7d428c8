// W.a_2 stands for androidx.compose.ui.ComposedModifierKt (c: materializeModifier(composer, modifier), what Layout does with its modifier).
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static o_2 c(Composer composer, Modifier modifier) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer, o_2.unwrap(modifier)));
    }
}
