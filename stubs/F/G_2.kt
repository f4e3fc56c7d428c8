// F.G_2 stands for the launch block that animates an Animatable<Offset> to a target (animation-core's animateTo does the work).
package F

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun G_2(animatable: Animatable<Offset, *>, target: Offset, completion: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (animatable as Animatable<Offset, AnimationVector2D>).animateTo(target)
}
