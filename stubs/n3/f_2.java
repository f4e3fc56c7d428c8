// Stands for kotlin.jvm.functions.Function3; invoke(p1, p2, p3) calls the shortened e(p1, p2, p3).
package n3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, a3.e_2 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        // A real composer (a content lambda run by Compose) reaches e as a K.p_2.
        p1 = K.p_2.wrap(p1);
        // A real Column's / Row's scope (ColumnScopeInstance, RowScopeInstance) reaches e as the shortened scope the
        // compiled content casts its receiver to (v.t_2 / v.Z_2: every member handed on to the real instance). A flow
        // row's / column's scope stays itself: its content casts it to FlowRowScope / FlowColumnScope.
        if (p1 instanceof androidx.compose.foundation.layout.FlowRowScope || p1 instanceof androidx.compose.foundation.layout.FlowColumnScope) {
            // kept as it is
        } else if (p1 instanceof androidx.compose.foundation.layout.ColumnScope && !(p1 instanceof v.t_2)) {
            p1 = v.t_2.a;
        } else if (p1 instanceof androidx.compose.foundation.layout.RowScope && !(p1 instanceof v.Z_2)) {
            p1 = v.Z_2.a;
        }
        p2 = K.p_2.wrap(p2);
        if (p3 instanceof kotlin.coroutines.Continuation) {
            return e(p1, p2, e3.d_2.of((kotlin.coroutines.Continuation) p3));
        }
        return e(p1, p2, p3);
    }
}
