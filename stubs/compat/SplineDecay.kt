// compat.SplineDecay is a readable name of androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (built from a Density): the real class.
package compat

typealias SplineDecay = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
