// Stands for kotlin.collections.CollectionsKt under a readable name (`y0` minus, `A0` plus); b3.l_2 does the work.
package collections;

public final class CollectionsKt extends b3.l_2 {
    private CollectionsKt() {
    }
}
