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

    /** The menu's documents page (the profile loaded and reloaded after a send); onClose goes back to the menu. */
    public static void DocumentsPage(Function0 onClose, p_2 composer) {
        SignupComposablesKt.DocumentsPage(onClose, composer, 0);
    }

    /** The menu's vehicles page (the list loaded and reloaded after one is used); onClose goes back to the menu. */
    public static void VehiclesPage(Function0 onClose, p_2 composer) {
        SignupComposablesKt.VehiclesPage(onClose, composer, 0);
    }
}
