// call.IndexedAction: the app's fixed actions chosen by index (0 does nothing, 5 answers the incoming call), app.actions.ValueSupplier under the name OfferUiUtils imports.
package call

typealias IndexedAction = app.actions.ValueSupplier
