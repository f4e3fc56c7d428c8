// Stands for kotlin.jvm.internal.Ref.BooleanRef: the shared box of a captured, reassigned boolean.
// (Kotlin's class is final, so this is the same one-field box.)
package o3;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
