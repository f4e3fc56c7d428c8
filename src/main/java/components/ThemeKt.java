package components;

/** app.map.BrandThemeKt under the name some screens import (colors, currentBrandColors). */
public abstract class ThemeKt extends app.map.BrandThemeKt {
}
