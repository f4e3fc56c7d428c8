// content.Permissions is a readable name of androidx.core's ContextCompat (`check` = checkSelfPermission); Y0.b_2.a does the work.
package content;

public final class Permissions {
    private Permissions() {
    }

    public static int check(android.content.Context context, String permission) {
        return Y0.b_2.a(context, permission);
    }
}
