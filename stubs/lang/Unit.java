// lang.Unit is a readable name of kotlin.Unit (INSTANCE is Kotlin's own).
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
