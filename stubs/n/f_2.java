// n.f_2: androidx.collection.ArrayMap under its shortened name (the push message's data map); it is that class.
package n;

public class f_2 extends androidx.collection.ArrayMap<String, String> {
    public f_2(int capacity) {
        super(capacity);
    }
}
