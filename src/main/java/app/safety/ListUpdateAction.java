/*
 * A click action on a MutableState whose content depends on kind. For kind 0 the state holds a
 * List: when selected it becomes y0 of the list and value, otherwise A0 of them. For any other
 * kind the state is set to value only when selected; when not selected, nothing changes.
 */
package app.safety;

import java.util.List;

import collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ListUpdateAction implements Function0 {
    public final int $kind;
    public final boolean $selected;
    public final MutableState $selectedBlips$delegate;
    public final String $value;

    public ListUpdateAction(boolean selected, String value, MutableState mutableState, int kind) {
        this.$kind = kind;
        this.$selected = selected;
        this.$value = value;
        this.$selectedBlips$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.$kind != 0) {
            if (this.$selected) {
                this.$selectedBlips$delegate.setValue(this.$value);
            }
        } else if (this.$selected) {
            // A new list is stored rather than the old one edited, so the state sees a new value.
            this.$selectedBlips$delegate.setValue(CollectionsKt.y0((List) this.$selectedBlips$delegate.getValue(), this.$value));
        } else {
            this.$selectedBlips$delegate.setValue(CollectionsKt.A0((List) this.$selectedBlips$delegate.getValue(), this.$value));
        }
        return Unit.INSTANCE;
    }
}
