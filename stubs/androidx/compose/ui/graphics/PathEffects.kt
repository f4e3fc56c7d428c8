// androidx.compose.ui.graphics.asComposePathEffect (an android.graphics.PathEffect as a Compose PathEffect; Compose 1.7 names it toComposePathEffect); Compose's toComposePathEffect does the work.
package androidx.compose.ui.graphics

fun android.graphics.PathEffect.asComposePathEffect(): PathEffect = toComposePathEffect()
