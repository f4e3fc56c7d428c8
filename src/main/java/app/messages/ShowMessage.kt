package app.messages

import app.map.LogLevel
import app.ui.AppComposables

/** Shows [text] as a message of the given level (AppComposables.showMessage) under the name the screens import. */
fun showMessage(text: String, level: LogLevel) = AppComposables.showMessage(text, level)
