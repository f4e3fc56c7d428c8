package diagnostics

import app.map.LogLevel
import app.ui.AppComposables

/** The in-app message line the trip alerts write to: the message is shown at its level (AppComposables.showMessage). */
object AppLog {
    fun write(message: String, level: LogLevel) = AppComposables.showMessage(message, level)
}
