// Stands for kotlin.Unit under its readable name; INSTANCE is kotlin.Unit.INSTANCE itself.
package a3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
