// Names OfferUiUtils imports from `screens` for classes of this app that stand under other names: one class serves each.
package screens

/** Camera-permission result: kind 1 stores granted and its opposite, denied (app.safety.StateUpdateCallback). */
typealias PermissionResult = app.safety.StateUpdateCallback

/** Asks for the camera permission once when it is missing (app.safety.CameraPermissionCoroutine). */
typealias PermissionRequestEffect = app.safety.CameraPermissionCoroutine

/** Runs the action when RECORD_AUDIO is granted, else requests it (app.safety.PermissionFlowAction, branch 0). */
typealias PermissionGatedRunner = app.safety.PermissionFlowAction

/** The permission result: runs the action on true, reports a denied mic on false (app.safety.ActionRunner, kind 1). */
typealias LauncherResultHandler = app.safety.ActionRunner

/** Starts the call manager's expiry wait once for the app's controller (app.safety.CoreInitCoroutine). */
typealias CoreCallEffect = app.safety.CoreInitCoroutine

/** Shows the call's error once and clears it (app.safety.MicErrorCoroutine). */
typealias CallIdEffect = app.safety.MicErrorCoroutine

/** Calls the given phone number (app.safety.MiscAction in src/app/safety, kind 0). */
typealias PhoneCallAction = app.safety.MiscAction

/** The call card's action buttons (app.safety.ScreenBlock, kind 0). */
typealias CallActionsContent = app.safety.ScreenBlock

/** The traffic level label's restart lambda (app.safety.ScheduledAction, kinds 6 and 7). */
typealias TrafficRestart = app.safety.ScheduledAction

/** The camera scanner behind the QR view (app.safety.CameraController, a CameraScanner). */
typealias QrScannerController = app.safety.CameraController

/** The QR view's dispose handle (kind 0) and preview view factory (kind 1) (app.safety.SurfaceViewFactory). */
typealias ControllerLambda = app.safety.SurfaceViewFactory

/** The scanner's result callback (kind 18 hands the result to the latest onResult): app.safety.ScanListener. */
typealias StateCallback = app.safety.ScanListener

/** The scanner's error callback (kind 13 runs the latest onError): app.safety.ScanSettings. */
typealias StateAction = app.safety.ScanSettings
