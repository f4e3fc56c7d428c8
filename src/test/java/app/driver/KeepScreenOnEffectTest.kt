package app.driver

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** KeepScreenOnEffect run as a real DisposableEffect: the screen stays on while it is composed. */
@RunWith(RobolectricTestRunner::class)
class KeepScreenOnEffectTest {
    @Test
    fun screenStaysOnOnlyWhileTheEffectIsComposed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = View(activity)
        var shown by mutableStateOf(true)
        activity.setContent {
            if (shown) {
                K.d_2.d(Unit, KeepScreenOnEffect(view, 1), K.p_2.of(currentComposer))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.keepScreenOn)

        shown = false
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.keepScreenOn)
    }
}
