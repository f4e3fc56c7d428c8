package app.traffic;

// an ARGB colour with optional dash intervals
public final class StrokeStyle {
    public final long color;
    public final float[] dashPattern;

    /**
     * A null dashPattern means a solid stroke, as several traffic styles use. The array is stored
     * as given, not copied.
     */
    public StrokeStyle(long color, float[] dashPattern) {
        this.color = color;
        this.dashPattern = dashPattern;
    }

    public final long getColor() {
        return this.color;
    }

    public final float[] getDashPattern() {
        return this.dashPattern;
    }

    // Kotlin callers read the dash pattern as dash.
    public final float[] getDash() {
        return this.dashPattern;
    }
}
