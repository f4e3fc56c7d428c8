/*
 * Stateless coroutine-context element shared through EMPTY. Lookup, removal and combination
 * delegate to q3.a_2 helpers with this as the element.
 */
package app.compat;

import androidx.compose.ui.MotionDurationScale;

/** Context element singleton whose {@link #getScaleFactor()} value is zero. */
public final class EmptyModifier implements e3.g_2, MotionDurationScale {
    /**
     * Shared singleton. getScaleFactor() is always 0.
     */
    public static final EmptyModifier EMPTY = new EmptyModifier();

    @Override
    public final e3.i_2 f(e3.h_2 key) { return q3.a_2.X(this, key); }
    @Override
    public final e3.g_2 l(e3.h_2 key) { return q3.a_2.P(this, key); }
    /**
     * Folding applies the operation once, to the initial value and this single element.
     */
    @Override
    public final Object s(Object initial, n3.e_2 operation) { return operation.f(initial, this); }
    @Override
    public final e3.i_2 n(e3.i_2 context) { return q3.a_2.Y(this, context); }

    @Override
    public final float getScaleFactor() { return 0.0F; }
}
