/*
 * Supplies the body of a Note block as a function taking the scope, the composer and a changed
 * mask. The constructor's id selects one button. Id 0 shows an SOS-style button labelled from
 * "safety.open" that calls f$0 directly. Any other id shows a "loc.turnOn" button whose click goes
 * through a ClickAction wrapping f$0.
 */
package app.safety;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposerImpl;

import app.map.ButtonStyle;
import app.map.ClickAction;
import app.map.ComponentsKt;

import i18n.Strings;

public final class NoteLambda implements Function3 {
    public final int $r8$classId;
    public final Function0 f$0;

    public NoteLambda(Function0 function0, int i2) {
        this.$r8$classId = i2;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                Object scope = obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Note");
                // Skip path: with changed 16, 16 & 17 = 16, and if composer.C() is true nothing is
                // drawn. With changed 17 the result is 17, so the button is drawn.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String openLabel = Strings.get("safety.open");
                    ButtonStyle style = ButtonStyle.SOS;
                    ComponentsKt.ActionButton(openLabel, this.f$0, null, style, null, false, false, false, composer, 3072, 244);
                }
                return unit;
            }
            default: {
                Object scope = obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Note");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String turnOnLabel = Strings.get("loc.turnOn");
                    composer.V(1064891403);
                    Function0 function0 = this.f$0;
                    // The ClickAction is built again only when composer.g(f$0) is true or the slot
                    // read by composer.L() holds K.l_2.a. Otherwise the stored one is reused, so
                    // repeated calls with the same callback keep one wrapper instance.
                    boolean callbackChanged = composer.g(function0);
                    Object remembered = composer.L();
                    if (callbackChanged || remembered == K.l_2.a) {
                        remembered = new ClickAction(function0, 6);
                        composer.f0(remembered);
                    }
                    Function0 onTurnOn = (Function0) remembered;
                    composer.q(false);
                    ComponentsKt.ActionButton(turnOnLabel, onTurnOn, null, null, null, false, false, false, composer, 0, 252);
                }
                return unit;
            }
        }
    }
}
