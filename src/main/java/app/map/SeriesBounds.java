package app.map;

import app.roads.RoadSegment;
import java.util.ArrayList;

/**
 * Screen-space bounds of one series, with one path per road class and
 * the segments that carry a label.
 */
public final class SeriesBounds {
  public final ArrayList<RoadSegment> pendingPoints = new ArrayList<>();
  /**
   * Three paths, indexed by road class minus one.
   */
  public final d0.M_2[] segments = new d0.M_2[]{ d0.N_2.h(), d0.N_2.h(), d0.N_2.h() };
  /**
   * The min and max fields start inverted, so the first point sets both. A series with no points
   * keeps min greater than max.
   */
  public float maxX = -Float.MAX_VALUE;
  public float maxY = -Float.MAX_VALUE;
  public float minX = Float.MAX_VALUE;
  public float minY = Float.MAX_VALUE;

  // Kotlin callers (StreetSegment) read the paths as paths: the real Compose paths, which a canvas
  // draws.
  public final androidx.compose.ui.graphics.Path[] getPaths() {
    androidx.compose.ui.graphics.Path[] paths = new androidx.compose.ui.graphics.Path[segments.length];
    for (int i = 0; i < segments.length; i++) {
      d0.M_2 path = segments[i];
      paths[i] = path instanceof graphics.PathBuilder ? ((graphics.PathBuilder) path).real
          : path instanceof d0.M_2.Handed ? ((d0.M_2.Handed) path).real : path;
    }
    return paths;
  }

  /** Returns `true` when these bounds overlap the rectangle [left, top, right, bottom]. */
  public final boolean intersects(float left, float top, float right, float bottom) {
    // The test is closed, so touching edges count as overlap. Bounds that are still inverted fail
    // it for any ordinary rectangle.
    return maxX >= left && minX <= right && maxY >= top && minY <= bottom;
  }
}
