package app.safety;

/**
 * Base of EmptyInstance: the same kind of state as CoroutineImpl under the name its caller gives.
 */
public abstract class ScreenState extends CoroutineImpl {
}
