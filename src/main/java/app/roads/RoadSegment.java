/*
 * One road line: its class, its name and parallel xs/ys arrays in the projected unit square,
 * passed with equal lengths by each caller here.
 */
package app.roads;

public final class RoadSegment {
    public final String roadClass;
    public final String name;
    public final double[] xs;
    public final double[] ys;

    public RoadSegment(String cls, String name, double[] xs, double[] ys) {
        o3.k_2.e(cls, "cls");
        this.roadClass = cls;
        this.name = name;
        this.xs = xs;
        this.ys = ys;
    }
}
