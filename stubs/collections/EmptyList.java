// collections.EmptyList is a readable name of kotlin.collections.EmptyList (INSTANCE = b3.u_2.d, Kotlin's emptyList()).
package collections;

public final class EmptyList {
    public static final java.util.List INSTANCE = b3.u_2.d;

    private EmptyList() {
    }
}
