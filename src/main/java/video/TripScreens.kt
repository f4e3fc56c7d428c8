package video

import android.widget.VideoView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.auth.AppController
import app.i18n.LocaleFormatter
import app.map.AudioToggleAction
import app.map.MultiActionLambda

/**
 * The trip screens' video player, under the name the popup dialog imports (trip.TripScreens holds
 * the other helpers).
 */
object TripScreens {
    /**
     * A muted, looping video of [url] (resolved against the API host, fetched with the session's
     * token): MultiActionLambda kind 5 builds the VideoView, and its prepared listener keeps the
     * player in a state of this composition. Under it, trip.TripScreens.VideoSoundToggle says whether the sound is on;
     * its click (AudioToggleAction kind 1) flips the muted flag and the player's volume.
     */
    @JvmStatic
    @Composable
    fun videoPlayer(url: String, modifier: Modifier) {
        val controller = checkNotNull(AppController.instance) { "Core.init was not called" }
        val player = remember { K.d_2.L(null, K.U_2.i) }
        val muted = remember { K.d_2.L(true, K.U_2.i) }
        Column {
            AndroidView(
                factory = { context -> MultiActionLambda(controller, url, player, 5).g(context) as VideoView },
                modifier = W.o_2.unwrap(modifier),
            )
            val label = LocaleFormatter.translate(if (muted.value == true) "popup.video.muted" else "popup.video.sound")
            trip.TripScreens.VideoSoundToggle(label, Modifier.clickable { AudioToggleAction(muted, player, 1).a() })
        }
    }
}
