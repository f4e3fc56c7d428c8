package app.trip

/** The trip screens' helpers under the name app/driver and app/safety import: trip.TripScreens. */
typealias TripScreens = trip.TripScreens
