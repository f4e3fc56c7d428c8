package screens

/** The trip screens' helpers under the name app/sync imports: trip.TripScreens. */
typealias TripScreens = trip.TripScreens
