// animation.DecaySpec stands for androidx.compose.animation.core.DecayAnimationSpec<Float> (DecayAnimationSpecImpl around a FloatDecayAnimationSpec); the real generateDecayAnimationSpec builds it.
package animation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

typealias DecaySpec = DecayAnimationSpec<Float>

fun DecaySpec(floatDecaySpec: FloatDecayAnimationSpec): DecaySpec = floatDecaySpec.generateDecayAnimationSpec()
