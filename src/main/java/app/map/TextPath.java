package app.map;

import java.util.List;

/**
 * Label text to be placed along a path of screen points.
 */
public final class TextPath {
    public final String text;
    public final List<androidx.compose.ui.geometry.Offset> points;
    public final float width;

    /**
     * points is a raw List, so this class does not fix its element type.
     */
    public TextPath(String text, List points, float width) {
        this.text = text;
        this.points = points;
        this.width = width;
    }
}
