/*
 * Builds a CursorAnchorInfo from the current text state and sends it to the input method manager
 * held by host. Callers first store the text value, offset mapping, text layout, clip rectangle
 * and cursor rectangle in the public fields. updateCursorAnchorInfo2 does nothing unless the input
 * method is active for host.view and all five of those fields are set. The flag fields choose what
 * is added: the insertion marker, composing character bounds, and on SDK 33 and 34 or later cursor
 * bounds and visibility data. The builder, matrix and float array are allocated once and reused on
 * every call.
 */
package app.cursor;

import E0.H_2;
import E0.J_2;
import K0.A_2;
import K0.t_2;
import P0.h_2;
import X3.l_2;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import c0.d_2;
import d0.N_2;
import app.trip.map.a_2;
import o3.k_2;
import t0.q_2;

public final class CursorAnchorUpdater {
    public final PeerStateMap stateHolder;
    public final RemoteStore host;
    public final Object lock;
    public A_2 textFieldValue;
    public t_2 offsetMapping;
    public H_2 textLayout;
    /**
     * Read only on SDK 34 and above, where it adds VisibilityApi data; older platforms ignore it.
     */
    public boolean includeVisibility;
    /**
     * Read only on SDK 33 and above, where it passes the cursor rectangle to
     * CallContinuation.setCursorBounds.
     */
    public boolean includeBounds;
    public boolean dirty;
    public d_2 cursorRect;
    public d_2 clipRect;
    public boolean showInsertionMarker;
    public boolean showComposing;
    /**
     * Cleared after each send; any early return in updateCursorAnchorInfo2 leaves it as it was.
     */
    public boolean pendingUpdate;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    /**
     * Scratch values shared by every update; d0.H_2.d is applied to them at the start of each
     * update, before layout data is written.
     */
    public final float[] matrixValues;
    public final Matrix transformMatrix;

    /**
     * The lock, builder, matrix and value array are created here only, so updates reuse them
     * instead of allocating per call.
     */
    public CursorAnchorUpdater(PeerStateMap stateHolder, RemoteStore host) {
        this.stateHolder = stateHolder;
        this.host = host;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = d0.H_2.a();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        if (this.host.getInputMethodManager().isActive(this.host.view)) {
            A_2 textFieldValue = this.textFieldValue;
            if (textFieldValue != null) {
                t_2 offsetMapping = this.offsetMapping;
                if (offsetMapping != null) {
                    H_2 textLayout = this.textLayout;
                    if (textLayout != null) {
                        d_2 rect = this.clipRect;
                        if (rect != null) {
                            if (this.cursorRect != null) {
                                float[] matrixValues = this.matrixValues;
                                d0.H_2.d(matrixValues);
                                q_2 layoutCoordinates = (q_2) this.stateHolder.layoutHolder.coordinates.getValue();
                                if (layoutCoordinates != null) {
                                    // Coordinates for which u() is false are treated as absent, so
                                    // x() is not called and the values keep what d0.H_2.d left.
                                    if (!layoutCoordinates.u()) {
                                        layoutCoordinates = null;
                                    }
                                    if (layoutCoordinates != null) {
                                        layoutCoordinates.x(matrixValues);
                                    }
                                }
                                d_2 cursorRectForX = this.cursorRect;
                                k_2.b(cursorRectForX);
                                // The cursor rectangle's a and b, negated, go to d0.H_2.h with the
                                // values before N_2.q receives transformMatrix, so the matrix sent
                                // below depends on where cursorRect sits.
                                float offsetX = -cursorRectForX.a;
                                d_2 cursorRectForY = this.cursorRect;
                                k_2.b(cursorRectForY);
                                d0.H_2.h(matrixValues, offsetX, -cursorRectForY.b);
                                Matrix matrix = this.transformMatrix;
                                N_2.q(matrix, matrixValues);
                                // Each field is read again for the build; the guards above already
                                // found every one non-null.
                                A_2 textEditSnapshot = this.textFieldValue;
                                k_2.b(textEditSnapshot);
                                t_2 mapping = this.offsetMapping;
                                k_2.b(mapping);
                                H_2 layout = this.textLayout;
                                k_2.b(layout);
                                d_2 clip = this.clipRect;
                                k_2.b(clip);
                                d_2 cursor = this.cursorRect;
                                k_2.b(cursor);
                                boolean withInsertionMarker = this.showInsertionMarker;
                                boolean withComposing = this.showComposing;
                                boolean withBounds = this.includeBounds;
                                boolean withVisibility = this.includeVisibility;
                                CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
                                // reset clears what the previous call put into the shared builder,
                                // so character bounds from an earlier composition don't carry
                                // over.
                                builder.reset();
                                builder.setMatrix(matrix);
                                long selection = textEditSnapshot.b;
                                int start = J_2.e(selection);
                                builder.setSelectionRange(start, J_2.d(selection));
                                // A negative selection start skips the marker even when
                                // showInsertionMarker is set; mapping.d turns start into the
                                // offset that layout is queried with.
                                if (withInsertionMarker && start >= 0) {
                                    int originalToTransformed = mapping.d(start);
                                    d_2 boundingBox = layout.c(originalToTransformed);
                                    // The upper 32 bits of the packed layout.c are passed as the
                                    // last argument to a_2.o, along with the box's a.
                                    float markerX = a_2.o(boundingBox.a, 0.0f, (int) (layout.c >> 32));
                                    boolean topInside = a_2.s(clip, markerX, boundingBox.b);
                                    boolean bottomInside = a_2.s(clip, markerX, boundingBox.d);
                                    // flags: 1 = visible part, 2 = invisible part, 4 = right-to-left
                                    int markerFlags = (!topInside && !bottomInside) ? 0 : 1;
                                    if (!topInside || !bottomInside) {
                                        markerFlags |= 2;
                                    }
                                    if (layout.a(originalToTransformed) == h_2.Rtl) {
                                        markerFlags |= 4;
                                    }
                                    // The box's d is passed both as the baseline and as the
                                    // bottom.
                                    builder.setInsertionMarkerLocation(markerX, boundingBox.b, boundingBox.d, boundingBox.d, markerFlags);
                                }
                                if (withComposing) {
                                    int compositionEnd = -1;
                                    J_2 textRange = textEditSnapshot.c;
                                    int compositionStart;
                                    if (textRange != null) {
                                        compositionStart = J_2.e(textRange.a);
                                        compositionEnd = J_2.d(textRange.a);
                                    } else {
                                        compositionStart = -1;
                                    }
                                    // A missing composition leaves start at -1, and an empty one
                                    // has start equal to end; either way no composing text or
                                    // character bounds are added.
                                    if (compositionStart >= 0 && compositionStart < compositionEnd) {
                                        builder.setComposingText(compositionStart, textEditSnapshot.a.a.subSequence(compositionStart, compositionEnd));
                                        int transformedStart = mapping.d(compositionStart);
                                        int transformedEnd = mapping.d(compositionEnd);
                                        // Four floats per character, indexed by transformed
                                        // offset: for transformed offsets 3 to 6 the array holds
                                        // 12 values and offset 4 starts at index 4.
                                        float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                                        layout.b.a(l_2.L(transformedStart, transformedEnd), bounds);
                                        // The loop walks original offsets and maps each one, so
                                        // addCharacterBounds gets original indices while bounds
                                        // are read at transformed positions.
                                        while (compositionStart < compositionEnd) {
                                            int transformedOffset = mapping.d(compositionStart);
                                            int index = (transformedOffset - transformedStart) * 4;
                                            float left = bounds[index];
                                            float top = bounds[index + 1];
                                            float right = bounds[index + 2];
                                            float bottom = bounds[index + 3];
                                            // Bit 1 is cleared when clip.c <= left, right <=
                                            // clip.a, clip.d <= top or bottom <= clip.b. With clip
                                            // a,b,c,d = 0,0,100,50 and a box spanning 90..110 by
                                            // 10..30, none of these holds, so bit 1 is set.
                                            int flags = (!(clip.c <= left) && !(right <= clip.a) && !(clip.d <= top) && !(bottom <= clip.b)) ? 1 : 0;
                                            // Bit 2 is added unless a_2.s holds for both the
                                            // (left, top) and (right, bottom) corners.
                                            if (!(a_2.s(clip, left, top) && a_2.s(clip, right, bottom))) {
                                                flags |= 2;
                                            }
                                            if (layout.a(transformedOffset) == h_2.Rtl) {
                                                flags |= 4;
                                            }
                                            builder.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                                            compositionStart++;
                                        }
                                    }
                                }
                                // The SDK_INT checks keep each helper off platforms below 33 and
                                // 34, and each helper also needs its flag field set.
                                if (Build.VERSION.SDK_INT >= 33 && withBounds) {
                                    CallContinuation.setCursorBounds(builder, cursor);
                                }
                                if (Build.VERSION.SDK_INT >= 34 && withVisibility) {
                                    VisibilityApi.applyVisibility(builder, layout, clip);
                                }
                                // build() creates the CursorAnchorInfo sent for host.view;
                                // pendingUpdate is cleared only after this send.
                                this.host.getInputMethodManager().updateCursorAnchorInfo(this.host.view, builder.build());
                                this.pendingUpdate = false;
                            }
                        }
                    }
                }
            }
        }
    }
}
