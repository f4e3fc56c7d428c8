// ui.Tone: app.map.LogLevel (StatusType: INFO, OK, WARN, BAD), the kind of a status message, under the name TraversalBase uses.
package ui

typealias Tone = app.map.LogLevel
