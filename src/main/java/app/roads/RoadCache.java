/*
 * Stores each city's road data as one binary file in a directory and keeps the directory under
 * maxBytes. write encodes a RoadData into a part file, renames it onto the city's file from
 * fileFor and then calls evictOldest. CacheReadJob reads the same layout back with readString, so
 * the writer and the reader must change together.
 */
package app.roads;

import B.b0_2;

import b3.A_2;
import b3.x_2;
import b3.y_2;
import b3.z_2;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class RoadCache {
    /**
     * This field is volatile, so a new limit set from another thread is seen by the next
     * evictOldest check.
     */
    public volatile long maxBytes;
    public final File directory;
    public static final List SIZE_LIMITS = b3.m_2.i0(new Long[]{104857600L, 157286400L, 262144000L});

    public RoadCache(File directory, long maxBytes) {
        this.directory = directory;
        this.maxBytes = maxBytes;
    }

    /** Reads a string written with {@link DataOutputStream#writeUTF} (modified UTF-8). */
    public static String readString(ByteBuffer byteBuffer) {
        // The prefix counts bytes, not chars, and is read unsigned (0 to 65535). The char array is
        // sized by bytes, which is an upper bound, and count gives the real length.
        int length = byteBuffer.getShort() & 0xffff;
        int end = byteBuffer.position() + length;
        char[] chars = new char[length];
        int count = 0;
        while (byteBuffer.position() < end) {
            byte first = byteBuffer.get();
            int unsigned = first & 0xff;
            char decoded;
            if (unsigned < 128) {
                decoded = (char) unsigned;
            } else {
                int high;
                byte last;
                // Two-byte form, e.g. 0xC3 0xA9: (0x03 << 6) | 0x29 gives 0xE9, which is 'é'.
                if ((first & 0xe0) == 192) {
                    high = (first & 0x1f) << 6;
                    last = byteBuffer.get();
                } else {
                    // Any other lead byte is taken as the three-byte form, the longest form that
                    // writeUTF produces.
                    high = (first & 0xf) << 12 | (byteBuffer.get() & 0x3f) << 6;
                    last = byteBuffer.get();
                }
                decoded = (char) (high | last & 0x3f);
            }
            chars[count] = decoded;
            count++;
        }
        return new String(chars, 0, count);
    }

    /** Deletes the least recently modified files until the cache fits, sparing {@code file}. */
    public final void evictOldest(File file) {
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // evicted.
        File[] listFiles = this.directory.listFiles();
        if (listFiles == null) {
            return;
        }
        ArrayList files = new ArrayList();
        for (File candidate : listFiles) {
            if (candidate.isFile()) {
                files.add(candidate);
            }
        }
        Iterator it = files.iterator();
        long totalBytes = 0;
        while (it.hasNext()) {
            // Only regular files count toward the total, so directories are neither summed nor
            // deleted.
            totalBytes += ((File) it.next()).length();
        }
        for (File oldest : (List<File>) b3.l_2.B0(files, new LastModifiedComparator())) {
            // The check comes before each deletion, e.g. with limit 100 and files of 50, 30 and 60
            // visited in that order, only the 50 is deleted.
            if (totalBytes <= this.maxBytes) {
                return;
            }
            // The spared file still counts toward the total, so if it alone is over the limit,
            // every other file is deleted.
            if (!o3.k_2.a(oldest, file)) {
                totalBytes -= oldest.length();
                oldest.delete();
            }
        }
    }

    public final File fileFor(String cityId) {
        StringBuilder sb = new StringBuilder();
        int length = cityId.length();
        for (int i = 0; i < length; i++) {
            char charAt = cityId.charAt(i);
            // Only letters, digits and hyphens are kept, e.g. "new york-1" becomes
            // newyork-1.roads, so ids that differ only in other characters share one file.
            if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                sb.append(charAt);
            }
        }
        String string = sb.toString();
        o3.k_2.d(string, "toString(...)");
        return new File(this.directory, string.concat(".roads"));
    }

    public final void write(String cityId, RoadData roads, String version) throws IOException {
        o3.k_2.e(cityId, "cityId");
        o3.k_2.e(roads, "roads");
        this.directory.mkdirs();
        File file = fileFor(cityId);
        // The new content goes to a part file next to the target first, so the city's file is only
        // replaced by a completely written one.
        File partFile = new File(this.directory, b0_2.e(file.getName(), ".part"));
        ArrayList segments = roads.segments;
        ArrayList roadClasses = new ArrayList(b3.n_2.l0(segments, 10));
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            roadClasses.add(((RoadSegment) it.next()).roadClass);
        }
        // Distinct road classes in first-seen order; segments store an index into this table
        List classes = b3.l_2.G0(new LinkedHashSet(roadClasses));
        y_2 indexed = new y_2(new P3.k_2(1, classes));
        int capacity = A_2.A0(b3.n_2.l0(indexed, 10));
        Map classIndex = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it2 = indexed.iterator();
        while (true) {
            z_2 indexedIterator = (z_2) it2;
            if (!indexedIterator.e.hasNext()) {
                break;
            }
            x_2 next = (x_2) indexedIterator.next();
            // classIndex maps next.b to next.a; that value is written for each segment, and
            // CacheReadJob uses it as a position in the class table.
            classIndex.put(next.b, next.a);
        }
        DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(partFile), 65536));
        try {
            DataOutputStream dataOutputStream2 = dataOutputStream;
            // File format marker, checked when reading back
            dataOutputStream2.writeInt(1297237041);
            if (version == null) {
                version = "";
            }
            // A null version and a null attribution become empty strings, which CacheReadJob turns
            // back into null.
            dataOutputStream2.writeUTF(version);
            String attribution = roads.attribution;
            if (attribution == null) {
                attribution = "";
            }
            dataOutputStream2.writeUTF(attribution);
            Bounds bounds = roads.bounds;
            dataOutputStream2.writeBoolean(bounds != null);
            if (bounds != null) {
                dataOutputStream2.writeDouble(bounds.minLng);
                dataOutputStream2.writeDouble(bounds.minLat);
                dataOutputStream2.writeDouble(bounds.maxLng);
                dataOutputStream2.writeDouble(bounds.maxLat);
            }
            dataOutputStream2.writeInt(classes.size());
            Iterator it3 = classes.iterator();
            while (it3.hasNext()) {
                dataOutputStream2.writeUTF((String) it3.next());
            }
            ArrayList segments2 = roads.segments;
            dataOutputStream2.writeInt(segments2.size());
            Iterator it4 = segments2.iterator();
            while (it4.hasNext()) {
                RoadSegment roadSegment = (RoadSegment) it4.next();
                String str = roadSegment.roadClass;
                double[] xs = roadSegment.xs;
                dataOutputStream2.writeShort(((Number) A_2.z0(str, classIndex)).intValue());
                // writeUTF needs each encoded string to fit its 16-bit prefix; the name goes
                // through w3.j_2.B0 with 200 before it is written.
                dataOutputStream2.writeUTF(w3.j_2.B0(200, roadSegment.name));
                dataOutputStream2.writeInt(xs.length);
                // Coordinates are stored as fixed-point integers scaled by 2^30
                for (int i = 0; i < xs.length; i++) {
                    // x and y share the index i, so ys must be at least as long as xs; e.g. 0.5 is
                    // stored as 536870912.
                    dataOutputStream2.writeInt((int) Math.round(xs[i] * 1.073741824E9d));
                    dataOutputStream2.writeInt((int) Math.round(roadSegment.ys[i] * 1.073741824E9d));
                }
            }
        } catch (Throwable th) {
            h2.a_2.m(dataOutputStream, th);
            // Rethrowing skips the rename, so an existing file for the city stays as it was.
            throw th;
        }
        dataOutputStream.close();
        // If renameTo fails, as it can on some platforms when the target exists, the old file is
        // deleted and the rename is tried once more.
        if (!partFile.renameTo(file)) {
            file.delete();
            partFile.renameTo(file);
        }
        // Eviction runs after the rename and spares the file just written.
        evictOldest(file);
    }
}
