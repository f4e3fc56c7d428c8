/*
 * Exposes one shared S.a_2 built around InfoScreen.SAFETY_MODAL with flag false.
 */
package app.safety;

public abstract class ConfirmComposableHolder {

    public static final S.a_2 content = new S.a_2(-1739757597, InfoScreen.SAFETY_MODAL, false);
}
