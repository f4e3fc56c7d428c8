/*
 * Runs a DriverRequest with task index 3 through stage.runSafely.
 */
package app.driver

internal class StageTaskOne(private val stage: DriverStatusManager) {
    suspend operator fun invoke() = stage.runSafely(DriverRequest(stage, null, taskIndex = 3))
}
