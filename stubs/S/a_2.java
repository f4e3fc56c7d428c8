// S.a_2 stands for androidx.compose.runtime.internal.ComposableLambdaImpl (new S.a_2(key, block, tracked)): it holds the real one and hands every invoke on to it. It is a kotlin.Function (a3.e_2) as every function value is.
package S;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 implements ComposableLambda, a3.e_2 {
    public final ComposableLambdaImpl real;

    public a_2(int key, Object block, boolean tracked) {
        this.real = new ComposableLambdaImpl(key, tracked, block);
    }

    /** update(block): the block of the latest composition */
    public void update(Object block) {
        real.update(block);
    }

    /** invoke(composer, changed) of a lambda with no parameters */
    public Object f(androidx.compose.runtime.Composer composer, int changed) {
        return invoke(composer, changed);
    }

    /** invoke(p1, composer, changed) of a lambda with one parameter (e.g. a ColumnScope receiver) */
    public Object e(Object p1, androidx.compose.runtime.Composer composer, Integer changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(androidx.compose.runtime.Composer p1, Integer p2) {
        return ((kotlin.jvm.functions.Function2) real).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, androidx.compose.runtime.Composer p2, Integer p3) {
        return ((kotlin.jvm.functions.Function3) real).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, androidx.compose.runtime.Composer p3, Integer p4) {
        return ((kotlin.jvm.functions.Function4) real).invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, Integer p5) {
        return ((kotlin.jvm.functions.Function5) real).invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, androidx.compose.runtime.Composer p5, Integer p6) {
        return ((kotlin.jvm.functions.Function6) real).invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, Integer p7) {
        return ((kotlin.jvm.functions.Function7) real).invoke(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, Integer p8) {
        return ((kotlin.jvm.functions.Function8) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, Integer p9) {
        return ((kotlin.jvm.functions.Function9) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer p9, Integer p10) {
        return ((kotlin.jvm.functions.Function10) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, Integer p11) {
        return ((kotlin.jvm.functions.Function11) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer p11, Integer p12, Integer p13) {
        return ((kotlin.jvm.functions.Function13) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer p12, Integer p13, Integer p14) {
        return ((kotlin.jvm.functions.Function14) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer p13, Integer p14, Integer p15) {
        return ((kotlin.jvm.functions.Function15) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, androidx.compose.runtime.Composer p14, Integer p15, Integer p16) {
        return ((kotlin.jvm.functions.Function16) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, androidx.compose.runtime.Composer p15, Integer p16, Integer p17) {
        return ((kotlin.jvm.functions.Function17) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, androidx.compose.runtime.Composer p16, Integer p17, Integer p18) {
        return ((kotlin.jvm.functions.Function18) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, androidx.compose.runtime.Composer p17, Integer p18, Integer p19) {
        return ((kotlin.jvm.functions.Function19) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, androidx.compose.runtime.Composer p18, Integer p19, Integer p20) {
        return ((kotlin.jvm.functions.Function20) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, androidx.compose.runtime.Composer p19, Integer p20, Integer p21) {
        return ((kotlin.jvm.functions.Function21) real).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }
}
