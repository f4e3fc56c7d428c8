/*
 * Single-argument callable that hands each value to collector.b and returns z_2.a. equals,
 * hashCode and toString follow function-reference conventions. Two instances are equal exactly
 * when their collectors are equal, and equal instances hash alike because only the collector's
 * hash varies.
 */
package app.compat;

import a3.z_2;
import java.io.Serializable;
import o3.w_2;
import kotlin.jvm.internal.Reflection;

/** Function reference that adds each scroll capture candidate to a vector. */
public final class CollectorFunction implements n3.c_2, kotlin.jvm.internal.FunctionBase<Object>, Serializable {

    public final M.d_2 collector;

    public CollectorFunction(M.d_2 collector) {
        this.collector = collector;
    }

    @Override
    public final int getArity() { return 1; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectorFunction)) return false;
        CollectorFunction that = (CollectorFunction) other;
        that.getClass();
        // The class comparison is always true, so equality rests on the collectors alone.
        return this.collector.equals(that.collector) && M.d_2.class.equals(M.d_2.class);
    }

    @Override
    public final Object g(Object value) {
        // Values passed to g must be AppType instances, or the cast throws.
        AppType candidate = (AppType) value;
        this.collector.b(candidate);
        return z_2.a;
    }

    @Override
    public final int hashCode() {
        // Combines the target with constants describing the referenced function.
        int hash = this.collector.hashCode() * 31;
        return (((((M.d_2.class.hashCode() + hash) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public final String toString() {
        w_2.a.getClass();
        return Reflection.renderLambdaToString(this);
    }
}
