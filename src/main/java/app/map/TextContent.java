/*
 * Small Function2 composable content whose form is fixed by the constructor used. The String
 * constructor sets kind 0 and renders the text with default styling. The LoadedState constructor
 * sets kind 1 and invokes ComposeKeys.READY_KEY with that state and the same composer.
 */
package app.map;

import app.auth.LoadedState;
import app.driver.ComposeKeys;
import composables.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.SlotComposer;
import velrivio.TextComponents;

public final class TextContent implements Function2 {
    public final int kind;
    /**
     * A String for kind 0 or a LoadedState for kind 1; invoke casts it according to kind.
     */
    public final Object value;

    public TextContent(String text) {
        this.kind = 0;
        this.value = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        if (this.kind != 0) {
            SlotComposer composer = (SlotComposer) p0;
            // The body is skipped only when the low two bits of the changed argument equal 2 and
            // the composer is skipping; otherwise it recomposes.
            if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Integer changed = 0;
                // READY_KEY receives the stored state, this composer and 0 as its changed flags.
                ComposeKeys.READY_KEY.invoke((LoadedState) this.value, composer, changed);
            }
            return Unit.INSTANCE;
        }
        SlotComposer $composer = (SlotComposer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The stored String is rendered with every styling argument left at its default.
            TextComponents.Text((String) this.value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public TextContent(LoadedState state) {
        this.kind = 1;
        ComposableBlock readyKey = ComposeKeys.READY_KEY;
        this.value = state;
    }
}
