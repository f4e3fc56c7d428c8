// lambdas.ComposableLambdaKt is a readable name of androidx.compose.runtime.internal.ComposableLambdaKt: its twin lambda.ComposableLambdaKt serves.
package lambdas;

public final class ComposableLambdaKt extends lambda.ComposableLambdaKt {
    private ComposableLambdaKt() {
    }
}
