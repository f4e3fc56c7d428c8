// net.ConnectionState is the realtime session's state, app.session.ConnectionState.
package net

typealias ConnectionState = app.session.ConnectionState
