// collections.CollectionsHelper stands for kotlin.collections.CollectionsKt's compiled helpers (`throwIndexOverflow`, what forEachIndexed calls when the index wraps): Kotlin's own.
package collections;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
