package app.map

import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.testing.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The compiled SecureContent composes through the real Compose runtime (K.p_2 over the real composer). */
@RunWith(RobolectricTestRunner::class)
class SecureContentTest {
    @Test
    fun windowStaysSecureWhileAnySecureContentIsComposed() {
        var second by mutableStateOf(true)
        var firstSecure by mutableStateOf(true)
        val host = ComposeHost {
            WindowUtils.SecureContent(0, 0, K.p_2.of(currentComposer), firstSecure)
            if (second) {
                WindowUtils.SecureContent(0, 1, K.p_2.of(currentComposer), false)
            }
        }
        val window = host.activity.window
        fun secure() = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        assertTrue(secure())
        assertEquals(2, WindowUtils.secureWindowCounts[window])

        second = false
        host.settle()
        assertEquals(1, WindowUtils.secureWindowCounts[window])
        assertTrue(secure())

        firstSecure = false
        host.settle()
        assertEquals(null, WindowUtils.secureWindowCounts[window])
        assertEquals(false, secure())
        host.close()
    }
}
