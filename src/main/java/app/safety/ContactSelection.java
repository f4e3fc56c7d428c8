package app.safety;

/**
 * Base of ContactRef: the same kind of state as CoroutineImpl under the name its caller gives.
 */
public abstract class ContactSelection extends CoroutineImpl {
}
