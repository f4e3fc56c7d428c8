// The map's tap handler (SemanticsCollector's onTap), written from its call: a tap means the user has taken the camera over.
package app.map

import androidx.compose.runtime.MutableState

/**
 * A tap on the map (the boxed offset, unused): the camera counts as placed by the user, as after a
 * pan or a double tap (so a pending fit does not move it back), and [state] is cleared.
 */
class CameraGestureHandler(
    private val state: MutableState<Boolean>,
    private val camera: MapCamera,
) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        camera.ready = true
        state.value = false
        return Unit
    }
}
