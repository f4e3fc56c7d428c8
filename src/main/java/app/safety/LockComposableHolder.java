/*
 * Exposes one shared S.a_2 built around InfoScreen.FOOTER_SCREEN with flag false.
 */
package app.safety;

public abstract class LockComposableHolder {

    public static final S.a_2 content = new S.a_2(-485728106, InfoScreen.FOOTER_SCREEN, false);
}
