// selection.Boundary stands for Compose's BoundaryFunction (internal in foundation): the range (start high 32 bits, end low) that an offset of a selectable snaps to.
package selection

fun interface Boundary {
    fun rangeOf(info: SelectableInfo, offset: Int): Long
}
