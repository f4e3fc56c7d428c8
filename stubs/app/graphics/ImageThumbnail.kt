// androidx.compose.ui.graphics.AndroidImageBitmap under app.graphics' name: graphics.ImageThumbnail (a d0.h_2).
package app.graphics

typealias ImageThumbnail = graphics.ImageThumbnail
