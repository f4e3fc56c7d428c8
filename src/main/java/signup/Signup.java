package signup;

import K.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sign-up flow the login screen opens (composed by SignupComposables.kt with the composer). */
public final class Signup {
    private Signup() {
    }

    /** The flow; onClose goes back to the login, onRegistered gets the new account's login. */
    public static void SignupFlow(int changed, p_2 composer, Function0 onClose, Function1 onRegistered) {
        SignupComposablesKt.SignupFlow(onClose, onRegistered, composer, 0);
    }
}
