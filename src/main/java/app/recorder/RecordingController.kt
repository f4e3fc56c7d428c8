// app.recorder.RecordingController: app.driver.RecordingController under the name CommandCollector imports (one class serves).
package app.recorder

typealias RecordingController = app.driver.RecordingController
