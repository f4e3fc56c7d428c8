package kit

/** CashOutSheet's restart lambda: the first commit's class of it, app.map.ViewHostLambda (its kind-1 constructor, CreditAmountDialog). */
typealias CashOutRestart = app.map.ViewHostLambda
