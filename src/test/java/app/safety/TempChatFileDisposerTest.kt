package app.safety

import android.content.Context
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TempChatFileDisposerTest {
    @Test
    fun disposeDeletesOnlyTheFileOfItsKind() {
        val context = RuntimeEnvironment.getApplication() as Context
        val dir = File(context.cacheDir, "chat").apply { mkdirs() }
        val video = File(dir, "clip.mp4").apply { writeText("v") }
        val photo = File(dir, "clip.jpg").apply { writeText("p") }
        TempChatFileDisposer(context, "clip", true).dispose()
        assertFalse(video.exists())
        assertTrue(photo.exists())
        TempChatFileDisposer(context, "clip", false).dispose()
        assertFalse(photo.exists())
    }
}
