/*
 * Answers a scroll capture search for a view. It collects candidates from the session's semantics
 * tree, sorts them by bounds and then by frame height, and takes the last one. That candidate is
 * reported as a ScrollCaptureTarget whose callback is a MapPipeline bound to it and to a scope
 * built from the context. When there is no candidate, the consumer is never called.
 */
package app.compat;

import C0.p_2;
import K.U_2;
import K.i0_2;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;
import app.offer.ui.OfferUiUtils;
import d0.N_2;
import java.util.function.Consumer;
import kotlin.comparisons.ComparisonsKt;
import t0.V_2;
import v0.a0_2;
import z3.w_2;

/** Reports the chosen scroll capture candidate as a scroll capture target. */
public final class ScrollCaptureController {
    /**
     * Starts as false and reaches each MapPipeline through this controller.
     */
    public final i0_2 scrollCaptureEnabled = K.d_2.L(Boolean.FALSE, U_2.i);

    public final void scrollCapture(View view, p_2 session, e3.i_2 context,
            Consumer<ScrollCaptureTarget> callback) {
        // Backing array starts with 16 slots.
        M.d_2 source = new M.d_2(new AppType[16]);
        OfferUiUtils.collectSemanticsRecursively(session.a(), 0, new CollectorFunction(source));

        n3.c_2[] selectors = {SelectorLambda.BOUNDS_SELECTOR, SelectorLambda.HEIGHT_SELECTOR};
        // The sort is ascending, so the last element is the greatest by these keys.
        source.p(ComparisonsKt.compareBy((kotlin.jvm.functions.Function1[]) selectors));

        // The last candidate after sorting is used.
        AppType maxArea;
        if (source.k()) {
            maxArea = null;
        } else {
            int index2 = source.f - 1;
            maxArea = (AppType) source.d[index2];
        }

        if (maxArea == null) {
            return;
        }

        E3.c_2 coroutineScope = w_2.a(context);
        MapPipeline scrollCallback = new MapPipeline(maxArea.id, maxArea.frame, coroutineScope, this);

        a0_2 mapSource = maxArea.source;
        c0.d_2 targetRect = V_2.e(mapSource).M(mapSource, true);

        Q0.i_2 bounds = maxArea.frame;
        long size2 = n0.c_2.n(bounds.a, bounds.b);
        // Each edge of the rect is rounded to the nearest int.
        Rect localVisibleRect = new Rect(
            Math.round(targetRect.a),
            Math.round(targetRect.b),
            Math.round(targetRect.c),
            Math.round(targetRect.d)
        );
        // The packed long holds x in its high 32 bits and y in its low 32, so 0x0000000A00000014
        // becomes Point(10, 20).
        Point offsetInWindow = new Point((int) (size2 >> 32), (int) (size2 & 0xFFFFFFFFL));
        ScrollCaptureTarget target = PlatformApi.createScrollCaptureTarget(
            view, localVisibleRect, offsetInWindow, scrollCallback);

        target.setScrollBounds(N_2.t(maxArea.frame));
        callback.accept(target);
    }
}
