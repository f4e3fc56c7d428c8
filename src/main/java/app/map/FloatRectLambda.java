/*
 * A one-argument callback that casts its argument to SeriesBounds, checks it with o3.k_2.e under
 * the name "it", and returns what intersects yields for the four captured floats.
 */
package app.map;

public final class FloatRectLambda implements n3.c_2 {
    public final float $eventMinutes;
    public final float $timeToGoalMinutes;
    public final float $maxScore;
    public final float $minScore;

    public FloatRectLambda(float f, float f2, float f3, float f4) {
        this.$eventMinutes = f;
        this.$timeToGoalMinutes = f2;
        this.$maxScore = f3;
        this.$minScore = f4;
    }

    @Override
    public final Object g(Object obj) {
        SeriesBounds seriesBounds = (SeriesBounds) obj;
        o3.k_2.e(seriesBounds, "it");
        // All four arguments are floats in constructor order, so any reordering would compile
        // unnoticed.
        return seriesBounds.intersects(this.$eventMinutes, this.$timeToGoalMinutes, this.$maxScore, this.$minScore);
    }
}
