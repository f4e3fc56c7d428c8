/*
 * Builds the app theme. It reads the context and configuration, picks dark or light from the UI
 * mode, and remembers the brand colour plus one ThemeColors per dark flag. From those colours it
 * derives a colour scheme and a set of text styles, then renders MapControls inside composition
 * locals. Those locals carry the colours and a layout direction taken from the current language.
 * currentBrandColors and its aliases read the provided colours back through defaultTheme.
 */
package app.map;

import H.Y0_2;

import K.X0_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.ConcurrentHashMap;

import app.actions.ValueSupplier;
import app.actions.ResourceIds;
import app.driver.ComposeKeys;
import app.i18n.LocaleFormatter;
import app.i18n.Language;
import app.recompose.RestartLambda;

public abstract class BrandThemeKt {
    /**
     * Composition local for the active ThemeColors; its default comes from a ValueSupplier, and
     * brandThemeContent provides the real value below it.
     */
    public static final X0_2 defaultTheme;

    static {
        ValueSupplier supplier = new ValueSupplier(4);
        defaultTheme = new X0_2(supplier);
    }

    public static final void brandThemeContent(int flags, K.p_2 composer) {
        S.a_2 ready = ComposeKeys.READY_KEY;
        composer.X(1108300367);
        // Skips the body only when the changed bits show nothing new and the composer allows
        // skipping; the restart scope at the end is registered either way.
        if (((flags | 6) & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration config = (Configuration) composer.l(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Night mode is the uiMode mask 48 equal to 32; for example, uiMode 33 gives 33 & 48 =
            // 32, so dark, while 17 gives 16, so light.
            boolean isDark = (config.uiMode & 48) == 32;
            K.a0_2 locale = K.d_2.v(LocaleFormatter.formatter, composer);
            composer.V(-1004698941);
            Object brandColor = composer.L();
            K.U_2 empty = K.l_2.a;
            // The brand colour resource is resolved only when the remembered slot is empty, so the
            // lookup runs once rather than on every recomposition.
            if (brandColor == empty) {
                ConcurrentHashMap idCache = ResourceIds.idCache;
                o3.k_2.e(context, "context");
                int resId = ResourceIds.getResourceId(context, "color", "brand_primary");
                // An id of 0 means the lookup found no such resource, so getColor is not called
                // and the colour is 0.
                int color = resId == 0 ? 0 : context.getColor(resId);
                brandColor = color;
                // A missing or zero brand colour is remembered as null
                if (color == 0) brandColor = null;
                composer.f0(brandColor);
            }
            Integer brand = (Integer) brandColor;
            composer.q(false);
            composer.V(-1004696187);
            // ThemeColors is rebuilt only when the dark flag differs from the last composition or
            // nothing is remembered yet, so switching night mode swaps palettes.
            boolean darkChanged = composer.h(isDark);
            Object cachedColors = composer.L();
            if (darkChanged || cachedColors == empty) {
                ColorPalette palette = isDark ? ColorPalettes.darkPalette : ColorPalettes.lightPalette;
                cachedColors = new ThemeColors(palette, brand, isDark);
                composer.f0(cachedColors);
            }
            composer.q(false);
            ThemeColors colors = (ThemeColors) cachedColors;
            H.r_2 scheme;
            // The dark scheme is built field by field from ThemeColors and fixed J.b_2 values; the
            // light scheme hands only the ThemeColors fields to H.t_2.c.
            if (colors.dark) {
                X0_2 materialDefault = H.t_2.a;
                scheme = new H.r_2(colors.primary, colors.onPrimary, J.b_2.n, J.b_2.g, J.b_2.c, J.b_2.p, J.b_2.h, J.b_2.q, J.b_2.i, J.b_2.z, J.b_2.k, J.b_2.A, J.b_2.l, colors.background, colors.text, colors.surface, colors.text, J.b_2.y, J.b_2.j, colors.primary, J.b_2.d, J.b_2.b, colors.error, J.b_2.e, J.b_2.a, J.b_2.f, colors.outline, J.b_2.m, J.b_2.o, J.b_2.r, J.b_2.x, J.b_2.s, J.b_2.t, J.b_2.u, J.b_2.v, J.b_2.w);
            } else {
                scheme = H.t_2.c(colors.primary, colors.onPrimary, colors.background, colors.text, colors.surface, colors.text, colors.error, colors.outline, -71426052);
            }
            Object defaultStyle = E0.K_2.d;
            // Every text style copies base (text colour, size 16) and overrides some fields: body
            // is size 14, caption is muted at 13, title is 26 and subtitle 20.
            E0.K_2 base = new E0.K_2(colors.text, u2.b_2.J(16), null, 0L, 0, 0L, 16777212);
            E0.K_2 body = E0.K_2.a(base, 0L, u2.b_2.J(14), null, null, 0L, 0L, null, 16777213);
            E0.K_2 caption = E0.K_2.a(base, colors.mutedText, u2.b_2.J(13), null, null, 0L, 0L, null, 16777212);
            E0.K_2 title = E0.K_2.a(base, 0L, u2.b_2.J(26), J0.k_2.i, null, 0L, 0L, null, 16777209);
            E0.K_2 subtitle = E0.K_2.a(base, 0L, u2.b_2.J(20), J0.k_2.i, null, 0L, 0L, null, 16777209);
            E0.K_2 label = E0.K_2.a(base, 0L, u2.b_2.J(16), J0.k_2.h, null, 0L, 0L, null, 16777209);
            E0.K_2 small = E0.K_2.a(base, 0L, u2.b_2.J(16), J0.k_2.h, null, 0L, 0L, null, 16777209);
            E0.K_2 money = E0.K_2.a(base, colors.mutedText, u2.b_2.J(13), J0.k_2.h, null, 0L, 0L, null, 16777208);
            Y0_2 styles = new Y0_2(title, subtitle, label, base, body, caption, small, money, 16447);
            // Provides the colours through defaultTheme and a direction that is Rtl when the
            // current Language has rtl set, otherwise Ltr.
            K.q0_2[] locals = {defaultTheme.a(colors), w0.h0_2.l.a(((Language) locale.getValue()).rtl ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr)};
            S.a_2 content = S.f_2.b(368813839, new MapControls(scheme, styles, locale), composer);
            K.d_2.b(locals, content, composer, 56);
        }
        // Attaches a RestartLambda carrying the same flags to the update scope, when there is one.
        K.r0_2 update = composer.u();
        if (update != null) update.d = new RestartLambda(flags, 1);
    }

    /**
     * Returns the nearest ThemeColors provided through defaultTheme, or the local's default when
     * none is provided.
     */
    public static final ThemeColors currentBrandColors(K.p_2 composer) {
        composer.V(473150085);
        ThemeColors colors = (ThemeColors) composer.l(defaultTheme);
        composer.q(false);
        return colors;
    }

    /** The theme colours, as most screens name currentBrandColors. */
    public static final ThemeColors colors(K.p_2 composer) {
        return currentBrandColors(composer);
    }

    /**
     * A further alias that simply returns currentBrandColors.
     */
    public static final ThemeColors getCurrentBrandColors(K.p_2 composer) {
        return currentBrandColors(composer);
    }

    public static final X0_2 getDefaultTheme() {
        return defaultTheme;
    }
}
