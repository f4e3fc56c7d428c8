package app

/** The app's controller under the name app/sync gives it: app.auth.AppController. */
typealias AppContainer = app.auth.AppController
