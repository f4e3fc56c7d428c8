package app.driver;

/**
 * The request a SafetyReportViewModel sends (its repository): a suspend block, invoked with the
 * caller's continuation as compiled suspend lambdas are. Written from its callers
 * (SafetyReportViewModel, SendLambda, kit's rememberAction).
 */
public interface DriverRequest extends kotlin.jvm.functions.Function1<Object, Object> {
}
