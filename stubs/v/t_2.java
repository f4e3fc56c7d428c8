// v.t_2 stands for androidx.compose.foundation.layout.ColumnScopeInstance (a: the instance; a(): weight(Modifier, 1f) in a column). It is also a layout.ScreenScope and layout.ColumnScope, the readable names the Java content lambdas cast their receiver to.
package v;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/** A column scope handed on to the real one; a real Column hands its content the real ColumnScopeInstance, not this. */
public interface t_2 extends ColumnScope, layout.ScreenScope, layout.ColumnScope {
    t_2 a = new t_2() {
    };

    static W.o_2 a() {
        return W.o_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }

    @Override
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    default Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    default Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    default Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
