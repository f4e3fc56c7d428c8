// The predicate of kotlinx.coroutines.flow.dropWhile (shortened name): suspend (T) -> Boolean.
package C3

abstract class D_2 : suspend (Any?) -> Any?
