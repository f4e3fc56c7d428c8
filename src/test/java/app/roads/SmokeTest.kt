package app.roads

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun runs() {
        assertEquals(LngLat(1.0, 2.0), LngLat(1.0, 2.0))
        val ctx = android.app.Application::class.java
        assertEquals("Driver", org.robolectric.RuntimeEnvironment.getApplication().getString(app.quadevio.driver.R.string.app_name))
    }
}
