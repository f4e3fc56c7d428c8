/*
 * Moves between the cursor positions that SystemApi's text-run cursor queries compute for the text
 * and paint, so the paint's text run decides where the cursor may stop.
 */
package app.text;

import android.text.TextPaint;
import app.compat.SystemApi;
import app.recorder.compose.TraversalBase;

public final class PaintBoundaries extends TraversalBase {
   public final CharSequence text;
   public final TextPaint paint;

   public PaintBoundaries(CharSequence text, TextPaint paint) {
      super(6);
      this.text = text;
      this.paint = paint;
   }

   @Override
   public final int nextIndex(int pos) {
      CharSequence current = this.text;
      // The whole text length is passed as the run, so every position is judged in the context of
      // the full text.
      return SystemApi.findTextRunCursorAfter(this.paint, current, current.length(), pos);
   }

   @Override
   public final int previousIndex(int pos) {
      CharSequence current = this.text;
      return SystemApi.findTextRunCursorBefore(this.paint, current, current.length(), pos);
   }
}
