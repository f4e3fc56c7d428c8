/*
 * Wraps three composable calls as a Function2 chosen by kind: 0 renders StatusText for a String
 * and a LogLevel, 1 renders ErrorMessage for a Throwable, and any other kind renders
 * SafetyOpenButton. key and payload are cast to that call's argument types, so they must match the
 * kind.
 */
package app.map;

import K.d_2;
import androidx.compose.runtime.Composer;
import app.safety.SafetyScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorRenderAction implements Function2 {
    public final int flags;
    public final int kind;
    public final Object key;
    public final Object payload;

    /**
     * flags comes before kind here; every branch passes flags with bit 1 set through d_2.Y.
     */
    public ErrorRenderAction(int flags, int kind, Object key, Object payload) {
        this.kind = kind;
        this.key = key;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 0 :
                int y0;
                y0=d_2.Y(this.flags |1);
                ComponentsKt.StatusText((String)this.key, (LogLevel)this.payload, composer, y0);
                break;
            case 1:
                int y;
                y = d_2.Y(this.flags |1);
                ComponentsKt.ErrorMessage((Throwable) this.key, (W.l_2) this.payload, composer, y);
                break;
            default:
                int y2;
                y2 = d_2.Y(this.flags | 1);
               SafetyScreens.SafetyOpenButton((n3.Function0)this.key, (W.Modifier) this.payload, (K.Composer) composer, y2);

        }
        return Unit.INSTANCE;
    }
}
