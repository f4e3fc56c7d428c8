package notifications

/** The kinds of alert (trip, offer, chat) under app/sync's name: app.actions.SoundKind. */
typealias NotificationCategory = app.actions.SoundKind
