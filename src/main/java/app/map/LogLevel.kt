package app.map

/**
 * How serious a status line is. Java callers name it LogLevel, the components in ComponentsKt.kt
 * StatusType; both are this one enum.
 */
enum class LogLevel { INFO, OK, WARN, BAD }

typealias StatusType = LogLevel
