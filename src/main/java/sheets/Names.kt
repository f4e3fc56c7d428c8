package sheets

// The sheets.* names app/ui imports that are the app's own classes under another name.

/** The credit screen's body (balances, credit status, the earnings action and the ledger). */
typealias CreditContent = app.driver.CreditScreen

/** The documents screen's body (index 1: the document list). */
typealias DocumentsContent = app.driver.DocsScreenContent

/** The vehicle screen's body (the vehicles to choose from). */
typealias VehicleContent = app.driver.VehicleCardContent

/** Zero-argument setters of a state (index 9 writes false). */
typealias DismissAction = app.driver.StateSetterAction
