/*
 * Runs as a coroutine body that turns each series id into a SeriesBounds. For each id it looks up
 * the road segments, has the PolylineWriter write each segment into the path for its road class,
 * and keeps the segments that can carry a label. It also grows a screen-space bounding box over
 * every point. The result list follows the order of seriesList, with one entry per id.
 */
package app.map;

import app.roads.RoadSegment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import g3.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Computes, for each series, the screen-space bounds and the per-road-class paths of its segments.
 */
public final class SeriesBoundsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap<Long, List<RoadSegment>> indexMap;
    public final PolylineWriter scaler;
    public final List<Long> seriesList;


    public SeriesBoundsCollector(List<Long> seriesList, HashMap<Long, List<RoadSegment>> seriesIndex, PolylineWriter polylineWriter, Continuation continuation) {
        super(2, continuation);
        this.seriesList = seriesList;
        this.indexMap = seriesIndex;
        this.scaler = polylineWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z3.u_2 coroutineScope = (z3.u_2) obj;
        // Each call uses j to build a fresh instance bound to the given continuation and runs that
        // instance, so every invocation starts from a new object that holds the same three inputs.
        return ((SeriesBoundsCollector) j((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new SeriesBoundsCollector(seriesList, indexMap, scaler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h2.a_2.U(obj);

        final List<Long> ids = seriesList;
        // For a List, collectionSizeOrDefault returns its size, so the result is sized once for
        // one entry per id.
        ArrayList<SeriesBounds> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));

        for (Long seriesId : ids) {
            final List<RoadSegment> segments = (List<RoadSegment>) b3.A_2.z0(seriesId, indexMap);
            Object defaults = SeriesBoundsDefaults.instance;

            SeriesBounds bounds = new SeriesBounds();
            for(RoadSegment segment : segments) {
                double[] xs = segment.xs;
                int wayType = n0.c_2.b0(segment.roadClass);

                // The class number from n0.c_2.b0 counts from 1 and must be 1, 2 or 3, because
                // SeriesBounds holds three paths; any other value throws
                // ArrayIndexOutOfBoundsException.
                d0.M_2 out = bounds.segments[wayType - 1];
                double[] ys = segment.ys;

                scaler.writePath(xs, ys, out);
                // only named segments with at least two points get a label
                if (!w3.j_2.m0(segment.name) && xs.length > 1) bounds.pendingPoints.add(segment);

                for (int i = 0; i < xs.length; i++) {
                    // Screen coordinates are offset from the writer's origin and then scaled: x =
                    // 105 with originX = 100 and scale 2 gives 10. ys must have at least xs.length
                    // entries.
                    double dx = xs[i] - scaler.originX;
                    double scale = scaler.scale;
                    float screenX = (float) (dx * scale);
                    float screenY = (float) ((ys[i] - scaler.originY) * scale);

                    // Bounds start at plus and minus Float.MAX_VALUE, so the first point sets both
                    // min and max. A series with no points keeps those start values, and its
                    // intersects then returns false for any finite rectangle.
                    if (screenX < bounds.minX) bounds.minX = screenX;
                    if (screenX > bounds.maxX) bounds.maxX = screenX;
                    if (screenY < bounds.minY) bounds.minY = screenY;
                    if (screenY > bounds.maxY) bounds.maxY = screenY;
                }
            }
            result.add(bounds);
        }
        return result;
    }
}
