// K.r0_2 stands for androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: the caller sets `d`, the restart lambda, which the real scope runs when it recomposes.
package K;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class r0_2 implements ScopeUpdateScope {
    /** The restart lambda (composer, changed); the real scope reads it each time it recomposes. */
    public Function2 d;

    protected r0_2(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Function2 block = d;
            if (block != null) {
                block.invoke(p_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** ScopeUpdateScope.updateScope: the restart lambda, stored as `d`. */
    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        d = block;
    }

    /** updateScope with a shortened restart lambda (a Java n3.e_2 returns Object, not Unit). */
    public void updateScope(n3.e_2 block) {
        d = block;
    }

    /** The shortened updateScope (ChatUiKt: `restartScope.f(restart)`): the restart lambda, stored as `d`. */
    public void f(Function2 block) {
        d = block;
    }

    /** readable `block`: the restart lambda `d` */
    public Function2 getBlock() {
        return d;
    }

    public void setBlock(Function2 block) {
        d = block;
    }
}
