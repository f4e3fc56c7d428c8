// B.m0_2 stands for Compose foundation's LegacyTextFieldState as far as a handwriting preview's cancel reaches it:
// e and f set the selection and deletion preview-highlight ranges (packed TextRanges). The real class is internal
// to Compose foundation, so this is a plain holder.
package B;

public class m0_2 {
    public long selectionPreviewHighlightRange = E0.J_2.b;
    public long deletionPreviewHighlightRange = E0.J_2.b;

    public void e(long range) {
        selectionPreviewHighlightRange = range;
    }

    public void f(long range) {
        deletionPreviewHighlightRange = range;
    }
}
