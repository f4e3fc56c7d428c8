package app.driver

import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.testing.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** KeepScreenOnEffect run as a real DisposableEffect: the screen stays on while it is composed. */
@RunWith(RobolectricTestRunner::class)
class KeepScreenOnEffectTest {
    @Test
    fun screenStaysOnOnlyWhileTheEffectIsComposed() {
        val view = View(RuntimeEnvironment.getApplication())
        var shown by mutableStateOf(true)
        val host = ComposeHost {
            if (shown) {
                K.d_2.d(Unit, KeepScreenOnEffect(view, 1), K.p_2.of(currentComposer))
            }
        }
        assertTrue(view.keepScreenOn)

        shown = false
        host.settle()
        assertFalse(view.keepScreenOn)
        host.close()
    }
}
