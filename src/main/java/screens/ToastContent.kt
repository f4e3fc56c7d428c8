package screens

import kit.Kit

/** One toast's content in the toast stack: its text as a notice of its tone. */
class ToastContent(private val toast: Toast, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Kit.Notice(toast.text, toast.level ?: app.map.LogLevel.INFO, null, null, composer as androidx.compose.runtime.Composer, 48, 12)
        return Unit
    }
}
