// Stands for kotlin.Pair (d = first, e = second; also common.ValuePair's first and second); toPair() hands it on as a real kotlin.Pair.
package a3;

public class j_2 extends common.ValuePair {
    public final Object d;
    public final Object e;

    public j_2(Object first, Object second) {
        super(first, second);
        this.d = first;
        this.e = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(d, e);
    }

    public static kotlin.Pair[] toPairs(j_2[] pairs) {
        kotlin.Pair[] out = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            out[i] = pairs[i].toPair();
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && toPair().equals(((j_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
