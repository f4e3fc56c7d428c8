// W.a_2 stands for androidx.compose.ui.ComposedModifierKt (c: materializeModifier(composer, modifier), what Layout does with its modifier; a: composed(factory)).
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

    /** composed(factory): the factory (modifier, composer, changed) runs when the modifier is materialized. */
    @SuppressWarnings("unchecked")
    public static o_2 a(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return o_2.of(ComposedModifierKt.composed(o_2.unwrap(modifier), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                (kotlin.jvm.functions.Function3<Modifier, Composer, Integer, Modifier>) factory));
    }
}
