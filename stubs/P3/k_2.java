// P3.k_2 stands for a compiled lambda class; kind 1 is withIndex's iterator factory ({ collection.iterator() })
package P3;

public final class k_2 implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final Object captured;

    public k_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 1) return ((Iterable) captured).iterator();
        throw new IllegalStateException("lambda kind " + kind);
    }
}
