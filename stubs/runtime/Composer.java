// runtime.Composer is a readable name of the composer (androidx.compose.runtime.ComposerImpl): every member is K.p_2's.
package runtime;

public class Composer extends K.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
