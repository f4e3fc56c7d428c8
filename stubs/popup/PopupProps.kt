// popup.PopupProps is a readable name of androidx.compose.ui.window.DialogProperties, the properties of the window hosted by popup.PopupLayout: the real class.
package popup

typealias PopupProps = androidx.compose.ui.window.DialogProperties
