// A class merged from several helpers under the name of the signup screens' file: setOf(array) is kotlin's setOf (its UI members are not given here).
package app.quadevio.signup;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SignupScreensKt {
    private SignupScreensKt() {}

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
