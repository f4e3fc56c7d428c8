// Stands for kotlin.Function, the common type of all Kotlin function values.
package a3;

public interface e_2 extends kotlin.Function<Object> {
}
