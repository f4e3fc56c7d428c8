package app.offer.ui

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.RingSound

/**
 * The app's short alert tones: one shared [ToneGenerator] on the notification stream, which the
 * alert and ring code stop again through [toneGenerator] (WakeLockHelper.stopAlert, RingPlayer).
 * Written from its callers: [play] sounds a ToneGenerator tone type, [playRing] one ring of a
 * [RingSound] with its vibration.
 */
object ToneController {
    /** The generator of the tone in progress; null until the first tone. */
    @JvmField
    var toneGenerator: ToneGenerator? = null

    /** Plays the ToneGenerator tone [toneType] for [durationMs] on the notification stream. */
    @JvmStatic
    @JvmOverloads
    fun play(context: Context, toneType: Int, durationMs: Int = 400) {
        val generator = toneGenerator ?: ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).also { toneGenerator = it }
        generator.startTone(toneType, durationMs)
    }

    /** One ring of [sound]: its tone, and its vibration pattern once. */
    @JvmStatic
    fun playRing(context: Context, sound: RingSound) {
        play(context, sound.toneType, 1000)
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        vibrator?.vibrate(VibrationEffect.createWaveform(sound.pattern, -1))
    }

    /** The int a counter state holds (the sound settings re-read their preferences when it changes). */
    @JvmStatic
    fun readInt(state: State<*>): Int = (state.value as Number).toInt()

    /** readInt under the name ScreenBlock calls it by. */
    @JvmStatic
    fun intValueOf(state: State<*>): Int = readInt(state)

    /**
     * A settings row: [title] over [subtitle], and a switch showing [checked] that hands the new
     * value to [onCheckedChange] (the screen-on and battery-saver settings).
     */
    @JvmStatic
    @Composable
    fun SettingsSwitchRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
        }
    }

    /** The settings switch row under the name the sound settings call it by (SettingsSwitchRow draws it). */
    @JvmStatic
    @Composable
    fun play(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) =
        SettingsSwitchRow(title, subtitle, checked, onCheckedChange)

    /** The menu's last line (MainScreen): the app's version, its package's versionName, in small muted text. */
    @JvmStatic
    @Composable
    fun Footer(modifier: Modifier?) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        Text(version, modifier ?: Modifier, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /**
     * The screen PanelWrapper's kind 2 draws again (no caller in the first commit draws it first):
     * [info]'s "title" over its "body", closed with [onClose].
     */
    @JvmStatic
    @Composable
    fun toneScreen(info: kotlinx.serialization.json.JsonObject, onClose: () -> Any?) {
        app.map.AppScreen(json.values.getString(info, "title") ?: "", { onClose() }) {
            json.values.getString(info, "body")?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
        }
    }
    /**
     * The two ToneController screens SupportScreens' menu routes named in the first commit (the
     * licenses and the settings page, each with its way back), under the names ScreenWrapper's
     * kinds 7 and 8 redraw them by.
     */
    @JvmStatic
    fun startTone(onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.safety.LicensesScreen(n3.a_2.of(onBack), composer, changed)

    @JvmStatic
    fun stopTone(onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.safety.SettingsScreen(n3.a_2.of(onBack), composer, changed)
}
