// recorder.Recorder and recorder.RecorderPhase: app.driver's RecordingController and RecPhase under the names the recording composables use.
package recorder

typealias Recorder = app.driver.RecordingController

typealias RecorderPhase = app.driver.RecPhase
