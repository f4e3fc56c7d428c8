// The app's map view (MapView, Java name MapAttribution.drawAttribution), its round buttons (MapButton, Java name showLicenseItem) and marker anchors, written from their callers (CityMap in app/trip/map/MapHelpers.kt, FlaggedContentLambda, MapControls, the map's Java lambdas); Compose foundation / ui draw it.
@file:JvmName("MapAttribution")

package app.map

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.i18n.translate
import app.roads.Bounds
import app.roads.LngLat
import app.roads.RoadData
import app.roads.RoadSegment
import app.traffic.MapMarker
import app.traffic.RoutePolyline
import graphics.PathBuilder
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/** The map's camera (centre, zoom, view size, pending fit): MapCamera under its Kotlin name. */
typealias MapState = MapCamera

/**
 * Where a marker type's image sits on its point, as fractions of the image's width and height:
 * pins stand on their point; any other type is centred.
 */
val markerAnchors: Map<String, Pair<Float, Float>> = mapOf(
    "pickup" to Pair(0.5f, 1f),
    "stop" to Pair(0.5f, 1f),
    "destination" to Pair(0.5f, 1f),
)

/** Road classes by drawing level: 0 major roads, 1 links between them, 2 everything else. */
private fun roadLevel(roadClass: String): Int = when (roadClass) {
    "motorway", "trunk", "primary", "motorway_link", "trunk_link" -> 0
    "secondary", "tertiary", "primary_link", "secondary_link" -> 1
    else -> 2
}

/** Marker dot colours by type and status (the status colours of TrafficFormatter's vehicle table). */
private fun markerColor(marker: MapMarker): Color = when (marker.type) {
    "pickup" -> Color(0xFF2E7D32)
    "destination" -> Color(0xFFC62828)
    "stop" -> Color(0xFFF9A825)
    else -> when {
        marker.status == "stale" -> Color(4287271839L)
        marker.simulated -> Color(4286208760L)
        else -> Color(4278942308L)
    }
}

/** A round map button showing an icon; [contentDescription] names it for accessibility. */
@Composable
@JvmName("showLicenseItem")
fun MapButton(icon: String, contentDescription: String, onClick: () -> Unit) {
    Box(
        Modifier
            .size(40.dp)
            .shadow(2.dp, CircleShape)
            .clip(CircleShape)
            .background(appColors().surface)
            .clickable(onClick = onClick)
            .semantics { this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(icon, null, 20.dp)
    }
}

/**
 * The city map: roads of [roadData], [polylines] (routes, traffic), [markers]. The camera is
 * [mapState]; it fits [fitBounds] once per new bounds unless the user has moved it (fitted).
 * Drags pan, pinches zoom, a tap near a marker calls [onMarkerClick]. With [online] false the
 * map says it is offline. [showControls] adds the zoom and fit buttons; the info button calls
 * [onInfoClick]. [overlays] are drawn by their own layers and not by this view.
 */
@Composable
@JvmName("drawAttribution")
fun MapView(
    mapState: MapState,
    roadData: RoadData?,
    polylines: List<RoutePolyline>,
    markers: List<MapMarker>,
    modifier: Modifier,
    overlays: List<Any>,
    online: Boolean,
    fitBounds: Bounds?,
    onMarkerClick: ((MapMarker) -> Unit)?,
    showControls: Boolean,
    contentPadding: PaddingValues,
    onInfoClick: () -> Unit,
) {
    val night = AppState.darkModeState.collectAsState().value == true
    // The measured size, kept as the boxed IntSize that SizeChangeLambda writes.
    val sizeState = remember { K.i0_2(mutableStateOf<Any?>(null), structuralEqualityPolicy()) }
    val onSize = remember(mapState) { SizeChangeLambda(mapState, sizeState) }
    val onGesture = remember(mapState) { ZoomGestureLambda(mapState) }
    val currentMarkers by rememberUpdatedState(markers)
    val currentOnMarkerClick by rememberUpdatedState(onMarkerClick)
    // Fits the new bounds unless the camera is already fitted; before the first size the fit waits
    // in pendingBounds.
    LaunchedEffect(mapState, fitBounds) {
        z3.onScope<Unit>(ReleaseCoroutine(fitBounds, mapState, null)).invoke(this)
    }
    // The projection's origin is the top-left of the road data, else the first thing to draw, so
    // float paths stay precise around the city.
    val projection = remember(roadData) {
        val bounds = roadData?.bounds
        val anchor = bounds?.let { LngLat(it.minLng, it.maxLat) }
            ?: polylines.firstOrNull()?.points?.firstOrNull() as? LngLat
            ?: markers.firstOrNull()?.position
        if (anchor != null) {
            PolylineWriter(MapProjection.longitudeToX(anchor.lng), MapProjection.latitudeToMercatorY(anchor.lat))
        } else {
            PolylineWriter(mapState.getCenterX(), mapState.getCenterY())
        }
    }
    val roadPaths = remember(roadData, projection) {
        val levels = List(3) { Path() }
        for (segment in roadData?.segments.orEmpty()) {
            val road = segment as RoadSegment
            if (road.xs.isEmpty() || road.ys.size < road.xs.size) continue
            projection.writePath(road.xs, road.ys, PathBuilder(levels[roadLevel(road.roadClass)]))
        }
        levels
    }
    val routePaths = remember(polylines, projection) {
        polylines.map { line ->
            @Suppress("UNCHECKED_CAST")
            val points = line.points as List<LngLat>
            if (points.size < 2) return@map null
            val xs = DoubleArray(points.size) { MapProjection.longitudeToX(points[it].lng) }
            val ys = DoubleArray(points.size) { MapProjection.latitudeToMercatorY(points[it].lat) }
            Path().also { projection.writePath(xs, ys, PathBuilder(it)) }
        }
    }
    val background = if (night) Color(0xFF1E232B) else Color(0xFFF2EFE9)
    val roadFill = if (night) listOf(Color(0xFF5A6270), Color(0xFF4A515C), Color(0xFF3B414A))
    else listOf(Color(0xFFFFD58A), Color.White, Color.White)
    val roadCasing = if (night) Color(0xFF14181E) else Color(0xFFCFC8BC)

    Box(modifier.clipToBounds()) {
        Canvas(
            Modifier
                .fillMaxSize()
                .onSizeChanged { onSize.g(Q0.j_2.of(it)) }
                .pointerInput(mapState) {
                    detectTransformGestures { centroid, pan, zoom, rotation ->
                        onGesture.d(c0.c_2.of(centroid), c0.c_2.of(pan), zoom, rotation)
                    }
                }
                .pointerInput(mapState) {
                    detectTapGestures { tap ->
                        val click = currentOnMarkerClick ?: return@detectTapGestures
                        // The nearest marker within 32 px of the tap is the one tapped.
                        var best: MapMarker? = null
                        var bestDistance = 32.dp.toPx()
                        for (marker in currentMarkers) {
                            val at = mapState.latLngToPixel(
                                MapProjection.longitudeToX(marker.position.lng),
                                MapProjection.latitudeToMercatorY(marker.position.lat),
                            )
                            val distance = hypot(unpackFloat1(at) - tap.x, unpackFloat2(at) - tap.y)
                            if (distance <= bestDistance) {
                                best = marker
                                bestDistance = distance
                            }
                        }
                        best?.let(click)
                    }
                }
                .semantics { contentDescription = translate("map.label") },
        ) {
            drawRect(background)
            // World units of the projection are pixels at zoom 16; each zoom level doubles them.
            val zoomScale = 2.0.pow(mapState.getZoom() - 16.0)
            val strokeScale = max(0.45, min(2.2, 2.0.pow(mapState.getZoom() - 14.0))).toFloat()
            val offsetX = (size.width / 2.0 - (mapState.getCenterX() - projection.originX) * projection.scale * zoomScale).toFloat()
            val offsetY = (size.height / 2.0 - (mapState.getCenterY() - projection.originY) * projection.scale * zoomScale).toFloat()
            val pixelScale = zoomScale.toFloat()
            withTransform({
                translate(offsetX, offsetY)
                scale(pixelScale, pixelScale, Offset.Zero)
            }) {
                val widths = floatArrayOf(5f, 3.6f, 2.2f)
                // Minor roads are left out when zoomed out; level 0 is drawn last, on top.
                val levels = if (mapState.getZoom() < 13.0) intArrayOf(1, 0) else intArrayOf(2, 1, 0)
                for (i in levels) {
                    drawPath(roadPaths[i], roadCasing, style = Stroke((widths[i] + 1.6f) * strokeScale / pixelScale, cap = StrokeCap.Round, join = StrokeJoin.Round))
                }
                for (i in levels) {
                    drawPath(roadPaths[i], roadFill[i], style = Stroke(widths[i] * strokeScale / pixelScale, cap = StrokeCap.Round, join = StrokeJoin.Round))
                }
                polylines.forEachIndexed { index, line ->
                    val path = routePaths.getOrNull(index) ?: return@forEachIndexed
                    val dash = line.dashPattern
                    val effect = dash?.let { d -> PathEffect.dashPathEffect(FloatArray(d.size) { d[it] * strokeScale * 2f / pixelScale }, 0f) }
                    if (line.visible) {
                        drawPath(path, Color.White, style = Stroke((3f + line.width) * strokeScale / pixelScale, cap = StrokeCap.Round, join = StrokeJoin.Round))
                    }
                    drawPath(
                        path, Color(line.color).copy(alpha = line.opacity),
                        style = Stroke(line.width * strokeScale / pixelScale, cap = StrokeCap.Round, join = StrokeJoin.Round, pathEffect = effect),
                    )
                }
            }
            // Markers are drawn in screen space, vehicles last so they sit on top.
            for (marker in currentMarkers.sortedBy { if (it.type == "vehicle") 1 else 0 }) {
                val at = mapState.latLngToPixel(
                    MapProjection.longitudeToX(marker.position.lng),
                    MapProjection.latitudeToMercatorY(marker.position.lat),
                )
                val center = Offset(unpackFloat1(at), unpackFloat2(at))
                if (center.x < -60f || center.y < -60f || center.x > size.width + 60f || center.y > size.height + 60f) continue
                drawCircle(Color.White, 9.dp.toPx(), center)
                drawCircle(markerColor(marker), 7.dp.toPx(), center)
            }
        }
        Column(
            Modifier.align(Alignment.TopEnd).padding(contentPadding).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showControls) {
                // The day/night switch, as MapControls draws it: the new look goes to the theme listener.
                MapButton(if (night) "sun" else "moon", translate(if (night) "map.toDay" else "map.toNight")) {
                    AppState.darkModeState.value = !night
                    AppState.themeListener?.onThemeSelected(if (night) "day" else "night")
                }
                MapButton("plus", translate("map.zoomIn")) { ZoomAnimation(mapState, 0).a() }
                MapButton("minus", translate("map.zoomOut")) { ZoomAnimation(mapState, 1).a() }
                if (fitBounds != null) {
                    MapButton("route", translate("map.fit")) {
                        mapState.fitted = false
                        MapCamera.fitBounds(mapState, fitBounds)
                    }
                }
            }
            MapButton("info", translate("map.info"), onInfoClick)
        }
        if (!online) {
            Text(
                translate("net.offline"),
                Modifier.align(Alignment.BottomCenter).padding(contentPadding).padding(8.dp)
                    .background(appColors().surface, CircleShape).padding(horizontal = 12.dp, vertical = 4.dp),
                color = appColors().textSecondary, fontSize = 12.sp,
            )
        }
        roadData?.attribution?.let { attribution ->
            Text(
                attribution,
                Modifier.align(Alignment.BottomStart).padding(contentPadding).padding(4.dp),
                color = appColors().textMuted, fontSize = 10.sp,
            )
        }
    }
}
