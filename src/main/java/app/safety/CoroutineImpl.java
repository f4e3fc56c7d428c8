package app.safety;

/**
 * Base of the states FlagSetter stores (IdleState, StateHolder); it declares nothing of its own.
 */
public abstract class CoroutineImpl {
}
