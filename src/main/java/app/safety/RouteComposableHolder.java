/*
 * Exposes one shared S.a_2 built around InfoScreen.INFO_CARD with flag false.
 */
package app.safety;

public abstract class RouteComposableHolder {

    public static final S.a_2 content = new S.a_2(1007017153, InfoScreen.INFO_CARD, false);
}
