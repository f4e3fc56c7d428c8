/*
 * Draws one map frame as a Compose draw callback, in fixed layers: background, road casings and
 * fills, street labels, translucent dotted zones, routes, then marker icons. Roads, zones and
 * routes share one translate-and-scale transform from projected coordinates to pixels, so their
 * stroke widths are divided by pixelScale to stay constant on screen. Labels and markers are drawn
 * without that transform, using screen coordinates. Marker icons are resolved by slug through
 * iconSlugCache, which keeps misses as null so each slug is looked up only once.
 */
package app.map

import android.content.Context
import android.content.res.Resources
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import app.actions.ResourceIds
import app.roads.PoseTracker
import app.traffic.MapMarker
import app.traffic.MapZone
import app.traffic.color
import app.traffic.RoutePolyline
import java.util.HashMap

/** Draws the map canvas: background, road segments, street labels, zones, routes
 * and markers. Road geometry, zones and routes are drawn in world space; labels
 * and markers in screen space.
 */
class MapOverlayRenderer(
    private val theme: ThemeColors,
    private val viewport: Viewport,
    private val projection: Projection,
    private val labels: List<PositionedLabel>,
    private val liveVehicles: List<MapMarker>,
    private val vehicleInterpolator: PoseTracker,
    private val clock: LongState,
    private val grid: MutableState<List<StreetSegment>>,
    private val textPaint: Paint,
    private val haloPaint: Paint,
    private val zones: List<MapZone>,
    private val routes: List<RoutePolyline>,
    private val zonePaths: List<Path?>,
    private val routePaths: List<Path?>,
    private val markerPalette: MarkerPalette,
    private val iconSlugCache: HashMap<String, ImageBitmap?>,
    private val App: Context,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // A negative clock value skips the whole frame, including the background.
        if (clock.longValue < 0L) return

        scope.drawRect(Color(theme.roadSurface))

        // zoomScale is 1 at zoom 16 and 2 at zoom 17. strokeScale clamps 2^(zoom-14) to [0.45,
        // 2.2], so zoom 12 gives 0.45 instead of 0.25, and zoom 16 gives 2.2 instead of 4.
        val zoomScale = Math.pow(2.0, viewport.zoom - 16.0)
        val strokeScale = Math.max(0.45, Math.min(2.2, Math.pow(2.0, viewport.zoom - 14))).toFloat()
        val mapHalfWidth = viewport.widthPx / 2.0
        val mapHalfHeight = viewport.heightPx / 2.0
        // The offset places the viewport centre at the middle of the screen. For example, when
        // centerX equals originX, offsetX is simply widthPx/2.
        val offsetX = (mapHalfWidth - (viewport.centerX - projection.originX) * projection.scale * zoomScale).toFloat()
        val offsetY = (mapHalfHeight - (viewport.centerY - projection.originY) * projection.scale * zoomScale).toFloat()
        val pixelScale = zoomScale.toFloat()

        scope.withTransform({
            translate(offsetX, offsetY)
            scale(pixelScale, pixelScale, Offset.Zero)
        }) {
            val segWidths = floatArrayOf(5f, 3.6f, 2.2f)
            // This converts the screen rectangle back into projected units, padded by 12 screen
            // pixels, so that segments just off the edge still draw their round caps.
            val padding = 12f / pixelScale
            val left = -offsetX / pixelScale - padding
            val top = -offsetY / pixelScale - padding
            val right = (viewport.widthPx - offsetX) / pixelScale + padding
            val bottom = (viewport.heightPx - offsetY) / pixelScale + padding
            val visible = grid.value.filter { it.intersects(left, top, right, bottom) }
            // Minor road levels are skipped when zoomed out.
            val laneRange = if (viewport.zoom < 13.0) intArrayOf(1, 0) else intArrayOf(2, 1, 0)
            // Levels are drawn from the highest index down to 0, so level 0 ends up on top. All
            // casings of a level are drawn before its fills, so fills join cleanly where segments
            // meet.
            for (i in laneRange) {
                val casingColor = Color(if (i == 0) theme.streetComplete else theme.roadPrimary)
                val fillColor = Color(if (i == 0) theme.roadCasing else theme.roadCity)
                // At strokeScale 1, level 0 has a 6.6 px casing under a 5 px fill, which leaves a
                // 0.8 px border on each side.
                val outerWidth = Stroke(
                    width = (segWidths[i] + 1.6f) * strokeScale / pixelScale,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                )
                val innerWidth = Stroke(
                    width = segWidths[i] * strokeScale / pixelScale,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                )
                for (seg in visible) drawPath(seg.paths[i], casingColor, style = outerWidth)
                for (seg in visible) drawPath(seg.paths[i], fillColor, style = innerWidth)
            }
        }

        if (labels.isNotEmpty()) {
            val canvas = scope.drawContext.canvas
            // The 0.35 × textSize baseline offset shifts the text down toward the path, and
            // hOffset centres the measured text within label.width. The halo is drawn before the
            // text so the text sits on top of it.
            val baseline = textPaint.textSize * 0.35f
            for (label in labels) {
                val linePath = android.graphics.Path()
                label.points.forEachIndexed { index, point ->
                    if (index == 0) linePath.moveTo(point.x, point.y) else linePath.lineTo(point.x, point.y)
                }
                val textWidth = textPaint.measureText(label.text)
                val hOffset = (label.width - textWidth) / 2f
                canvas.nativeCanvas.drawTextOnPath(label.text, linePath, hOffset, baseline, haloPaint)
                canvas.nativeCanvas.drawTextOnPath(label.text, linePath, hOffset, baseline, textPaint)
            }
        }

        scope.withTransform({
            translate(offsetX, offsetY)
            scale(pixelScale, pixelScale, Offset.Zero)
        }) {
            zones.forEachIndexed { idx, zone ->
                val path = zonePaths.getOrNull(idx) ?: return@forEachIndexed
                val color = Color(zone.color)
                drawPath(path, color.copy(alpha = 0.35f))
                val bounds = path.getBounds()
                // Dots are at least 10 screen pixels apart, or 1/24 of the zone's longer side if
                // that is larger. For example, a zone 480 units wide gives a spacing of 20 units.
                val spacing = Math.max(10f / pixelScale, Math.max(bounds.width, bounds.height) / 24f)
                // Dot pattern inside the zone outline.
                clipPath(path) {
                    val half = spacing / 2
                    var y = bounds.top + half
                    while (y < bounds.bottom) {
                        var x = bounds.left + half
                        while (x < bounds.right) {
                            drawCircle(color, 1.6f / pixelScale, Offset(x, y))
                            x += spacing
                        }
                        y += spacing
                    }
                }
                // The outline is drawn after the dots so it covers any dots cut by the clip.
                drawPath(path, color, style = Stroke(width = 1.2f / pixelScale))
            }
            routes.forEachIndexed { idx, route ->
                val path = routePaths.getOrNull(idx) ?: return@forEachIndexed
                val width = route.width
                // An outlined route gets a palette-coloured stroke 3 units wider underneath, which
                // forms a 1.5-unit rim on each side.
                if (route.outlined) {
                    drawPath(
                        path,
                        markerPalette.outline,
                        style = Stroke(
                            width = (3f + width) * strokeScale / pixelScale,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                        ),
                    )
                }
                val dash = route.dash
                val pattern = if (dash != null) {
                    // Dash lengths scale with strokeScale × 2 and stay constant on screen. For
                    // example, a dash of [4, 2] at strokeScale 1 becomes 8 px on and 4 px off.
                    DashPathEffect(FloatArray(dash.size) { dash[it] * strokeScale * 2f / pixelScale }, 0f)
                        .asComposePathEffect()
                } else {
                    null
                }
                drawPath(
                    path,
                    Color(route.color).copy(alpha = route.alpha),
                    style = Stroke(
                        width = width * strokeScale / pixelScale,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                        pathEffect = pattern,
                    ),
                )
            }
        }

        // A single timestamp is used for every vehicle pose, so all interpolated positions
        // describe the same instant.
        val drawTime = System.currentTimeMillis()
        // Markers are drawn in MarkerOrder(1) order, so later markers cover earlier ones.
        val sortedMarkers = liveVehicles.sortedWith(MarkerOrder(1))
        for (marker in sortedMarkers) {
            var heading = marker.heading ?: 0.0
            val type = marker.type
            val isVehicle = type == "vehicle"
            val position = marker.position
            val worldX: Double
            val worldY: Double
            // A vehicle uses its interpolated pose and that pose's heading when one exists;
            // otherwise, like every other marker, it is projected from latitude and longitude.
            // Longitude 0 gives worldX 0.5, and latitude 0 gives worldY 0.5.
            if (isVehicle) {
                val pose = vehicleInterpolator.poseAt(drawTime, marker.id)
                worldX = pose?.x ?: ((position.lng + 180) / 360)
                worldY = if (pose != null) {
                    pose.y
                } else {
                    // Web Mercator y in [0, 1].
                    val sin = Math.sin(Math.max(-85.0511, Math.min(85.0511, position.lat)) * Math.PI / 180)
                    // Latitude is clamped to ±85.0511 so the log stays
                    // finite.
                    0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)
                }
                if (pose != null) heading = pose.heading
            } else {
                worldX = (position.lng + 180) / 360
                val sin = Math.sin(Math.max(-85.0511, Math.min(85.0511, position.lat)) * Math.PI / 180)
                worldY = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)
            }
            val screenPoint = viewport.toScreen(worldX, worldY)
            // Markers whose point lies more than 60 px outside the canvas are skipped, so icons
            // that are only partly visible are still drawn.
            if (screenPoint.x < -60f || screenPoint.y < -60f) continue
            if (screenPoint.x > scope.size.width + 60f || screenPoint.y > scope.size.height + 60f) continue

            val slug: String
            if (isVehicle) {
                // A simulated vehicle becomes "simulated" unless its status is "stale" or "mine",
                // and a null status becomes "available". For example, a simulated moto with a null
                // status yields "map_vehicle_car_simulated", while a non-simulated moto yields
                // "map_vehicle_moto_available".
                var status = marker.status
                if (marker.simulated && status != "stale" && status != "mine") {
                    status = "simulated"
                } else if (status == null) {
                    status = "available"
                }
                val carKey = if (marker.kind != "moto" || status == "simulated") "car" else "moto"
                slug = "map_vehicle_${carKey}_$status"
            } else {
                slug = "map_$type"
            }
            // A slug with no drawable id, or whose lookup throws NotFoundException, is cached as
            // null, and any marker using it is skipped from then on.
            val bmp = iconSlugCache.getOrPut(slug) {
                val resId = ResourceIds.drawableId(App, slug)
                if (resId == 0) {
                    null
                } else {
                    try {
                        val drawable = App.resources.getDrawable(resId, null)
                        (drawable as BitmapDrawable).bitmap.asImageBitmap()
                    } catch (e: Resources.NotFoundException) {
                        null
                    }
                }
            } ?: continue
            // Only vehicles rotate, and they rotate about their screen point.
            val rotation = if (isVehicle) heading.toFloat() else null
            // The anchor is the fraction of the bitmap's width and height that lands on the screen
            // point. With the default (0.5, 0.5), a 40×40 icon at (100, 100) has its top-left
            // corner at (80, 80).
            val anchor = markerAnchors[type] ?: Pair(0.5f, 0.5f)
            val imageLeft = screenPoint.x - anchor.first * bmp.width
            val imageTop = screenPoint.y - anchor.second * bmp.height
            if (rotation == null) {
                scope.drawImage(bmp, Offset(imageLeft, imageTop))
            } else {
                scope.rotate(rotation, screenPoint) {
                    drawImage(bmp, Offset(imageLeft, imageTop))
                }
            }
        }
    }
}
