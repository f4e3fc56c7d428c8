package app.driver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs the three refresh tasks in parallel and publishes their results together.
 */
internal class LayerLoadCoordinator(private val stage: DriverStatusManager, private val scope: CoroutineScope) {
    suspend operator fun invoke() {
        // All three tasks start before any await, so they overlap.
        val layer = scope.async { StatusRefreshTask(stage).invoke() }
        val lists = scope.async { StageTaskOne(stage).invoke() }
        val surge = scope.async { TripRefreshTask(stage).invoke() }
        // If any await throws, surgeState keeps its previous value.
        stage.surgeState.value = ThreeSurfaces(layer.await(), lists.await(), surge.await())
    }
}

/** DriverStatusManager launches this under the class's name, in the scope of its launch. */
internal suspend fun LayerLoadCoordinator(stage: DriverStatusManager) = kotlinx.coroutines.coroutineScope { LayerLoadCoordinator(stage, this).invoke() }
