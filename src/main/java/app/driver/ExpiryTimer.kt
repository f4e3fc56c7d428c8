/*
 * Polls every 250 ms until expiryMillis drops to zero or below. It then records the expiry time,
 * releases the wake lock, calls onExpired with "EXPIRED" and returns. elapsedTimer is refreshed on
 * every pass.
 */
package app.driver

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.WakeLocks as WakeLockHelper
import app.util.ClockHolder
import kotlinx.coroutines.delay

internal class ExpiryTimer(
    private val expiryMillis: MutableState<Long>,
    private val context: Context,
    private val onExpired: MutableState<(String) -> Unit>,
    private val elapsedTimer: ClockHolder,
    private val lastTick: ClockHolder
) {
    suspend fun run() {
        while (true) {
            val now = System.currentTimeMillis()
            this.elapsedTimer.set(now)
            // Expire only once: lastTick stays 0 until the first expiry is recorded
            if (this.expiryMillis.value <= 0 && this.lastTick.get() == 0L) {
                this.lastTick.set(this.elapsedTimer.get())
                WakeLockHelper.release(this.context)
                this.onExpired.value("EXPIRED")
                return
            }
            // If lastTick is already nonzero when run starts, the loop keeps ticking until the
            // coroutine is cancelled.
            delay(250)
        }
    }
}
