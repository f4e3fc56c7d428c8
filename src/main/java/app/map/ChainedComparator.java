/*
 * Comparator that runs a delegate and breaks its ties with a second key chosen by kind. Kind 0
 * expects a PriorityComparator over RankedItems and then puts wider items first. Kind 1 takes any
 * delegate over SemanticsEntry values and then falls back to UiNode.COMPARATOR on their info. Any
 * other kind expects another ChainedComparator as delegate and then orders by zIndex, lowest
 * first. The second key is used only when the delegate returns 0.
 */
package app.map;

import java.util.Comparator;

import app.recorder.compose.TraversalBase;
import node.UiNode;
import semantics.SemanticsEntry;

public final class ChainedComparator implements Comparator {
    public final Comparator delegate;
    public final int kind;

    /**
     * The one-argument form picks kind 1: a general delegate followed by node order.
     */
    public ChainedComparator(Comparator comparator) {
        this.kind = 1;
        this.delegate = comparator;
    }

    public ChainedComparator(Comparator comparator, int i) {
        this.kind = i;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        if (this.kind == 0) {
            int iCompare = ((PriorityComparator) this.delegate).compare(p0, p1);
            if (iCompare != 0) {
                return iCompare;
            }
            // The arguments are swapped (p1 before p0), so width sorts descending. For example,
            // equal ranks with widths 10 and 20 put the 20-wide item first.
            return TraversalBase.compareNullable(Float.valueOf(((RankedItem) p1).item.width), Float.valueOf(((RankedItem) p0).item.width));
        }
        if (this.kind == 1) {
            int iCompare2 = this.delegate.compare(p0, p1);
            if (iCompare2 != 0) {
                return iCompare2;
            }
            return UiNode.COMPARATOR.compare(((SemanticsEntry) p0).info, ((SemanticsEntry) p1).info);
        }
        // Any kind other than 0 or 1 casts the delegate to ChainedComparator, so passing another
        // Comparator here throws ClassCastException on the first compare.
        int iCompare3 = ((ChainedComparator) this.delegate).compare(p0, p1);
        if (iCompare3 != 0) {
            return iCompare3;
        }
        // This final key sorts by zIndex ascending, so among entries still tied, lower z comes
        // first.
        return TraversalBase.compareNullable(Integer.valueOf(((SemanticsEntry) p0).zIndex), Integer.valueOf(((SemanticsEntry) p1).zIndex));
    }
}
