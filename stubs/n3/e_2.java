// Stands for kotlin.jvm.functions.Function2; invoke(p1, p2) calls the shortened f(p1, p2).
// A Kotlin continuation handed in as p2 reaches f as an e3.d_2 (see e3.d_2.of), a kotlinx scope as p1 as a z3.u_2.
package n3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, a3.e_2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        // Started undispatched, a Java suspend lambda gets the real coroutine as its receiver and
        // casts it to z3.u_2 in f: a plain kotlinx scope reaches it seen under that name.
        if (p1 instanceof kotlinx.coroutines.CoroutineScope && !(p1 instanceof z3.u_2)) {
            p1 = new z3.ScopeView((kotlinx.coroutines.CoroutineScope) p1);
        }
        // A real composer (a restart or content lambda run by Compose) reaches f as a K.p_2.
        p1 = K.p_2.wrap(p1);
        if (p2 instanceof kotlin.coroutines.Continuation) {
            return f(p1, e3.d_2.of((kotlin.coroutines.Continuation) p2));
        }
        return f(p1, p2);
    }
}
