// The app's map view (MapView; Java: MapAttribution.drawAttribution), its round buttons (MapButton; Java: MapAttribution.showLicenseItem) and marker anchors, written from their callers (CityMap in app/trip/map/MapHelpers.kt, FlaggedContentLambda, MapControls, MapOverlayRenderer, the map's Java lambdas); the map's own classes do its parts (road tiles, labels, gestures, buttons), Compose foundation / ui draw it.
package app.map

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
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
import app.traffic.points
import app.traffic.RoutePolyline
import graphics.PathBuilder
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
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

/**
 * Street names along the named roads of the tiles in view (FloatRectLambda, SemanticsHandler kind 5),
 * in screen points: major roads first, then the longer run (RankedItem, ChainedComparator kind 0),
 * each name once, a run long enough for its text, no two boxes (Bands) overlapping, at most 24. Runs
 * read left to right.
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
    val inView = FloatRectLambda(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    val namedRoads = SemanticsHandler(5)
    @Suppress("UNCHECKED_CAST")
    for (road in grid.asSequence().filter { inView.g(it) as Boolean }.flatMap { namedRoads.invoke(it) as Sequence<RoadSegment> }) {
        val name = road.name
        var points = road.xs.indices.map { camera.toScreen(road.xs[it], road.ys[it]) }
        if (points.none { it.x in 0f..width.toFloat() && it.y in 0f..height.toFloat() }) continue
        if (points.first().x > points.last().x) points = points.reversed()
        var length = 0f
        for (i in 1 until points.size) length += (points[i] - points[i - 1]).getDistance()
        if (length < paint.measureText(name) + 16f) continue
        candidates.add(RankedItem(n0.c_2.b0(road.roadClass), TextPath(name, points, length)))
    }
    candidates.sortWith(ChainedComparator(MarkerOrder(0), 0))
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
 * Drags pan and pinches zoom (ObserverLauncher), a double tap zooms in (SemanticsCollector), a tap
 * near a marker calls [onMarkerClick]. With [online] false the map says it is offline.
 * [showControls] adds the day/night, zoom and fit buttons (MapControls kind 0); the info button
 * calls [onInfoClick]. The roads' attribution shows for 5 s, or until the map is first pressed. The
 * [overlays] that are MapZones are drawn as zones. MapOverlayRenderer draws. A tap also gives
 * [onMapClick] the tapped point (SizeChangeLambda's tap: through the camera).
 */
@Composable
@Suppress("UNCHECKED_CAST")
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
    // The look as MapControls' day/night button reads it: true at night.
    val dayMode = K.d_2.v(AppState.darkModeState, currentComposer)
    val night = dayMode.value == true
    // The measured size, kept as the boxed IntSize that SizeChangeLambda writes.
    val sizeState = remember { K.d_2.L(null, K.U_2.i) }
    val onSize = remember(mapState) { SizeChangeLambda(mapState, sizeState) }
    val density = LocalDensity.current.density
    val currentMarkers = rememberUpdatedState(markers)
    val currentOnMarkerClick = rememberUpdatedState(onMarkerClick)
    val currentOnMapClick = rememberUpdatedState(onMapClick)
    // The map's tap (SemanticsCollector's, SizeChangeLambda kind 1) hands this the tapped point: to onMapClick, and
    // to onMarkerClick the nearest marker within 32 dp of it.
    val tapState = remember(mapState, density) {
        K.d_2.L(n3.c_2.of { point: Any? ->
            val at = point as LngLat
            currentOnMapClick.value?.invoke(at)
            val tap = mapState.toScreen(MapProjection.longitudeToX(at.lng), MapProjection.latitudeToMercatorY(at.lat))
            currentOnMarkerClick.value?.let { click ->
                currentMarkers.value.map { marker ->
                    marker to (mapState.toScreen(
                        MapProjection.longitudeToX(marker.position.lng), MapProjection.latitudeToMercatorY(marker.position.lat),
                    ) - tap).getDistance()
                }.filter { it.second <= 32f * density }.minByOrNull { it.second }?.let { click(it.first) }
            }
        }, K.U_2.i)
    }
    // The roads' attribution: shown for 5 s once they come (FlagResetJob), cleared by the first press (StateCollector).
    val attributionShown = remember { mutableStateOf(false) }
    LaunchedEffect(roadData) { FlagResetJob(roadData, attributionShown) }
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
    // The roads, in tiles of 1024 projection units: one StreetSegment per tile, nearest first (MapStateCollector).
    val grid = remember(roadData, projection) { K.d_2.L(emptyList<StreetSegment>(), K.U_2.i) }
    LaunchedEffect(roadData, projection) {
        if (roadData != null) MapStateCollector(roadData, projection, mapState).run(grid)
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
            layoutLabels(grid.value as List<StreetSegment>, mapState, projection, textPaint)
        }
    }

    Box(modifier.clipToBounds()) {
        Canvas(
            Modifier
                .fillMaxSize()
                .onSizeChanged { onSize.g(Q0.j_2.of(it)) }
                .pointerInput(mapState) { ObserverLauncher(mapState).run(this) }
                .pointerInput(mapState) { SemanticsCollector(mapState, tapState as MutableState<Boolean>).run(this) }
                .pointerInput(Unit) { StateCollector(attributionShown).run(this) }
                .semantics(properties = SemanticsHandler(6) as SemanticsPropertyReceiver.() -> Unit),
            onDraw = MapOverlayRenderer(
                theme, mapState, projection, labels, markers, poses, clockHolder.clock, grid as MutableState<List<StreetSegment>>, textPaint,
                haloPaint, zones, polylines, zonePaths, routePaths, palette, icons, context,
            ),
        )
        Column(
            Modifier.align(Alignment.TopEnd).padding(contentPadding).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showControls) {
                // The day/night switch (the new look goes to the theme listener), zoom and fit buttons.
                MapControls(dayMode, mapState, fitBounds).f(K.p_2.of(currentComposer), 0)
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
        roadData?.attribution?.takeIf { attributionShown.value }?.let { attribution ->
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
     * and builds a StreetSegment for each (SeriesBoundsCollector): [onResult] gets the tiles in view
     * as soon as they are built, then all of them. Nothing happens without road data, projection or
     * camera.
     */
    @JvmStatic
    suspend fun loadLabelGroups(roadData: RoadData?, writer: PolylineWriter?, camera: MapCamera?, onResult: ((Any?) -> Any?)?) {
        if (roadData == null || writer == null || camera == null) return
        val scope = CoroutineScope(coroutineContext)
        val grouped = z3.onScope<Triple<Any?, Any?, Any?>>(TileGrouper(roadData, writer, camera, null)).invoke(scope)
        @Suppress("UNCHECKED_CAST")
        val tiles = grouped.first as HashMap<Long, List<RoadSegment>>
        @Suppress("UNCHECKED_CAST")
        val keys = grouped.second as List<Long>
        val visible = grouped.third as Int
        suspend fun build(part: List<Long>) = z3.onScope<List<StreetSegment>>(SeriesBoundsCollector(part, tiles, writer, null)).invoke(scope)
        val built = ArrayList<StreetSegment>(keys.size)
        val first = if (visible in 1 until keys.size) visible else 0
        if (first > 0) {
            built.addAll(build(keys.subList(0, first)))
            onResult?.invoke(ArrayList(built))
            yield()
        }
        built.addAll(build(keys.subList(first, keys.size)))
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
