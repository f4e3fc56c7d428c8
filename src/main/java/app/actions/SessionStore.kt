package app.actions

/** The app's encrypted preference store: [SecurePrefs]. */
public typealias SessionStore = SecurePrefs
