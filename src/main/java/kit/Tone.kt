package kit

/** app.map.LogLevel (StatusType) under the name AppComposables imports. */
typealias Tone = app.map.LogLevel
