// Stands for kotlin.Unit; a is kotlin.Unit.INSTANCE itself.
package a3;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
