// app.quadevio.signup.updateOnDutyService: starts OnDutyService while the driver is on duty or recording (the service
// reads that state on each start and sets its foreground types), else stops it; SignupScreensKt.updateOnDutyService
// (Java callers) hands on here.
package app.quadevio.signup

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.driver.DriverStatusManager
import app.quadevio.driver.OnDutyService

fun updateOnDutyService(context: Context) {
    val intent = Intent(context, OnDutyService::class.java)
    val manager = DriverStatusManager.instance
    if (manager != null && (manager.isOnline() || manager.syncRepository.mediaKind != null)) {
        ContextCompat.startForegroundService(context, intent)
    } else {
        context.stopService(intent)
    }
}
