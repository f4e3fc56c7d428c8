// app.offer.ui.NodeProperties stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (a readable twin; the typealias is the real interface).
package app.offer.ui

typealias NodeProperties = androidx.compose.ui.semantics.SemanticsPropertyReceiver
