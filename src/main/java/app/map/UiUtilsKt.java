package app.map;

/**
 * The brand-theme helpers under the name some screens use (currentBrandColors and the rest are
 * BrandThemeKt's).
 */
public abstract class UiUtilsKt extends BrandThemeKt {
}
