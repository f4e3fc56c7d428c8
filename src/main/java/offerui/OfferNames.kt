// Names OfferUiUtils imports from `offerui` for classes of this app that stand under other names: one class serves each.
package offerui

/** Semantics blocks chosen by kind (2: heading, 3: cleared semantics): app.driver.MiscLambdas. */
typealias SemanticsLambda = app.driver.MiscLambdas

/** The effect run once per offer id: posts the OFFER action for it (app.driver.NotifySuspend). */
typealias OfferSeenEffect = app.driver.NotifySuspend
