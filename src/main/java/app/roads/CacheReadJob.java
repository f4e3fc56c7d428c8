/*
 * Loads one city's roads from the file that RoadCache.write produced and returns a CachedRoads or
 * null. f builds a fresh job through j and runs l, which reads a ByteBuffer in the writer's exact
 * field order, so a layout change must be made on both sides.
 */
package app.roads;

import a3.z_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CacheReadJob extends g3.i_2 implements n3.e_2 {
    public final String cityId;
    public final RoadCache2 owner;

    public CacheReadJob(RoadCache2 owner, String cityId, e3.d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.cityId = cityId;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((CacheReadJob) this.j((e3.d_2) completion, (z3.u_2) scope))
                .l(z_2.a);
    }

    @Override
    public final e3.d_2 j(e3.d_2 completion, Object value) {
        return new CacheReadJob(this.owner, this.cityId, completion);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(result);
        CachedRoads cachedRoads = null;
        RoadCache cache = this.owner.store;

        // Null is returned when the owner has no store or the city's file does not exist.
        if (cache != null) {
            File file = cache.fileFor(this.cityId);
            if (file.isFile()) {
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(k.a_2.G(file));
                    // File format marker written by RoadCache.write
                    if (buffer.getInt() != 1297237041) {
                        // A wrong marker returns null but, unlike a parse failure, leaves the file
                        // in place.
                        return null;
                    }

                    String version = RoadCache.readString(buffer);
                    // The writer stores a null version or attribution as an empty string, so an
                    // empty value reads back as null and cannot be told apart from a real empty
                    // string.
                    if (version.length() == 0) {
                        version = null;
                    }

                    String attribution = RoadCache.readString(buffer);
                    if (attribution.length() == 0) {
                        attribution = null;
                    }

                    Bounds bounds = buffer.get() != 0 ? new Bounds(
                        buffer.getDouble(),
                        buffer.getDouble(),
                        buffer.getDouble(),
                        buffer.getDouble()
                    ) : null;

                    String[] classes = new String[buffer.getInt()];
                    for (int i = 0; i < classes.length; i++) {
                        classes[i] = RoadCache.readString(buffer);
                    }

                    int segmentCount = buffer.getInt();
                    ArrayList segments = new ArrayList(segmentCount);
                    for (int i = 0; i < segmentCount; i++) {
                        // The class is an index into the table read just above; an index outside
                        // it throws and ends in the catch below.
                        String roadClass = classes[buffer.getShort()];
                        String segmentName = RoadCache.readString(buffer);
                        double[] xs = new double[buffer.getInt()];
                        double[] ys = new double[xs.length];
                        for (int point = 0; point < xs.length; point++) {
                            // This undoes the writer's scaling by 2^30, e.g. a stored 536870912
                            // becomes 0.5.
                            xs[point] = buffer.getInt() / 1.073741824E9d;
                            ys[point] = buffer.getInt() / 1.073741824E9d;
                        }
                        segments.add(new RoadSegment(roadClass, segmentName, xs, ys));
                    }

                    // Refreshing the modification time after a good read moves the file in the
                    // lastModified order that evictOldest uses.
                    file.setLastModified(System.currentTimeMillis());
                    cachedRoads = new CachedRoads(new RoadData(segments, bounds, attribution), version);
                } catch (Exception e) {
                    // Any failure, such as a truncated file throwing BufferUnderflowException,
                    // deletes the file and returns null.
                    file.delete();
                    return null;
                }
            }
        }

        return cachedRoads;
    }
}
