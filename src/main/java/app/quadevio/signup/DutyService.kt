// app.quadevio.signup.updateOnDutyService: (re)starts OnDutyService, which reads the duty and recording state on each start and sets its foreground types or stops itself; SignupScreensKt.updateOnDutyService (Java callers) hands on here.
package app.quadevio.signup

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

fun updateOnDutyService(context: Context) {
    // Named by class name: OnDutyService is not in the build yet (as NotificationHelper names OfferNoticeReceiver).
    ContextCompat.startForegroundService(context, Intent().setClassName(context, "app.quadevio.driver.OnDutyService"))
}
