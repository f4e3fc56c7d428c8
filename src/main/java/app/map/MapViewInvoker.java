/*
 * Holds the arguments of one ComponentsKt.TextFieldWithLabel call and replays it when f runs. The
 * numeric second argument of f is unboxed and ignored. Two int values travel separately: flags
 * goes through K.d_2.Y after bit 0 is set, while changed is passed unchanged as the last argument.
 */
package app.map;

public final class MapViewInvoker implements n3.e_2 {
    public final int changed;
    public final n3.c_2 onClick;
    public final W.l_2 modifier;
    public final String contentDescription;
    public final int style;
    public final String label;
    public final boolean selected;
    public final String description;
    public final String iconName;
    public final boolean enabled;
    public final int flags;
    public final boolean visible;

    /**
     * The parameter order here differs from the field order and from the order of arguments in the
     * replayed call, so callers must follow this signature.
     */
    public MapViewInvoker(String label, String description, n3.c_2 onClick, W.l_2 modifier, String iconName, String contentDescription, boolean enabled, int style, boolean selected, boolean visible, int flags, int changed) {
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.iconName = iconName;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.style = style;
        this.selected = selected;
        this.visible = visible;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        K.p_2 composer = (K.p_2) composerObject;
        ((Number) changedObject).intValue();
        int updateChangedFlags = K.d_2.Y(this.flags | 1);
        boolean visible = this.visible;
        int changed = this.changed;
        ComponentsKt.TextFieldWithLabel(this.label, this.description, this.onClick, this.modifier, this.iconName, this.contentDescription, this.enabled, this.style, this.selected, visible, composer, updateChangedFlags, changed);
        return a3.z_2.a;
    }
}
