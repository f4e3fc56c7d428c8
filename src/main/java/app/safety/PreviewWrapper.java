/*
 * Calls WalletScreens.CodeScreen again with the captured text and kind, the composer it is handed,
 * and the stored flags with bit 0 set through updateChangedFlags. The last int is passed
 * unchanged. Kind is forwarded as an argument, not switched on, and the incoming changed Number is
 * ignored.
 */
package app.safety;

import runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeStateKt;

public final class PreviewWrapper implements Function2 {
    public final String text;
    public final int kind;
    public final int flags;
    public final int modifier;

    public PreviewWrapper(String text, int kind, int flags, int modifier) {
        this.text = text;
        this.kind = kind;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        WalletScreens.CodeScreen(this.text, this.kind, composer, ComposeStateKt.updateChangedFlags(this.flags | 1), this.modifier);
        return Unit.INSTANCE;
    }
}
