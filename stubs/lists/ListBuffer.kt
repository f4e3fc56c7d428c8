// lists.ListBuffer stands for kotlin.collections.builders.ListBuilder (internal), the list buildList fills: a real MutableList.
package lists

typealias ListBuffer = MutableList<*>
