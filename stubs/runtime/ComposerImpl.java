// runtime.ComposerImpl is a readable name of the composer (androidx.compose.runtime.ComposerImpl); K.p_2.of makes this class, the last of the composer's names, so a composer is each of them.
package runtime;

public final class ComposerImpl extends SlotComposer {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** endRestartGroup(): the restart scope, whose `block` (or updateScope) the caller sets. */
    @Override
    public K.RecomposeScopeImpl endRestartGroup() {
        return u();
    }
}
