// systembar.SessionState: androidx.activity's SystemBarStyle (the status/navigation bar style that edge-to-edge set-up takes).
package systembar

typealias SessionState = androidx.activity.SystemBarStyle
