@file:JvmName("ComponentsBridge")

package app.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// ComponentsKt's composables whose Dp / Color parameters Java cannot pass (their JVM names are mangled), taken as
// plain floats and packed colour longs; app.map.Components hands its callers on to them.

/** AppIcon; bit 3 of [defaults] gives the tint its default, bit 4 the modifier. */
@Composable
fun glyph(name: String, contentDescription: String?, size: Float, tint: Long, modifier: Modifier?, defaults: Int) {
    if (defaults and 8 != 0) {
        AppIcon(name, contentDescription, Dp(size), modifier = if (defaults and 16 != 0 || modifier == null) Modifier else W.o_2.unwrap(modifier))
    } else {
        AppIcon(name, contentDescription, Dp(size), Color(tint.toULong()), if (defaults and 16 != 0 || modifier == null) Modifier else W.o_2.unwrap(modifier))
    }
}

/** Avatar; bit 3 of [defaults] gives fullSize its default. */
@Composable
fun avatar(name: String, imageUrl: String?, size: Float, fullSize: Boolean, defaults: Int) {
    Avatar(name, imageUrl, Dp(size), if (defaults and 8 != 0) false else fullSize)
}
