/*
 * Sort-key lambdas chosen by kind. Kind 1 yields a candidate's bounds, kind 2 yields frame.d minus
 * frame.b, and kind 0 reads a number and returns z_2.a. The shared BOUNDS and HEIGHT instances
 * serve as compareBy keys in ScrollCaptureController.
 */
package app.compat;

import a3.z_2;

/** Selector lambdas for scroll capture candidates. */
public final class SelectorLambda extends kotlin.jvm.internal.Lambda<Object> implements n3.c_2 {
    public static final SelectorLambda LONG_VALUE_SELECTOR = new SelectorLambda(1, 0);
    public static final SelectorLambda BOUNDS_SELECTOR = new SelectorLambda(1, 1);
    public static final SelectorLambda HEIGHT_SELECTOR = new SelectorLambda(1, 2);

    public final int kind;

    public SelectorLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object g(Object minValue) {
        switch (this.kind) {
            case 0:
                long longValue = ((Number) minValue).longValue();
                return z_2.a;
            case 1:
                return ((AppType) minValue).bounds;
            default:
                Q0.i_2 frame = ((AppType) minValue).frame;
                // For example, frame.b of 100 and frame.d of 340 give 240.
                return frame.d - frame.b;
        }
    }
}
