/*
 * Calls WalletScreens.WalletContent again with the captured arguments and the composer it is
 * handed. Every kind, including unknown ones, makes the same call, so kind does not change the
 * behaviour. The incoming changed-flags Number is unboxed and ignored. Instead, flags1 with bit 0
 * forced on goes through ComposeStateKt.updateChangedFlags, and flags2 is passed unchanged.
 */
package app.safety;

import runtime.ComposerImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeStateKt;

public final class ContentWrapper implements Function2 {
    public final int flags1;
    public final int kind;
    public final Function0 action;
    public final boolean enabled;
    public final ErrorResponse holder;
    public final a3.j_2 pair;
    public final Function1 content;
    public final int flags2;

    public ContentWrapper(Function0 function0, boolean z, ErrorResponse errorResponse, a3.j_2 pair, Function1 function1, int i1, int i2, int i3) {
        this.kind = i3;
        this.action = function0;
        this.enabled = z;
        this.holder = errorResponse;
        this.pair = pair;
        this.content = function1;
        this.flags1 = i1;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                ComposerImpl ordinal = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Bit 0 is always set before translation; for example, flags1 4 becomes 5.
                WalletScreens.WalletContent(this.action, this.enabled, this.holder, this.pair, this.content, ordinal, ComposeStateKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            case 2:
                ComposerImpl ordinal2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                WalletScreens.WalletContent(this.action, this.enabled, this.holder, this.pair, this.content, ordinal2, ComposeStateKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            case 0:
            default:
                ComposerImpl ordinal4 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                WalletScreens.WalletContent(this.action, this.enabled, this.holder, this.pair, this.content, ordinal4, ComposeStateKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
        }
    }
}
