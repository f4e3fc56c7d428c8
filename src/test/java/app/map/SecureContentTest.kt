package app.map

import android.os.Looper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The compiled SecureContent composes through the real Compose runtime (K.p_2 over the real composer). */
@RunWith(RobolectricTestRunner::class)
class SecureContentTest {
    private fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun windowStaysSecureWhileAnySecureContentIsComposed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var second by mutableStateOf(true)
        var firstSecure by mutableStateOf(true)
        activity.setContent {
            WindowUtils.SecureContent(0, 0, K.p_2.of(currentComposer), firstSecure)
            if (second) {
                WindowUtils.SecureContent(0, 1, K.p_2.of(currentComposer), false)
            }
        }
        settle()
        val window = activity.window
        fun secure() = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        assertTrue(secure())
        assertEquals(2, WindowUtils.secureWindowCounts[window])

        second = false
        settle()
        assertEquals(1, WindowUtils.secureWindowCounts[window])
        assertTrue(secure())

        firstSecure = false
        settle()
        assertEquals(null, WindowUtils.secureWindowCounts[window])
        assertEquals(false, secure())
    }
}
