package app.actions

/**
 * The phases of a call, as CallManager sets them: IDLE, then OUTGOING (this side calls) or INCOMING
 * (ringing here), CONNECTING, ACTIVE, and ENDED until the reset puts it back to IDLE. The call card
 * picks its label by this order (1 calling, 2 incoming, 3 connecting, 4 active).
 */
enum class CallStatus {
    IDLE,
    OUTGOING,
    INCOMING,
    CONNECTING,
    ACTIVE,
    ENDED,
}
