// K0.t_2 stands for androidx.compose.ui.text.input.OffsetMapping (d = originalToTransformed): it is the real
// interface; of() lets a real mapping reach code typed with this name.
package K0;

import androidx.compose.ui.text.input.OffsetMapping;

public interface t_2 extends OffsetMapping {
    default int d(int offset) {
        return originalToTransformed(offset);
    }

    static t_2 of(OffsetMapping mapping) {
        if (mapping == null || mapping instanceof t_2) {
            return (t_2) mapping;
        }
        return new t_2() {
            @Override
            public int originalToTransformed(int offset) {
                return mapping.originalToTransformed(offset);
            }

            @Override
            public int transformedToOriginal(int offset) {
                return mapping.transformedToOriginal(offset);
            }
        };
    }
}
