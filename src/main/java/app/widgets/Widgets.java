package app.widgets;

import kotlinx.serialization.json.JsonObject;

/**
 * The shared widgets under the name MediaInfoContent and RecordingEffect read: Image is the bitmap image
 * (u2.b_2.l, Compose's Image), LoginScreen the sign-in screen (AppComposables.LoginScreen).
 */
public final class Widgets {
    private Widgets() {
    }

    public static void Image(d0.h_2 bitmap, String contentDescription, W.o_2 modifier, Object contentScale,
            K.p_2 composer, int changed, int defaults) {
        u2.b_2.l(bitmap, contentDescription, modifier, contentScale, composer, changed, defaults);
    }

    public static void LoginScreen(JsonObject info, K.p_2 composer, int changed) {
        app.ui.AppComposables.LoginScreen(info, composer, changed);
    }
}
