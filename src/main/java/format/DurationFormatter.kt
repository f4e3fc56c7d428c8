// format.DurationFormatter: LocaleFormatter.formatDuration (m:ss) under the name the recording banner calls.
package format

import app.i18n.LocaleFormatter

object DurationFormatter {
    fun format(seconds: Long): String = LocaleFormatter.formatDuration(seconds)
}
