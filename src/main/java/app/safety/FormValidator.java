package app.safety;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The rating bar's change handler on the rate card (kind 3, the one DialogContent builds): it stores
 * the chosen stars and clears the tags picked so far, since the tag chips belong to a rating. tags
 * is the MutableState of the picked tags (the card passes it as a State).
 */
public final class FormValidator implements functions.ValueCallback {
    public final MutableIntState rating;
    public final int kind;
    public final Object tags;

    public FormValidator(MutableIntState rating, int kind, Object tags) {
        this.rating = rating;
        this.kind = kind;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object value) {
        this.rating.setIntValue(((Number) value).intValue());
        List none = CollectionsKt.emptyList();
        ((K.a0_2) this.tags).setValue(none);
        return Unit.INSTANCE;
    }
}
