package app.stream

/**
 * What [peerJoinsInterruptCollector] reads of the element it runs for: [busy] (the element has
 * focus, so its pointers are watched in the Initial pass) and [enabled], asked once the pointer has
 * moved past the touch slop, which decides whether the gesture is claimed.
 */
class ScopePeerJoinMap(
    @JvmField var busy: Boolean,
    val enabled: () -> Boolean,
)
