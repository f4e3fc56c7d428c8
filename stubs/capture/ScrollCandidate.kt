// capture.ScrollCandidate stands for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (internal): a scrollable node, its depth, its rounded bounds and its coordinates; the Java's app.compat.AppType is that class.
package capture

typealias ScrollCandidate = app.compat.AppType
