// Names OfferUiUtils imports from `components` for classes of this app that stand under other names: one class serves each.
package components

/** Lambdas over one captured string (kind 3 formats money in that currency, kind 4 the offer screen's semantics): app.map.TitleSemantics. */
typealias CapturedStringLambda = app.map.TitleSemantics

/** Fixed lambdas chosen by kind (kind 10: a polite live region): app.driver.MiscLambdas. */
typealias ConstantLambda = app.driver.MiscLambdas

/** Lambdas over a long state (kind 1 announces the offer's remaining seconds): app.map.RemainingSecondsLambda. */
typealias LongStateLambda = app.map.RemainingSecondsLambda

/** Restart lambdas chosen by kind (kind 4: the QR camera view): app.map.DispatchAction. */
typealias RestartLambda = app.map.DispatchAction
