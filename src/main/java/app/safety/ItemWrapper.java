/*
 * Calls WalletScreens.SendScreen again with the captured holder, JSON object and action, plus the
 * composer it is handed. All kinds, including unknown ones, make the identical call, so kind does
 * not affect the result. The second argument, a changed-flags Number, is unboxed and dropped. The
 * flags passed on are the stored flags with bit 0 set, run through updateChangedFlags.
 */
package app.safety;

import runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;
import runtime.ComposeStateKt;

public final class ItemWrapper implements Function2 {
    public final int kind;
    public final n3.a_2 action;
    public final int flags;
    public final ErrorResponse holder;
    public final JsonObject json;

    /**
     * Argument order matters: flags comes fourth and kind fifth, the reverse of the field
     * declaration order.
     */
    public ItemWrapper(ErrorResponse errorResponse, JsonObject jsonObject, n3.a_2 function0, int i, int i1) {
        this.kind = i1;
        this.holder = errorResponse;
        this.json = jsonObject;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl ordinal = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // For example, stored flags 6 become 7 before translation.
                WalletScreens.SendScreen(this.holder, this.json, this.action, ordinal, ComposeStateKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 1:
                ComposerImpl ordinal2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                WalletScreens.SendScreen(this.holder, this.json, this.action, ordinal2, ComposeStateKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 2:
                ComposerImpl ordinal3 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                WalletScreens.SendScreen(this.holder, this.json, this.action, ordinal3, ComposeStateKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            default:
                ComposerImpl ordinal4 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                WalletScreens.SendScreen(this.holder, this.json, this.action, ordinal4, ComposeStateKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
