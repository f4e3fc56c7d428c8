/*
 * Moves between character boundaries, that is, user-perceived characters, using a java.text
 * character BreakIterator over a snapshot of the text.
 */
package app.text;

import app.recorder.compose.TraversalBase;

import java.text.BreakIterator;

public final class CharacterBreakBoundaries extends TraversalBase {
   public final BreakIterator iterator;

   public CharacterBreakBoundaries(CharSequence text) {
      super(6);
      BreakIterator iter = BreakIterator.getCharacterInstance();
      // The text is copied with toString, so later edits to a mutable CharSequence are not seen.
      iter.setText(text.toString());
      this.iterator = iter;
   }

   @Override
   public final int nextIndex(int pos) {
      // following returns BreakIterator.DONE, which is -1, past the last boundary.
      return this.iterator.following(pos);
   }

   @Override
   public final int previousIndex(int pos) {
      return this.iterator.preceding(pos);
   }
}
