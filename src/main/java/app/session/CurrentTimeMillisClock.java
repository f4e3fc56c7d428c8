/*
 * Wraps System.currentTimeMillis as a zero-argument function object, so a clock can be handed
 * around as one value; INSTANCE is the shared instance and invoke boxes each reading as a Long.
 */
package app.session;

/** Function reference to System.currentTimeMillis(). */
public final class CurrentTimeMillisClock extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public CurrentTimeMillisClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final CurrentTimeMillisClock INSTANCE = new CurrentTimeMillisClock(
        0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

}
