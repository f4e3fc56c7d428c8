package app.api;

/**
 * The signed-in user's role. DRIVER comes first: LifecycleSwitchMap maps ordinal 0 and RIDER at 1.
 */
public enum UserRole {
    DRIVER,
    RIDER
}
