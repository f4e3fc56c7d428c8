// The map's tap (SemanticsCollector's onTap), under the name that call gives it: SizeChangeLambda kind 1, whose
// constructor it shares (the state, then the camera), does the work.
package app.map

import androidx.compose.runtime.MutableState

/** A tap on the map (the boxed offset): the tapped point, through the camera, goes to the callback [state] holds. */
class CameraGestureHandler(
    state: MutableState<Boolean>,
    camera: MapCamera,
) : n3.c_2 by SizeChangeLambda(state as K.a0_2, camera)
