// runtime.MutableValue is a readable name of androidx.compose.runtime.MutableState as the callers type it: the shortened K.a0_2 (the real interface).
package runtime

typealias MutableValue = K.a0_2
