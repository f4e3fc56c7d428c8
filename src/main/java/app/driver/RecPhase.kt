package app.driver

/**
 * Written from its callers: the phase of a recording (RecState.phase). RecState names it RecPhase,
 * the Kotlin recording code CaptureStatus; one enum serves both.
 */
// The order is the one TraversalBase.RecordingBanner reads by ordinal: 1 starting (SUBMITTED), 2 waiting, 4 finishing.
enum class RecPhase { IDLE, SUBMITTED, WAITING, RECORDING, FINISHING, DONE }

typealias CaptureStatus = RecPhase
