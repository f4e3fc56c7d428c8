// selection.SelectionLayoutData stands for Compose's SelectionLayout (internal in foundation) as the single-selectable adjustment reads it: which handle moves, the info being adjusted and whether the handles cross.
package selection

class SelectionLayoutData(
    val isStartHandle: Boolean,
    val currentInfo: SelectableInfo,
    /** CrossStatus as its when-mapping number: 1 crossed, 2 not crossed, 3 collapsed. */
    private val crossStatus: Int,
) {
    fun crossStatus(): Int = crossStatus
}
