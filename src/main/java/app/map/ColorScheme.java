package app.map;

/**
 * The palette's colours under the names ThemeColors reads (ARGB longs): ColorPalette is one, so
 * BrandThemeKt hands its palette to ThemeColors as this scheme.
 */
public abstract class ColorScheme {
    public final long primary;
    public final long surface;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long outline;
    public final long error;
    public final long onSurface;
    public final long onPrimary;
    public final long container;
    public final long inverse;
    public final long inverseOn;
    public final long text;
    public final long hover;
    public final long focus;
    public final long pressed;
    public final long divider;
    public final long disabled;
    public final long shadow;
    public final long scrim;
    public final long selected;
    public final long extra;

    /** The palette's slots in ColorPalette's order. */
    protected ColorScheme(long background, long border, long outline, long accent, long accentSoft,
                          long onAccentSoft, long danger, long dangerSoft, long info, long infoSoft,
                          long onAccent, long successStrong, long success, long successSoft, long surface,
                          long chipBackground, long divider, long textPrimary, long textSecondary, long textMuted,
                          long warning, long warningSoft) {
        this.primary = accent;
        this.surface = surface;
        this.secondary = textSecondary;
        this.tertiary = info;
        this.background = background;
        this.outline = outline;
        this.error = danger;
        this.onSurface = textPrimary;
        this.onPrimary = onAccent;
        this.container = accent;
        this.inverse = textPrimary;
        this.inverseOn = surface;
        this.text = textPrimary;
        this.hover = accentSoft;
        this.focus = info;
        this.pressed = onAccentSoft;
        this.divider = divider;
        this.disabled = textMuted;
        this.shadow = border;
        this.scrim = chipBackground;
        this.selected = accentSoft;
        this.extra = warningSoft;
    }
}
