package app.auth

/**
 * How a run of the app was started, as the start-up trace records it with its map-ready timing
 * (ActionRunner kind 1 reads [source]). Written from that caller; "launcher" until whatever started
 * the run (a push, a link) says otherwise.
 */
class StartupInfo {
    @JvmField
    @Volatile
    var source: String = "launcher"
}
