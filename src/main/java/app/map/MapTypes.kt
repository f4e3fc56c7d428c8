// The map renderer's (MapOverlayRenderer's) names for the map's own classes, written from that caller: Viewport (MapCamera implements it), Projection (PolylineWriter), PositionedLabel (TextPath), StreetSegment (SeriesBounds), MarkerPalette (ColorPalette), MarkerOrder (PriorityComparator), and the theme's map colours.
package app.map

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** What the renderer reads of the camera: zoom, view size in px, centre in world fractions. */
interface Viewport {
    val zoom: Double
    val widthPx: Int
    val heightPx: Int
    val centerX: Double
    val centerY: Double
}

/** The screen point of a world point (fractions 0..1), as MapCamera.latLngToPixel places it. */
fun Viewport.toScreen(worldX: Double, worldY: Double): Offset {
    val packed = (this as MapCamera).latLngToPixel(worldX, worldY)
    return Offset(unpackFloat1(packed), unpackFloat2(packed))
}

/** World fractions to the pixels of zoom 16 around an origin (originX, originY, scale). */
typealias Projection = PolylineWriter

/** A street name laid along screen points (text, points, width). */
typealias PositionedLabel = TextPath

/** One tile of roads: a path per road level and the bounds they cover (paths, intersects). */
typealias StreetSegment = SeriesBounds

/** The colours markers and routes are drawn with (outline). */
typealias MarkerPalette = ColorPalette

/** Marker drawing order (kind 1: other markers, then "me", then vehicles on top). */
typealias MarkerOrder = PriorityComparator

// The map's colours in the theme, as ARGB (the renderer makes a Color of each; the theme holds
// Compose's packed colour values): the ground, and the casing and fill of major (level 0) and other roads.
private fun argb(packed: Long): Long = Color(packed.toULong()).toArgb().toLong() and 0xffffffffL

val ThemeColors.roadSurface: Long get() = argb(background)
val ThemeColors.streetComplete: Long get() = argb(textMuted)
val ThemeColors.roadCasing: Long get() = argb(surface)
val ThemeColors.roadPrimary: Long get() = argb(border)
val ThemeColors.roadCity: Long get() = argb(surface)
