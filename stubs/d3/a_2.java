// d3.a_2 stands for kotlin.comparisons' compareBy(vararg selectors): the comparator compares by each selector in turn (ComparisonsKt.compareValuesBy does the work).
package d3;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Comparator<Object> {
    public final Function1[] selectors;

    public a_2(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValuesBy(first, second, (Function1[]) selectors);
    }
}
