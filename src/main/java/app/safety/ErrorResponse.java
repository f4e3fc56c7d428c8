/*
 * Carries an error code, checked non-null on construction, and a message that may be null.
 */
package app.safety;

import kotlin.jvm.internal.Intrinsics;

public class ErrorResponse {
    public final String code;
    public final String message;

    public ErrorResponse(String code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.message = message;
    }
}
