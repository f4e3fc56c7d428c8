// The app's map view (MapView; Java: MapAttribution.drawAttribution), its round buttons (MapButton; Java: MapAttribution.showLicenseItem) and marker anchors, written from their callers (CityMap in app/trip/map/MapHelpers.kt, FlaggedContentLambda, MapControls, MapOverlayRenderer, the map's Java lambdas); Compose foundation / ui draw it.
package app.map

import android.graphics.Paint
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
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.translate
import app.roads.Bounds
import app.roads.LngLat
import app.roads.RoadData
import app.roads.RoadSegment
import app.roads.PoseTracker
import app.traffic.MapMarker
import app.traffic.MapZone
import app.traffic.RoutePolyline
import graphics.PathBuilder
import kotlin.coroutines.coroutineContext
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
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

/** A path through the points (LngLat) in projection units; null with fewer than two points. */
private fun pathOf(points: List<*>, projection: Projection): Path? {
    if (points.size < 2) return null
    val xs = DoubleArray(points.size) { MapProjection.longitudeToX((points[it] as LngLat).lng) }
    val ys = DoubleArray(points.size) { MapProjection.latitudeToMercatorY((points[it] as LngLat).lat) }
    return Path().also { projection.writePath(xs, ys, PathBuilder(it)) }
}

/** One tile of roads: each segment's path on its level's path, the bounds grown over its points. */
private fun streetSegmentOf(segments: List<RoadSegment>, projection: Projection): StreetSegment {
    val tile = StreetSegment()
    for (road in segments) {
        if (road.xs.isEmpty() || road.ys.size < road.xs.size) continue
        projection.writePath(road.xs, road.ys, tile.segments[roadLevel(road.roadClass)])
        for (i in road.xs.indices) {
            val x = ((road.xs[i] - projection.originX) * projection.scale).toFloat()
            val y = ((road.ys[i] - projection.originY) * projection.scale).toFloat()
            tile.minX = min(tile.minX, x)
            tile.maxX = max(tile.maxX, x)
            tile.minY = min(tile.minY, y)
            tile.maxY = max(tile.maxY, y)
        }
        // Named roads are the ones a label can be laid along.
        if (!road.name.isNullOrEmpty()) tile.pendingPoints.add(road)
    }
    return tile
}

/**
 * Street names along the named roads of the tiles in view, in screen points: major roads first
 * (RankedItem, MarkerOrder kind 0), each name once, a run long enough for its text, no two boxes
 * (Bands) overlapping, at most 24. Runs read left to right.
 */
private fun layoutLabels(grid: List<StreetSegment>, camera: MapCamera, projection: Projection, paint: Paint): List<PositionedLabel> {
    // The camera's state is read first, so a layout made before the first size still follows it.
    val view: Viewport = camera
    val zoomScale = 2.0.pow(view.zoom - 16.0)
    val width = camera.width
    val height = camera.height
    if (width <= 0 || height <= 0) return emptyList()
    // The view in projection units, as the renderer culls the road tiles.
    val left = (view.centerX - projection.originX) * projection.scale - width / 2.0 / zoomScale
    val top = (view.centerY - projection.originY) * projection.scale - height / 2.0 / zoomScale
    val right = left + width / zoomScale
    val bottom = top + height / zoomScale
    val candidates = ArrayList<RankedItem>()
    for (tile in grid) {
        if (!tile.intersects(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())) continue
        for (road in tile.pendingPoints) {
            val name = road.name ?: continue
            var points = road.xs.indices.map { camera.toScreen(road.xs[it], road.ys[it]) }
            if (points.none { it.x in 0f..width.toFloat() && it.y in 0f..height.toFloat() }) continue
            if (points.first().x > points.last().x) points = points.reversed()
            var length = 0f
            for (i in 1 until points.size) length += (points[i] - points[i - 1]).getDistance()
            if (length < paint.measureText(name) + 16f) continue
            candidates.add(RankedItem(roadLevel(road.roadClass), TextPath(name, points, length)))
        }
    }
    candidates.sortWith(MarkerOrder(0))
    val placed = ArrayList<Bands>()
    val names = HashSet<String>()
    val labels = ArrayList<PositionedLabel>()
    val pad = paint.textSize
    for (candidate in candidates) {
        val label = candidate.item
        if (!names.add(label.text)) continue
        val box = Bands(
            (label.points.minOf { it.x } - pad).toInt(), (label.points.minOf { it.y } - pad).toInt(),
            (label.points.maxOf { it.x } + pad).toInt(), (label.points.maxOf { it.y } + pad).toInt(),
        )
        if (placed.any { it.left < box.right && box.left < it.right && it.top < box.bottom && box.top < it.bottom }) continue
        placed.add(box)
        labels.add(label)
        if (labels.size == 24) break
    }
    return labels
}

/** Road classes by drawing level: 0 major roads, 1 links between them, 2 everything else. */
private fun roadLevel(roadClass: String): Int = when (roadClass) {
    "motorway", "trunk", "primary", "motorway_link", "trunk_link" -> 0
    "secondary", "tertiary", "primary_link", "secondary_link" -> 1
    else -> 2
}

/** A round map button showing an icon; [contentDescription] names it for accessibility. */
@Composable
fun MapButton(icon: String, contentDescription: String, onClick: () -> Any?) {
    Box(
        Modifier
            .size(40.dp)
            .shadow(2.dp, CircleShape)
            .clip(CircleShape)
            .background(appColors().surface)
            .clickable { onClick() }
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
 * map says it is offline. [showControls] adds the day/night, zoom and fit buttons; the info button
 * calls [onInfoClick]. The [overlays] that are MapZones are drawn as zones. MapOverlayRenderer draws.
 * A tap also gives [onMapClick] the tapped point (SizeChangeLambda's tap: through the camera).
 */
@Composable
fun MapView(
    mapState: MapState,
    roadData: RoadData?,
    polylines: List<RoutePolyline>,
    markers: List<MapMarker>,
    modifier: Modifier,
    overlays: List<Any>,
    online: Boolean,
    fitBounds: Bounds?,
    onMarkerClick: ((MapMarker) -> Any?)?,
    showControls: Boolean,
    contentPadding: PaddingValues,
    onInfoClick: () -> Any?,
    onMapClick: ((LngLat) -> Any?)? = null,
) {
    val night = AppState.darkModeState.collectAsState().value == true
    // The measured size, kept as the boxed IntSize that SizeChangeLambda writes.
    val sizeState = remember { K.i0_2(mutableStateOf<Any?>(null), structuralEqualityPolicy()) }
    val onSize = remember(mapState) { SizeChangeLambda(mapState, sizeState) }
    val onGesture = remember(mapState) { ZoomGestureLambda(mapState) }
    val tapState = remember { K.i0_2(mutableStateOf<Any?>(null), structuralEqualityPolicy()) }.apply { value = n3.c_2.of(onMapClick) }
    val onTap = remember(mapState) { SizeChangeLambda(tapState, mapState) }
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
            PolylineWriter(mapState.centerX.doubleValue, mapState.centerY.doubleValue)
        }
    }
    // The roads, in tiles of 1024 projection units: one StreetSegment per tile, nearest first.
    val grid = remember(roadData, projection) { mutableStateOf<List<StreetSegment>>(emptyList()) }
    LaunchedEffect(roadData, projection) {
        @Suppress("UNCHECKED_CAST")
        MapAttribution.loadLabelGroups(roadData, projection, mapState) { grid.value = it as List<StreetSegment> }
    }
    val routePaths = remember(polylines, projection) { polylines.map { line -> pathOf(line.points, projection) } }
    val zones = remember(overlays) { overlays.filterIsInstance<MapZone>() }
    val zonePaths = remember(zones, projection) {
        zones.map { zone -> pathOf(zone.points, projection)?.also { it.close() } }
    }
    // Vehicles glide to their new positions; the clock ticks while any is moving.
    val poses = remember { PoseTracker() }
    val clockHolder = remember { ClockHolder() }
    LaunchedEffect(markers) { VehiclePositionSync(markers, poses, true, clockHolder).run() }
    val context = LocalContext.current
    val density = LocalDensity.current.density
    val palette = if (night) ColorPalettes.darkPalette else ColorPalettes.lightPalette
    val theme = remember(palette, night) { ThemeColors(palette, null, night) }
    val textPaint = remember(density, theme) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11f * density; color = Color(theme.textSecondary.toULong()).toArgb() }
    }
    val haloPaint = remember(density, theme) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 11f * density; color = Color(theme.roadSurface).toArgb()
            style = Paint.Style.STROKE; strokeWidth = 3f * density
        }
    }
    val icons = remember { HashMap<String, ImageBitmap?>() }
    // The street names follow the camera: laid out again whenever it moves or the tiles change.
    val labels by remember(grid, projection, textPaint) {
        derivedStateOf {
            // The measured size (SizeChangeLambda writes it with the camera's) is read too.
            sizeState.value
            layoutLabels(grid.value, mapState, projection, textPaint)
        }
    }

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
                        onTap.g(c0.c_2.of(tap))
                        val click = currentOnMarkerClick ?: return@detectTapGestures
                        // The nearest marker within 32 dp of the tap is the one tapped.
                        var best: MapMarker? = null
                        var bestDistance = 32.dp.toPx()
                        for (marker in currentMarkers) {
                            val at = mapState.toScreen(
                                MapProjection.longitudeToX(marker.position.lng),
                                MapProjection.latitudeToMercatorY(marker.position.lat),
                            )
                            val distance = hypot(at.x - tap.x, at.y - tap.y)
                            if (distance <= bestDistance) {
                                best = marker
                                bestDistance = distance
                            }
                        }
                        best?.let(click)
                    }
                }
                .semantics { contentDescription = translate("map.label") },
            onDraw = MapOverlayRenderer(
                theme, mapState, projection, labels, markers, poses, clockHolder.clock, grid, textPaint,
                haloPaint, zones, polylines, zonePaths, routePaths, palette, icons, context,
            ),
        )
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

/** The map's functions under the names the Java callers (and MapStateCollector) give them. */
object MapAttribution {
    @JvmField val markerAnchors: Map<String, Pair<Float, Float>> = app.map.markerAnchors

    /**
     * Groups the roads into tiles of 1024 projection units (TileGrouper), nearest the camera first,
     * and builds a StreetSegment for each: [onResult] gets the tiles in view as soon as they are
     * built, then all of them. Nothing happens without road data, projection or camera.
     */
    @JvmStatic
    suspend fun loadLabelGroups(roadData: RoadData?, writer: PolylineWriter?, camera: MapCamera?, onResult: ((Any?) -> Any?)?) {
        if (roadData == null || writer == null || camera == null) return
        val grouped = z3.onScope<a3.p_2>(TileGrouper(roadData, writer, camera, null)).invoke(CoroutineScope(coroutineContext))
        @Suppress("UNCHECKED_CAST")
        val tiles = grouped.a as Map<Long, List<RoadSegment>>
        @Suppress("UNCHECKED_CAST")
        val keys = grouped.b as List<Long>
        val visible = grouped.c as Int
        val built = ArrayList<StreetSegment>(keys.size)
        for (key in keys) {
            built.add(streetSegmentOf(tiles[key].orEmpty(), writer))
            if (built.size == visible && visible < keys.size) {
                onResult?.invoke(ArrayList(built))
                yield()
            }
        }
        onResult?.invoke(built)
    }

    /** MapButton. */
    @JvmStatic @Composable
    fun showLicenseItem(icon: String, contentDescription: String, onClick: () -> Any?) = MapButton(icon, contentDescription, onClick)

    /** MapView. */
    @JvmStatic @Composable
    fun drawAttribution(
        mapState: MapState,
        roadData: RoadData?,
        polylines: List<RoutePolyline>,
        markers: List<MapMarker>,
        modifier: Modifier,
        overlays: List<Any>,
        online: Boolean,
        fitBounds: Bounds?,
        onMarkerClick: ((MapMarker) -> Any?)?,
        showControls: Boolean,
        contentPadding: PaddingValues,
        onInfoClick: () -> Any?,
    ) = MapView(
        mapState, roadData, polylines, markers, modifier, overlays, online, fitBounds, onMarkerClick, showControls,
        contentPadding, onInfoClick,
    )
}
