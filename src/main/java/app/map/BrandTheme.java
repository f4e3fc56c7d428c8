package app.map;

/** BrandThemeKt under the name some screens import (colors, currentBrandColors). */
public abstract class BrandTheme extends BrandThemeKt {
}
