package session

/** The signed-in session (its tokens) under app/sync's name: app.api.ClientSession. */
typealias Session = app.api.ClientSession
