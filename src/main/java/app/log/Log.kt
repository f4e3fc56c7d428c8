// The app's debug log line, written from its callers (MapHelpers: logDebug("traffic", level)); android.util.Log does the work.
package app.log

import android.util.Log

/** Writes a debug line under the tag; the message is the value's text. */
fun logDebug(tag: String, message: Any?) {
    Log.d(tag, message.toString())
}
