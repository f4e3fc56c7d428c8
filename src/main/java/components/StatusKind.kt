package components

/** app.map.LogLevel (StatusType) under the name OfferUiUtils imports. */
typealias StatusKind = app.map.LogLevel
