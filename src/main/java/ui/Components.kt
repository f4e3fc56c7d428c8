// ui.Components: the app's composables (app.map.ComponentsKt) under the names the recording composables call; each hands on to ComponentsKt.
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.map.AppButton
import app.map.AppIcon as KitIcon
import app.map.AppDialog as KitDialog
import app.map.ButtonStyle
import app.map.ErrorBanner
import app.map.Large
import app.map.MenuRow
import app.map.Small
import app.map.StatusMessage as KitStatus

object Components {
    val ScreenPadding: Dp = Large
    val Spacing: Dp = Small

    /** A dialog with an icon above its content (ComponentsKt's AppDialog, no action row). */
    @Composable
    fun AppDialog(title: String, onDismiss: (() -> Unit)?, content: @Composable () -> Unit, icon: @Composable () -> Unit) {
        KitDialog(title, onDismiss, null) {
            Column {
                icon()
                content()
            }
        }
    }

    @Composable
    fun StatusMessage(text: String, tone: Tone) = KitStatus(text, tone)

    @Composable
    fun ErrorMessage(error: Throwable?, modifier: androidx.compose.ui.Modifier?) = ErrorBanner(error, modifier)

    @Composable
    fun AppIcon(name: String, contentDescription: String?, size: Int, tint: Color) = KitIcon(name, contentDescription, size.dp, tint)

    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit) = AppButton(text, onClick, kind = ButtonStyle.PRIMARY)

    /** A tappable row with an icon, a title and a subtitle (ComponentsKt's MenuRow). */
    @Composable
    fun OptionCard(icon: String, title: String, onClick: () -> Unit, subtitle: String?) = MenuRow(icon, title, onClick, subtitle)
}
