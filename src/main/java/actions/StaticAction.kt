package actions

/** Static lambdas of the app (index 11 starts the bootstrap again): app.actions.ValueSupplier. */
typealias StaticAction = app.actions.ValueSupplier
