/*
 * Suspends the calling coroutine for delayMillis without blocking its thread.
 */
package app.driver

import kotlinx.coroutines.delay

internal suspend fun DelayedAction(delayMillis: Long) {
    delay(delayMillis)
}
