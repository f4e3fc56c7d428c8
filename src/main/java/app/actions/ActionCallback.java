package app.actions;

import app.safety.ItemList;

/**
 * Single callback type for three uses, chosen by kind. Every branch returns the same unit result,
 * so callers only see the effect on target.
 */
public final class ActionCallback implements n3.c_2 {

    public final int kind;
    public Object target;

    public ActionCallback() {
        // Kind 2 falls to the default branch, which skips a null target, so target may stay
        // unassigned.
        this.kind = 2;
    }

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object value) {
        kotlin.Unit result;
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) value;
                ((T3.i_2) target).d();
                result = a3.z_2.a;
                break;
            }
            case 1: {
                M3.v_2 it = (M3.v_2) value;
                o3.k_2.e(it, "it");
                Object options = ItemList.quickReplyOptions;
                ((K.a0_2) target).setValue(it);
                result = a3.z_2.a;
                break;
            }
            default: {
                boolean granted = (Boolean) value;
                p0.v_2 update = (p0.v_2) target;
                if (update != null) {
                    update.c = granted;
                }
                result = a3.z_2.a;
                break;
            }
        }
        return result;
    }

}
