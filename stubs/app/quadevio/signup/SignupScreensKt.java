// A class merged from several helpers under the name of the signup screens' file: setOf(array) is kotlin's setOf, readAllBytes(stream) kotlin.io's readBytes (its UI members are not given here).
package app.quadevio.signup;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SignupScreensKt {
    private SignupScreensKt() {}

    /** app.quadevio.signup.updateOnDutyService (DutyService.kt), for the Java callers. */
    public static void updateOnDutyService(android.content.Context context) {
        DutyServiceKt.updateOnDutyService(context);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** kotlin.io's InputStream.readBytes: the rest of the stream. */
    public static byte[] readAllBytes(java.io.InputStream input) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
