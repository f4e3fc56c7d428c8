// scroll.ScrollPosition is a readable name of androidx.compose.foundation.ScrollState (with its Saver): the real class.
package scroll

typealias ScrollPosition = androidx.compose.foundation.ScrollState
