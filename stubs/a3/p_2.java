// Stands for kotlin.Triple; toTriple() hands it on as a real kotlin.Triple.
package a3;

public final class p_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public p_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    public kotlin.Triple toTriple() {
        return new kotlin.Triple(a, b, c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && toTriple().equals(((p_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
