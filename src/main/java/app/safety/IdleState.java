/*
 * Stateless CoroutineImpl subtype exposed as one shared INSTANCE.
 */
package app.safety;

public final class IdleState extends CoroutineImpl {
    public static final IdleState INSTANCE = new IdleState();
}
