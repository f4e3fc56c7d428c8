/*
 * A stateless three-argument callback used through INSTANCE. It checks the RowScope argument with
 * o3.k_2.e and has no further body beyond the test below.
 */
package app.map;

public final class SlotContentLambda implements n3.f_2 {
    public static final SlotContentLambda INSTANCE = new SlotContentLambda();

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope modifier = (androidx.compose.foundation.layout.RowScope) obj;
        K.p_2 composer = (K.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        o3.k_2.e(modifier, "<this>");
        // composer.Q() runs only when the int argument masked with 17 equals 16 and composer.C()
        // is true. Either way Unit is returned.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
        }
        return a3.z_2.a;
    }
}
