package app.map

import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.testing.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared slot content runs inside a real Row (its scope is Compose's own RowScope) and adds nothing to it. */
@RunWith(RobolectricTestRunner::class)
class SlotContentTest {
    @Test
    fun defaultSlotContentAddsNothingToARealRow() {
        var size: IntSize? = null
        val host = ComposeHost {
            Box {
                Row(Modifier.onSizeChanged { size = it }) {
                    ContentHolder.defaultContent.invoke(this, currentComposer, 0)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IntSize.Zero, size)
        host.close()
    }
}
