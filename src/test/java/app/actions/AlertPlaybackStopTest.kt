package app.actions

import android.media.AudioManager
import android.media.MediaPlayer
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlertPlaybackStopTest {
    @Test
    fun aPlayerErrorReleasesThePlayerAndGivesUpFocusOnce() {
        val app = RuntimeEnvironment.getApplication()
        val audio = app.getSystemService(AudioManager::class.java)!!
        val request = NotificationHelper.newFocusRequestBuilder().build()
        // A player that never started: its stop throws, and release must still run.
        WakeLockHelper.mediaPlayer = MediaPlayer()
        WakeLockHelper.focusRequest = request

        assertTrue(MediaErrorListener(app).onError(WakeLockHelper.mediaPlayer, 1, 0))
        assertNull(WakeLockHelper.mediaPlayer)
        assertNull(WakeLockHelper.focusRequest)
        assertSame(request, shadowOf(audio).lastAbandonedAudioFocusRequest)
    }
}
