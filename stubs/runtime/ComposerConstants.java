// runtime.ComposerConstants is a readable name of androidx.compose.runtime.Composer.Companion (`Empty` = the real Composer.Empty, which rememberedValue() returns).
package runtime;

public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
