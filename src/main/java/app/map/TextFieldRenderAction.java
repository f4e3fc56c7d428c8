/*
 * Calls ComponentsKt.ValueChip as a Function2 callback, passing on the label, description, size,
 * enabled flag and count captured at construction.
 */
package app.map;

import K.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldRenderAction implements Function2 {

    public final int count;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final String description;
    public final float size;

    public TextFieldRenderAction(String label, String description, float size, boolean enabled, int flags, int count) {
        this.label = label;
        this.description = description;
        this.size = size;
        this.enabled = enabled;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // Bit 1 is set on the stored flags and the result of d_2.Y becomes ValueChip's changed
        // value, while count is passed last and unchanged; the Integer argument is unboxed but
        // never used.
        int i3 = d_2.Y(this.flags | 1);
        ComponentsKt.ValueChip(this.label, this.description, this.size, this.enabled, composer, i3, this.count);
        return Unit.INSTANCE;
    }
}
