// lazy.ListState is a readable name of androidx.compose.foundation.lazy.LazyListState: the real class.
package lazy

typealias ListState = androidx.compose.foundation.lazy.LazyListState
