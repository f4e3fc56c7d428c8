package app.driver

/**
 * Written from its callers: the phase of a recording (RecState.phase). RecState names it RecPhase,
 * the Kotlin recording code CaptureStatus; one enum serves both.
 */
enum class RecPhase { IDLE, WAITING, RECORDING, SUBMITTED, FINISHING, DONE }

typealias CaptureStatus = RecPhase
