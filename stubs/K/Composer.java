// K.Composer is a readable name of the composer (androidx.compose.runtime.ComposerImpl): every member is K.p_2's.
package K;

public class Composer extends p_2 {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
