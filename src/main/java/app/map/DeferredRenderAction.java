/*
 * Draws a text with a style as a Function2 callback. caseIndex 0 draws ComponentsKt.HelperText and
 * any other value draws ComponentsKt.Caption, each with the result of d_2.Y(1) as its last
 * argument.
 */
package app.map;

import K.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderAction implements Function2 {

    public final int caseIndex;
    public final String text;
    public final W.l_2 style;

    public DeferredRenderAction(String text, W.l_2 style, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.style = style;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Integer argument on the next line is unboxed only for the cast check; its value is
        // never used.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (caseIndex)
        {
            case 0 :
                int changed = d_2.Y(1);
                ComponentsKt.HelperText(text, style, composer, changed);
                break;
            default :
                int i3;
                i3 = d_2.Y(1);
                ComponentsKt.Caption(text, style, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
