// P0.Impl: calls a Compose value class's static toString-impl (a name Java source cannot spell).
package P0;

final class Impl {
    private Impl() {
    }

    static String toString(Class<?> valueClass, int value) {
        try {
            return (String) valueClass.getMethod("toString-impl", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
