/*
 * Orders items by an integer rank whose source depends on kind. Kind 0 compares RankedItem.rank
 * directly. Any other kind ranks TrafficVehicle labels as 2 for "vehicle", 1 for "me" and 0 for
 * anything else, then compares those ranks in ascending order.
 */
package app.map;

import java.util.Comparator;

import app.recorder.compose.TraversalBase;
import app.traffic.TrafficVehicle;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityComparator implements Comparator {
    public final int kind;

    public PriorityComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        Integer rankA;
        int rankB;
        if (this.kind != 0) {
            TrafficVehicle carA = (TrafficVehicle) p0;
            // Intrinsics.areEqual tolerates a null label, so an unlabelled vehicle simply gets
            // rank 0.
            if (Intrinsics.areEqual(carA.label, "vehicle")) {
                rankA = 2;
            } else if (Intrinsics.areEqual(carA.label, "me")) {
                rankA = 1;
            } else {
                rankA = 0;
            }
            TrafficVehicle carB = (TrafficVehicle) p1;
            if (Intrinsics.areEqual(carB.label, "vehicle")) {
                rankB = 2;
            } else if (Intrinsics.areEqual(carB.label, "me")) {
                rankB = 1;
            } else {
                rankB = 0;
            }
            // Lower ranks sort first, so other labels come before "me", which comes before
            // "vehicle". For example, [vehicle, me, bus] sorts to [bus, me, vehicle], leaving
            // vehicles last.
            return TraversalBase.compareNullable(rankA, rankB);
        }
        return TraversalBase.compareNullable(((RankedItem) p0).rank, ((RankedItem) p1).rank);
    }
}
