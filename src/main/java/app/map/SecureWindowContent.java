/*
 * Re-invokes WindowUtils.SecureContent with the stored secure value and defaults, passing changed
 * with bit 0 set through K.d_2.Y. SecureContent stores an instance on its scope, so a later pass
 * repeats the same call.
 */
package app.map;

public final class SecureWindowContent implements n3.e_2 {
    public final boolean secure;
    public final int changed;
    public final int flags;

    public SecureWindowContent(boolean secure, int changed, int flags) {
        this.secure = secure;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        K.p_2 composer = (K.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int updatedChanged = K.d_2.Y(this.changed | 1);
        boolean secure = this.secure;
        WindowUtils.SecureContent(updatedChanged, this.flags, composer, secure);
        return a3.z_2.a;
    }
}
