// stdlib.Pair is a readable name of a3.j_2 (kotlin.Pair: a translation placeholder's key and value); a3.j_2 does the work.
package stdlib;

public class Pair extends a3.j_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
