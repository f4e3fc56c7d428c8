/*
 * Holds the arguments for one of three composables and repeats that call when invoked with a
 * composer. Kind 0 draws a choice chip, kind 1 an attachment item, and kind 2 a fare row. Each
 * constructor fixes kind and stores values in first, second, third and enabled. The types of those
 * fields depend on kind, so f casts them back in the matching case.
 */
package app.map;

import kotlinx.serialization.json.JsonObject;
import app.safety.ChatUiKt;
import app.safety.PendingAttachment;
import app.safety.SupportScreens;

public final class FunctionWrapper implements n3.e_2 {
    /**
     * Chooses the branch in f: 1 for the JsonObject form, 2 for the fare form and 0 for the chip
     * form.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;

    public FunctionWrapper(JsonObject jsonObject, PendingAttachment pendingAttachment, boolean z, n3.a_2 function0, int i) {
        this.kind = 1;
        this.first = jsonObject;
        this.second = pendingAttachment;
        this.enabled = z;
        this.third = function0;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) p1;
                // The second argument is only null-checked; every branch passes flags from
                // K.d_2.Y(1) instead.
                p2.getClass();
                int flags = K.d_2.Y(1);
                n3.a_2 onClick = (n3.a_2) this.third;
                W.l_2 modifier = (W.l_2) this.second;
                ComponentsKt.choiceChip((String) first, this.enabled, onClick, modifier, composer, flags);
                return a3.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) p1;
                p2.getClass();
                int flags = K.d_2.Y(1);
                boolean enabled = this.enabled;
                n3.a_2 onClick = (n3.a_2) this.third;
                // Attachment form: first is the JsonObject, second the PendingAttachment and third
                // the click handler.
                ChatUiKt.attachmentItem((JsonObject) first, (PendingAttachment) this.second, enabled, onClick, composer, flags);
                return a3.z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) p1;
                p2.getClass();
                int flags = K.d_2.Y(1);
                String second = (String) this.second;
                boolean enabled = this.enabled;
                // Fare form: third is cast to Long and second to String, matching where the
                // constructor stored them.
                SupportScreens.FareRow((String) first, (Long) this.third, second, enabled, composer, flags);
                return a3.z_2.a;
            }
        }
    }

    /**
     * The Long goes into third and the second string into second, the slots the default branch
     * reads.
     */
    public FunctionWrapper(String str, Long l, String str2, boolean z, int i) {
        this.kind = 2;
        this.first = str;
        this.third = l;
        this.second = str2;
        this.enabled = z;
    }

    /**
     * The chip form stores the modifier in second and the click handler in third, as case 0
     * expects.
     */
    public FunctionWrapper(String str, boolean z, n3.a_2 function0, W.l_2 modifier, int i) {
        this.kind = 0;
        this.first = str;
        this.enabled = z;
        this.third = function0;
        this.second = modifier;
    }
}
