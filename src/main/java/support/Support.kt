package support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Copies [stream] into [file]; false when an IOException stops it. */
fun copyToFile(file: File, stream: InputStream): Boolean = try {
    file.outputStream().use { stream.copyTo(it) }
    true
} catch (e: IOException) {
    false
}

/** Modifier.verticalScroll(state) */
fun scrollable(modifier: Modifier, state: ScrollState): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).verticalScroll(state))
