/*
 * Binds a string tag and a stored callback to one of three screen functions picked by kind.
 * Calling f casts its first argument, unboxes the second, and forwards the tag, the callback and
 * the first argument to that function, always returning a3.z_2.a.
 */
package app.safety;

import app.driver2.AppUtils;

public final class BoundAction implements n3.e_2 {
    public final n3.a_2 action;
    public final int kind;
    public final String tag;

    public BoundAction(String str, n3.a_2 function0, int changed, int kind) {
        this.kind = kind;
        this.tag = str;
        this.action = function0;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // kind 0 calls TicketScreen and 1 calls EmergencyCallButton; every other value, negative
        // ones included, falls through to MenuButton.
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SupportScreens.TicketScreen(this.tag, this.action, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SafetyScreens.EmergencyCallButton(this.tag, this.action, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                AppUtils.MenuButton(this.tag, this.action, composer, K.d_2.Y(391));
                return a3.z_2.a;
            }
        }
    }
}
