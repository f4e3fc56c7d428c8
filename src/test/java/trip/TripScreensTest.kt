package trip

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The trip screens' plain helpers: battery saver and expiry times. */
@RunWith(RobolectricTestRunner::class)
class TripScreensTest {
    @Test
    fun batterySaverFollowsThePowerManager() {
        val context: Context = RuntimeEnvironment.getApplication()
        val power = context.getSystemService(PowerManager::class.java)
        assertFalse(TripScreens.isBatterySaverActive(context))
        shadowOf(power).setIsPowerSaveMode(true)
        assertTrue(TripScreens.isBatterySaverActive(context))
    }

    @Test
    fun anExpiryIsSetFromNow() {
        val until = mutableStateOf<Any?>(0L)
        val before = System.currentTimeMillis()
        TripScreens.postponeFromNow(until, 1500L)
        val at = until.value as Long
        assertTrue(at >= before + 1500L && at <= System.currentTimeMillis() + 1500L)
    }
}
