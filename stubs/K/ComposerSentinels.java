// K.ComposerSentinels is a readable name of androidx.compose.runtime.Composer.Companion (`Empty`, `EMPTY` = Composer.Empty).
package K;

public final class ComposerSentinels extends runtime.ComposerSentinels {
    private ComposerSentinels() {
    }
}
