/*
 * Supplies one shared instance of a ScreenState subtype that adds no members of its own.
 */
package app.safety;

public final class EmptyInstance extends ScreenState {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
