/*
 * Wraps the session snapshot in a ResultMapper with index 4 and passes it, together with the road
 * data, writer and camera, to MapAttribution.loadLabelGroups.
 */
package app.map

import app.actions.ResultMapper
import app.roads.RoadData

class MapStateCollector(
    private val roadData: RoadData,
    private val writer: PolylineWriter,
    private val camera: MapCamera,
) {
    suspend fun run(sessionState: SessionSnapshot) {
        val loadSection = ResultMapper(sessionState, 4)
        MapAttribution.loadLabelGroups(roadData, writer, camera, loadSection)
    }
}
