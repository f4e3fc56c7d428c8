// Stands for kotlin.Pair under its readable name; reaches it through a3.j_2.
package a3;

public final class Pair extends j_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
