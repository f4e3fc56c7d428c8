package kit

/** app.map.ButtonStyle under the name AppComposables imports. */
typealias ButtonKind = app.map.ButtonStyle
