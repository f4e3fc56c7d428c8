// app.auth.AppController under another readable name (Core.instance is its companion's instance; Core.init its set-up).
package app.core

typealias Core = app.auth.AppController
