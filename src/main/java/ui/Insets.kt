// ui.Insets: four pixel insets (left, top, right, bottom), as the full-screen popup pads its content.
package ui

data class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int)
