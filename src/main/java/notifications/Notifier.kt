package notifications

import android.content.Context
import app.actions.NotificationHelper

/** The system notifications under the name app/sync calls them by: NotificationHelper does the work. */
object Notifier {
    /** Posts [title] / [message] under [tag] (NotificationHelper.showNotification: its key, channel and dedup rules). */
    fun show(context: Context, tag: String, title: String, message: String, priority: Int, data: Map<String, String>) =
        NotificationHelper.INSTANCE.showNotification(context, tag, title, message, priority, data)

    /** Removes the notification posted under [tag]; it stays suppressed for a while (NotificationHelper.cancelNotification). */
    fun cancel(context: Context, tag: String) = NotificationHelper.INSTANCE.cancelNotification(context, tag)
}
