// The session states the UI files import from core.*, each one of the app's own classes: app.auth.SessionState and its subclasses.
package core

/** What the controller's session flow holds. */
typealias AppState = app.auth.SessionState

/** Nothing loaded yet. */
typealias Loading = app.auth.EmptyState

/** The bootstrap failed while a session was kept (its error). */
typealias Failed = app.auth.ErrorState

/** No signed-in driver: the anonymous bootstrap (its info). */
typealias SignedOut = app.auth.ReadyState

/** A signed-in driver with the bootstrap (its data). */
typealias Ready = app.auth.LoadedState
