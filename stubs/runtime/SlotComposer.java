// runtime.SlotComposer is a readable name of the composer (androidx.compose.runtime.ComposerImpl): every member is K.p_2's.
package runtime;

public class SlotComposer extends Composer {
    protected SlotComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
