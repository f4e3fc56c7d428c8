package kit

/** A notice's tone: the app's LogLevel (INFO, OK, WARN, BAD). */
typealias Tone = app.map.LogLevel

/** A button's kind: the app's ButtonStyle (PRIMARY, SECONDARY, DANGER, GHOST, SOS). */
typealias ButtonKind = app.map.ButtonStyle
