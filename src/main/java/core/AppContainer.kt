package core

/** The app's controller under the name the trip actions import: app.auth.AppController. */
typealias AppContainer = app.auth.AppController
