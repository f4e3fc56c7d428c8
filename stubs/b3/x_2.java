// Stands for kotlin.collections.IndexedValue (a = index, b = value).
package b3;

public final class x_2 {
    public final int a;
    public final Object b;

    public x_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    public kotlin.collections.IndexedValue toIndexedValue() {
        return new kotlin.collections.IndexedValue(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && toIndexedValue().equals(((x_2) other).toIndexedValue());
    }

    @Override
    public int hashCode() {
        return toIndexedValue().hashCode();
    }

    @Override
    public String toString() {
        return toIndexedValue().toString();
    }
}
