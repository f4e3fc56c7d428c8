// W.l_2 stands for androidx.compose.ui.Modifier.Companion (a: the instance, the empty modifier): a W.o_2 whose real modifier is Modifier.Companion. It is also the ui.ModifierCompanion, the readable name.
package W;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l_2 implements o_2, W.Modifier.Companion, ui.ModifierCompanion {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return o_2.of(Modifier.Companion.then(o_2.unwrap(other)));
    }

    @Override
    public boolean equals(Object other) {
        return Modifier.Companion.equals(other instanceof o_2 ? ((o_2) other).real() : other);
    }

    @Override
    public int hashCode() {
        return Modifier.Companion.hashCode();
    }

    @Override
    public String toString() {
        return Modifier.Companion.toString();
    }
}
