/*
 * Supplies the next and previous segment start and end offsets for a position in text.
 */
package app.text;

public interface BoundaryProvider {
   int nextEndBoundary(int offset);

   int nextStartBoundary(int offset);

   int previousEndBoundary(int offset);

   int previousStartBoundary(int offset);
}
