package app.session

/** The session's server events under the names the driver's collectors read them by (notices). */
val LiveSession.flowAdapter: FlowView get() = notices

/** The same events, as TripCompletedHandler reads the trip's commands from them. */
val LiveSession.commands: FlowView get() = notices
