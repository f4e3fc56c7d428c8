// common.ValuePair stands for kotlin.Pair under a readable name as LayerToggleContent reads it (first, second); a3.j_2 (kotlin.Pair's shortened name) is one, so a pair a setter stored reads the same.
package common;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
