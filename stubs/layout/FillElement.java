// layout.FillElement stands for foundation-layout's FillElement (the fillMaxSize / fillMaxWidth / fillMaxHeight element, not public there), the type the Java gives androidx.compose.foundation.layout.c_2.c: a W.o_2 handing on to the real fill modifier.
package layout;

import androidx.compose.ui.Modifier;

public interface FillElement extends W.o_2 {
    static FillElement of(Modifier modifier) {
        return modifier instanceof FillElement ? (FillElement) modifier : new Fill(W.o_2.unwrap(modifier));
    }

    final class Fill extends W.o_2.Handed implements FillElement {
        Fill(Modifier real) {
            super(real);
        }
    }
}
