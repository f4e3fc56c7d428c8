// W.o_2 stands for androidx.compose.ui.Modifier: it is the real interface; of() lets a real modifier reach code typed with this name. (It extends W.Modifier, the readable name.)
package W;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface o_2 extends W.Modifier, ui.Modifier {
    /** The real modifier this one stands for. */
    Modifier real();

    /** then(other) */
    default o_2 e(Modifier other) {
        return of(then(other));
    }

    static o_2 of(Modifier modifier) {
        if (modifier == null || modifier instanceof o_2) {
            return (o_2) modifier;
        }
        return new Handed(modifier);
    }

    /** A real modifier handed on as it is (what it holds, folds, chains and compares is the real one's). */
    static Modifier unwrap(Modifier modifier) {
        return modifier instanceof o_2 ? ((o_2) modifier).real() : modifier;
    }

    class Handed implements o_2 {
        private final Modifier real;

        protected Handed(Modifier real) {
            this.real = real;
        }

        @Override
        public Modifier real() {
            return real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return of(real.then(unwrap(other)));
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(other instanceof o_2 ? ((o_2) other).real() : other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
