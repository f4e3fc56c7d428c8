// runtime.ComposerSentinels stands for androidx.compose.runtime.Composer.Companion under a readable name: `Empty` / `EMPTY` are the real Composer.Empty, which the readable rememberedValue() returns.
package runtime;

public class ComposerSentinels {
    protected ComposerSentinels() {
    }

    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;
}
