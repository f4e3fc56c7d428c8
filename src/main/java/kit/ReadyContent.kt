package kit

/** The signed-in content of the ready shell (kind 1: the ready screen of a LoadedState). */
typealias ReadyContent = app.map.TextContent
