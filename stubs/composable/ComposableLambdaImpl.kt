// composable.ComposableLambdaImpl is a readable name of androidx.compose.runtime.internal.ComposableLambdaImpl: the shortened S.a_2, which holds the real one.
package composable

typealias ComposableLambdaImpl = S.a_2
