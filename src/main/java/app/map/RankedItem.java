/*
 * Pairs a TextPath with an integer rank; PriorityComparator orders by the rank and
 * ChainedComparator by the item's width.
 */
package app.map;

public final class RankedItem {
    public final TextPath item;
    public final int rank;

    public RankedItem(int rank, TextPath item) {
        this.rank = rank;
        this.item = item;
    }
}
