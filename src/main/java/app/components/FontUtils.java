package app.components;

/**
 * Written from its one caller: AppController.lock is a FontUtils, which DriverApplication holds
 * while it creates the controller. Nothing else is called on it.
 */
public final class FontUtils {
}
