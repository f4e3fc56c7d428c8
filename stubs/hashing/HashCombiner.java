// Stands for the compiler's outlined step of a data-class hashCode: (acc + value) * multiplier (no library class; Java arithmetic).
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mix(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
