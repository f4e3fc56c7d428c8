// core.Core: app.auth.AppController under the name CallSession, OfferUiUtils, AppComposables and TraversalBase import (one class serves: app.core.Core's).
package core

typealias Core = app.core.Core
