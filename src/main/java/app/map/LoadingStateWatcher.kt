/*
 * Loops without end, collecting snapshots from the session flow, and while the shared flag is true
 * it clears the flag as soon as any change in a snapshot is pressed.
 */
package app.map

import androidx.compose.runtime.MutableState

class LoadingStateWatcher(
    private val flag: MutableState<Boolean>,
    private val source: SessionFlow,
) {
    suspend fun run() {
        while (true) {
            val snap = source.collectSnapshot(SessionPhase.Initial)
            if (flag.value) {
                val points = snap.changes
                if (points.any { it.pressed }) {
                    flag.value = false
                }
            }
        }
    }
}
