package components

/** app.map.ButtonStyle under the name OfferUiUtils imports. */
typealias ButtonVariant = app.map.ButtonStyle
