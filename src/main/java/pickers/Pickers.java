package pickers;

import K.p_2;
import app.safety.ServiceHolder;
import kotlin.jvm.functions.Function1;

/**
 * The file pickers app/ui's screens remember (composed by PickerComposables.kt with the
 * composer).
 */
public final class Pickers {
    private Pickers() {
    }

    /**
     * The documents screen's picker: a photo or (allowDocuments) any file, its bytes handed to
     * onPicked. Invoking the holder's service opens it.
     */
    public static ServiceHolder rememberPicker(boolean allowDocuments, Function1 onPicked, p_2 composer, int changed) {
        return PickerComposablesKt.rememberPicker(allowDocuments, onPicked, composer, 0);
    }
}
