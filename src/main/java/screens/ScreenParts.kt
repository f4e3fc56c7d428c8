package screens

import K.p_2
import app.safety.SupportScreens

/** Pieces app/ui's screens share, handed on to app.safety.SupportScreens. */
object ScreenParts {
    /** rememberLoader(keys, load): the loader's state and its reload, as a Kotlin Pair. */
    @JvmStatic
    fun rememberLoader(keys: Array<Any?>, load: (Any?) -> Any?, composer: p_2): Pair<Any?, Any?> =
        SupportScreens.rememberLoader(keys, n3.c_2 { load(it) }, composer).toPair()

    /** The account deletion screen, closed by onClose. */
    @JvmStatic
    fun DeleteAccountDialog(onClose: () -> Unit, composer: p_2, changed: Int) {
        SupportScreens.DeleteAccountScreen(n3.a_2 { onClose() }, composer, changed)
    }
}
