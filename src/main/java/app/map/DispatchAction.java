/*
 * Puts several unrelated UI callbacks behind one class, keyed by kind. As a Function2, kinds 0 to
 * 4 call TextLinkButton, X3.l_2.y with a list, ChatUiKt.renderMessage, SafetyNoticeCard and
 * CameraPreviewSection, and every other kind takes the default branch with a JsonObject. As an
 * n3.a_2, a() writes into a state holder for the chat screen kinds. The three untyped fields are
 * cast back for each kind, so each constructor must be given the objects that its kind's call
 * expects.
 */
package app.map;

import kotlinx.serialization.json.JsonObject;
import K.d_2;
import androidx.compose.runtime.Composer;
import app.offer.ui.OfferUiUtils;
import app.safety.ChatMessage;
import app.safety.ChatStore;
import app.safety.ChatUiKt;
import app.safety.SafetyScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2<Object, Object, Object>, n3.a_2 {
    public DispatchAction(Object target, Object callback, Object extra, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the first constructor, but here the Function0 comes third and the
     * extra value second; callers must keep this order or the casts in invoke fail.
     */
    public DispatchAction(Object target, Object extra, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
        this.extra = extra;

    }

    /**
     * The chat screen's actions on one state holder (ChatUiKt): kind 7 closes the attachment viewer
     * (the holder becomes null), 8 opens the attach sheet (true) and 9 closes it (false).
     */
    public DispatchAction(Object state, int kind) {
        this.kind = kind;
        this.target = state;
        this.callback = null;
        this.extra = null;
    }

    @Override
    public final Object a() {
        K.a0_2 state = (K.a0_2) this.target;
        // Any kind other than 7 or 8 stores Boolean.FALSE. Whichever constructor built the object,
        // target must be a K.a0_2 or the cast throws.
        state.setValue(this.kind == 7 ? null : Boolean.valueOf(this.kind == 8));
        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object callback;
    public final Object target;
    public final Object extra;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        // Each branch unboxes the Integer argument without using it and passes a fixed constant
        // through d_2.Y as the changed value. The constants differ for each composable and must
        // stay with their call.
        switch(this.kind){
            case 0:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                changed = d_2.Y(49);
                ComponentsKt.TextLinkButton((String)this.target, (Function0)this.callback, (W.l_2)this.extra, composer, changed);
                break;
            case 1:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                changed = d_2.Y(433);
                X3.l_2.y((List)this.target, (Function0)this.callback, (Function2)this.extra, composer, changed);
                break;
            case 2:
               composer = (Composer)obj;
               ((Integer)obj2).intValue();
                changed = d_2.Y(385);
                ChatUiKt.renderMessage((ChatStore)this.target, (app.safety.ChatItem)this.callback, (n3.c_2)this.extra, (K.p_2) composer, changed);
                break;
            case 3:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                changed = d_2.Y(391);
                SafetyScreens.SafetyNoticeCard((String)this.target, (String)this.extra, (n3.Function0)this.callback, (K.Composer) composer, changed);
                break;
             case 4:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                changed = d_2.Y(391);
                OfferUiUtils.CameraPreviewSection((W.o_2)this.target, (Function1)this.extra, (Function0)this.callback, composer, changed);
                break;
            default:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                changed = d_2.Y(49);
                n0.c_2.m((JsonObject)this.target, (Function0)this.callback, (Function1)this.extra, composer, changed);

        }
        return Unit.INSTANCE;
    }

}
