/*
 * Precomputes colour longs from a ColorScheme, each passed through d0.N_2.d, and hands the scheme,
 * an optional override int and the dark flag to ThemeColorNames. Only two colours involve a
 * choice. The container colour uses the override int only in light mode. The content colour
 * depends on whether d0.N_2.p of the container exceeds 0.45f.
 */
package app.map;

public final class ThemeColors extends ThemeColorNames {
    public final boolean isDark;
    public final long primaryColor;
    public final long surfaceColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long backgroundColor;
    public final long outlineColor;
    public final long errorColor;
    public final long onSurfaceColor;
    public final long onPrimaryColor;
    public final long containerColor;
    public final long contentColor;
    public final long inverseColor;
    public final long inverseOnColor;
    public final long textColor;
    public final long hoverColor;
    public final long focusColor;
    public final long pressedColor;
    public final long dividerColor;
    public final long disabledColor;
    public final long shadowColor;
    public final long scrimColor;
    public final long selectedColor;

    /**
     * Order matters here, because containerColor must be set before contentColor, which reads it.
     */
    public ThemeColors(ColorScheme colorScheme, Integer num, boolean z) {
        super(colorScheme, num, z);
        this.isDark = z;
        this.primaryColor = d0.N_2.d(colorScheme.primary);
        this.surfaceColor = d0.N_2.d(colorScheme.surface);
        this.secondaryColor = d0.N_2.d(colorScheme.secondary);
        this.tertiaryColor = d0.N_2.d(colorScheme.tertiary);
        this.backgroundColor = d0.N_2.d(colorScheme.background);
        this.outlineColor = d0.N_2.d(colorScheme.outline);
        this.errorColor = d0.N_2.d(colorScheme.error);
        this.onSurfaceColor = d0.N_2.d(colorScheme.onSurface);
        this.onPrimaryColor = d0.N_2.d(colorScheme.onPrimary);
        // num is used, via d0.N_2.c, only when it is non-null and z is false. Example: num set
        // with z true still takes colorScheme.container.
        this.containerColor = (num != null && !z) ? d0.N_2.c(num.intValue()) : d0.N_2.d(colorScheme.container);
        // Dark content on light containers, the default colour otherwise
        this.contentColor = d0.N_2.p(this.containerColor) > 0.45f ? d0.N_2.d(4278915616L) : d0.w_2.c;
        this.inverseColor = d0.N_2.d(colorScheme.inverse);
        this.inverseOnColor = d0.N_2.d(colorScheme.inverseOn);
        this.textColor = d0.N_2.d(colorScheme.text);
        this.hoverColor = d0.N_2.d(colorScheme.hover);
        this.focusColor = d0.N_2.d(colorScheme.focus);
        this.pressedColor = d0.N_2.d(colorScheme.pressed);
        this.dividerColor = d0.N_2.d(colorScheme.divider);
        this.disabledColor = d0.N_2.d(colorScheme.disabled);
        this.shadowColor = d0.N_2.d(colorScheme.shadow);
        this.scrimColor = d0.N_2.d(colorScheme.scrim);
        this.selectedColor = d0.N_2.d(colorScheme.selected);
        d0.N_2.d(colorScheme.extra);
    }

    /**
     * Only six of the colours have getters, and the rest are read through their public final
     * fields.
     */
    public final long getContainerColor() {
        return containerColor;
    }

    public final long getTextColor() {
        return textColor;
    }

    public final long getDividerColor() {
        return dividerColor;
    }

    public final long getSurfaceColor() {
        return surfaceColor;
    }

    public final long getOnSurfaceColor() {
        return onSurfaceColor;
    }

    public final long getOnPrimaryColor() {
        return onPrimaryColor;
    }
}
