/*
 * Shared Compose building blocks for the app's screens: spacing constants, buttons, cards, form
 * fields, icons, dialogs, status banners and a screen scaffold, all coloured through appColors().
 * Most composables style and arrange Material 3 or foundation widgets and report taps back through
 * the lambdas they are given; apart from a few remembered values, the state they show comes in as
 * parameters. AppButton, MenuRow, StatusMessage and others draw their glyphs through AppIcon,
 * which turns a dashed icon name into a drawable resource. StatusType drives colours and icons
 * through statusColors, and ErrorBanner reaches StatusMessage through messageFor, which turns a
 * Throwable into translated text. rememberCallState joins a composition-bound coroutine scope to a
 * suspend action inside a CallState.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.map

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.api.ApiException
import app.core.Core
import app.i18n.I18n
import app.i18n.tr
import app.resources.DrawableIds

/**
 * Spacing scale shared by all layouts here: 4, 8, 12, 16 and 24 dp. Each getter gets an explicit
 * JVM name so Java callers see stable names.
 */
@get:JvmName("getXSmall")
val XSmall: Dp = 4.dp
@get:JvmName("getSmall")
val Small: Dp = 8.dp
@get:JvmName("getMedium")
val Medium: Dp = 12.dp
@get:JvmName("getLarge")
val Large: Dp = 16.dp
@get:JvmName("getXLarge")
val XLarge: Dp = 24.dp

@Composable
@JvmName("Avatar")
fun Avatar(name: String, imageUrl: String?, size: Dp, fullSize: Boolean = false) {
    // Core.instance must be set before any Avatar is composed; otherwise composition throws
    // IllegalStateException.
    val core = Core.instance ?: throw IllegalStateException("Core.init was not called")
    // Keyed on imageUrl, so the load restarts when the URL changes. Until it finishes, and
    // whenever the URL is null, image stays null and the initials are shown.
    val image by produceState<ImageBitmap?>(initialValue = null, imageUrl) {
        value = imageUrl?.let { core.loadImage(it, fullSize) }
    }
    // clip comes before background, so the soft accent fill and the cropped image are both round.
    Box(modifier = Modifier.size(size).clip(CircleShape).background(appColors().accentSoft), contentAlignment = (Alignment.Center)) {
        val bitmap = image
        if (bitmap != null) {
            Image(bitmap = bitmap, contentDescription = name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            // Up to two initials taken from the words of the name
            val text = name.split(" ").filter { word -> word.isNotBlank() }.take(2).joinToString(separator = "") { word -> word.first().toString() }.ifEmpty { "?" }
            // Font size scales with the circle. For a 40 dp avatar the initials are 40 / 2.6 ≈
            // 15.4 sp. The initials keep the case they have in the name, so "Ada Lovelace" gives
            // "AL", and a blank name gives "?".
            Text(text = text, color = appColors().onAccentSoft, fontSize = (size.value / 2.6f).sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun Chip(text: String, kind: StatusType?) {
    // The destructured pair is (background, foreground). A null kind gets neutral chip colours
    // instead of a status colour.
    val (bg, fg) = if (kind == null) {
        Pair(appColors().chipBackground, appColors().textSecondary)
    } else {
        kind.statusColors
    }
    Text(
        text = text,
        modifier = Modifier.clip(RoundedCornerShape(999.dp)).background(bg).padding(horizontal = Small, vertical = 2.dp),
        color = fg,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
@JvmName("AppButtonOfUnit")
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) {
    // Minimum height is 48 dp, a touch target. fillMaxWidth is applied to the caller's modifier
    // before heightIn, so the caller's own size modifiers come first.
    val buttonModifier = (if (fullWidth) modifier.fillMaxWidth() else modifier).heightIn(min = 44.dp + 4.dp)
    val shape = RoundedCornerShape(10.dp)
    // Shared by all three button kinds. A spinner takes the icon's place while loading, and both
    // follow LocalContentColor so they match the text of whichever button kind draws them.
    val content: @Composable RowScope.() -> Unit = {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            Spacer(modifier = Modifier.width(Small))
        } else if (icon != null) {
            AppIcon(name = icon, contentDescription = null, size = 18.dp, tint = LocalContentColor.current)
            Spacer(modifier = Modifier.width(Small))
        }
        Text(text = text)
    }
    // Ordinal 1 is drawn outlined, ordinal 3 as a text button, ordinals 0, 2 and 4 filled
    when (kind.ordinal) {
        1 -> {
            OutlinedButton(
                onClick = { if (!loading) onClick() },
                modifier = buttonModifier,
                enabled = enabled,
                shape = shape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = appColors().textPrimary),
                border = BorderStroke(1.dp, appColors().outline),
                content = content
            )
        }
        3 -> {
            TextButton(
                onClick = { if (!loading) onClick() },
                modifier = buttonModifier,
                enabled = enabled,
                shape = shape,
                colors = ButtonDefaults.textButtonColors(contentColor = appColors().onAccentSoft),
                content = content
            )
        }
        0, 2, 4 -> {
            // Ordinal 0 fills with the accent, 4 with the strong success colour, and 2 (the else
            // branch) with danger.
            val container = when (kind.ordinal) {
                0 -> appColors().accent
                4 -> appColors().successStrong
                else -> appColors().danger
            }
            // Only PRIMARY uses the accent's on-colour. Every other filled kind gets white text.
            val contentColor = if (kind == ButtonStyle.PRIMARY) appColors().onAccent else Color.White
            Button(
                onClick = { if (!loading) onClick() },
                modifier = buttonModifier,
                enabled = enabled,
                shape = shape,
                colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = contentColor),
                content = content
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun AppCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Large), onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    // The shape is clipped before the background and border, and clickable is added after this, so
    // ripples stay inside the rounded corners.
    val base = modifier.fillMaxWidth().clip(shape).background(appColors().surface).border(1.dp, appColors().border, shape)
    Column(
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base).padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(Small)
    ) {
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> OptionSelector(options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit) {
    // FlowRow wraps the buttons onto new lines when they do not fit the width, keeping Small gaps
    // both ways.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Small), verticalArrangement = Arrangement.spacedBy(Small)) {
        for (opt in options) {
            AppButton(
                text = label(opt),
                onClick = { onSelect(opt) },
                kind = if (opt == selected) ButtonStyle.PRIMARY else ButtonStyle.SECONDARY
            )
        }
    }
}

@Composable
fun RadioOption(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 44.dp + 4.dp).clip(shape)
            .border(if (selected) 2.dp else 1.dp, if (selected) appColors().accent else appColors().border, shape)
            .background(if (selected) appColors().accentSoft else appColors().surface)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = Medium, vertical = Small),
        horizontalArrangement = Arrangement.spacedBy(Small),
        verticalAlignment = (Alignment.CenterVertically)
    ) {
        // onClick is null so the radio does not take its own clicks. It only shows the state; the
        // row's selectable handles input once.
        RadioButton(selected = selected, onClick = null, colors = RadioButtonDefaults.colors(selectedColor = appColors().accent))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text)
        }
    }
}

@Composable
fun ErrorBanner(error: Throwable?, modifier: Modifier?) {
    // Shows nothing for a null error. A null modifier falls back to the empty Modifier, and the
    // text comes from messageFor.
    if (error != null) StatusMessage(messageFor(error), StatusType.BAD, modifier ?: Modifier)
}

@Composable
@JvmName("AppTextField")
fun AppTextField(label: String, value: String, onChange: (String) -> Unit, modifier: Modifier = Modifier, helper: String? = null, error: String? = null, password: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text, singleLine: Boolean = true, enabled: Boolean = true) {
    // Remembered without keys, so visibility survives recomposition but resets when this field
    // leaves composition. It starts hidden.
    var passwordVisible by remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(text = label) },
            trailingIcon = if (password) {
                {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        AppIcon(name = if (passwordVisible) "eye-off" else "eye", contentDescription = null, size = 20.dp)
                    }
                }
            } else null,
            isError = error != null,
            visualTransformation = if (password && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else keyboardType),
            singleLine = singleLine,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = appColors().accent,
                focusedLabelColor = appColors().onAccentSoft,
                cursorColor = appColors().accent
            )
        )
        // An error message takes precedence; the helper text only shows when there is no error.
        if (error != null) {
            Text(text = error, color = appColors().danger, fontSize = 13.sp)
        } else if (helper != null) {
            Text(text = helper, color = appColors().textMuted, fontSize = 13.sp)
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(XLarge), contentAlignment = (Alignment.Center)) {
        CircularProgressIndicator(
            modifier = Modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate },
            color = appColors().accent
        )
    }
}

@Composable
@JvmName("AppIcon")
fun AppIcon(name: String, contentDescription: String?, size: Dp, tint: Color = appColors().textPrimary, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Maps a dashed name to a resource name, so "chevron-right" looks up "ic_chevron_right". The
    // lookup is remembered per name and only runs again when the name changes.
    val resId = remember(name) { DrawableIds.find(context, "ic_" + name.replace('-', '_')) }
    // A result of 0 is treated as "no such drawable".
    if (resId == 0) {
        // Unknown icon: keep the space (and the description) without drawing anything
        Spacer(
            modifier = modifier.size(size).then(
                if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier
            )
        )
        return
    }
    Icon(painter = painterResource(resId), contentDescription = contentDescription, modifier = modifier.size(size), tint = tint)
}

@Composable
fun MenuRow(icon: String, text: String, onClick: () -> Unit, subtitle: String? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp + 8.dp).clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = Small),
        horizontalArrangement = Arrangement.spacedBy(Medium),
        verticalAlignment = (Alignment.CenterVertically)
    ) {
        AppIcon(icon, null, 22.dp, appColors().textSecondary)
        // The weighted column takes the remaining width, which pushes the chevron to the far end
        // and lets long text wrap instead of overlapping it.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text, fontWeight = FontWeight.Medium)
            if (subtitle != null) {
                Text(text = subtitle, color = appColors().textMuted, fontSize = 13.sp)
            }
        }
        AppIcon("chevron-right", null, 18.dp, appColors().textMuted)
    }
}

@Composable
fun AppDialog(title: String, onDismiss: (() -> Unit)?, actions: (@Composable () -> Unit)? = null, content: @Composable () -> Unit) {
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnBackPress = onDismiss != null,
            dismissOnClickOutside = onDismiss != null,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Large).clip(RoundedCornerShape(14.dp)).background(appColors().surface).padding(Large),
            verticalArrangement = Arrangement.spacedBy(Medium)
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            content()
            if (actions != null) {
                // Actions are packed to the end of the row with Small gaps between them.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Small, Alignment.End)) {
                    actions()
                }
            }
        }
    }
}

@Composable
fun SecondaryText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = appColors().textSecondary, fontSize = 14.sp)
}

@Composable
fun StatusMessage(text: String, kind: StatusType, modifier: Modifier = Modifier, action: (@Composable RowScope.() -> Unit)? = null) {
    val (bg, fg) = kind.statusColors
    // The when covers all four StatusType values, so a new StatusType constant must be given an
    // icon here.
    val icon = when (kind) {
        StatusType.INFO -> "info"
        StatusType.OK -> "check-circle"
        StatusType.WARN -> "warning"
        StatusType.BAD -> "alert-circle"
    }
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(bg).padding(Medium),
        horizontalArrangement = Arrangement.spacedBy(Small),
        verticalAlignment = (Alignment.CenterVertically)
    ) {
        AppIcon(icon, null, 20.dp, fg)
        Text(text = text, modifier = Modifier.weight(1f), color = appColors().textPrimary, style = MaterialTheme.typography.bodyMedium)
        // The optional action is drawn in this row's scope after the weighted text, so it sits at
        // the trailing edge.
        action?.invoke(this)
    }
}

@Composable
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth().heightIn(min = 44.dp).clickable(role = Role.Button, onClick = onClick).wrapContentHeight().padding(Small),
        color = appColors().textMuted,
        fontSize = 13.sp,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
}

@Composable
fun AppScreen(title: String, onBack: (() -> Unit)?, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}, content: @Composable ColumnScope.() -> Unit) {
    // The system back gesture is only intercepted when a back action exists. Otherwise back falls
    // through to whatever handles it further up.
    if (onBack != null) {
        BackHandler(onBack = onBack)
    }
    Column(modifier = modifier.fillMaxSize().background(appColors().background)) {
        Row(
            modifier = Modifier.fillMaxWidth().background(appColors().surface).padding(horizontal = Small).heightIn(min = 56.dp),
            verticalAlignment = (Alignment.CenterVertically)
        ) {
            if (onBack != null) {
                // A 48 dp circular back target with a translated description. Without onBack, a
                // Small spacer keeps the title from touching the edge.
                Box(
                    modifier = Modifier.size(44.dp + 4.dp).clip(CircleShape).clickable(onClick = onBack),
                    contentAlignment = (Alignment.Center)
                ) {
                    AppIcon("chevron-left", tr("common.back"), 24.dp)
                }
            } else {
                Spacer(modifier = Modifier.width(Small))
            }
            // The title is weighted so the actions slot stays at the end. It is marked as a
            // heading for screen readers.
            Text(text = title, modifier = Modifier.weight(1f).semantics { heading() }, style = MaterialTheme.typography.titleMedium)
            actions()
        }
        // 1 dp divider between the top bar and the content.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(appColors().border))
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Large),
            verticalArrangement = Arrangement.spacedBy(Medium)
        ) {
            content()
        }
    }
}

@Composable
fun StarRating(stars: Int, onChange: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(XSmall)) {
        // Stars 1 to 5. With stars = 3, stars 1–3 are filled and 4–5 are outlined; values of 0 or
        // less fill none, and values above 5 fill all.
        for (i in 1..5) {
            Box(
                modifier = Modifier.size(44.dp + 4.dp).clip(CircleShape).clickable { onChange(i) }.semantics { contentDescription = i.toString() },
                contentAlignment = (Alignment.Center)
            ) {
                AppIcon(if (i <= stars) "star-fill" else "star", null, 32.dp, if (i <= stars) Color(0xFFF5B301) else appColors().textMuted)
            }
        }
    }
}

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier.semantics { heading() }, style = MaterialTheme.typography.titleLarge)
}

/**
 * Resolution order for a non-null error: a non-ApiException uses its message, falling back to the
 * generic text. The NETWORK code maps straight to its own key. Any other code C uses "error.C" if
 * I18n has that key, then the exception message, then the generic text. A null error gives an
 * empty string.
 */
fun messageFor(error: Throwable?): String {
    val e = error
    if (e == null) {
        return ""
    } else if (e !is ApiException) {
        return e.message ?: tr("error.generic")
    } else if (e.code == "NETWORK") {
        return tr("error.NETWORK")
    } else {
        val key = "error." + e.code
        return if (I18n.has(key)) tr(key) else e.message ?: tr("error.generic")
    }
}

@Composable
fun rememberCallState(run: suspend () -> Unit): CallState {
    // The scope belongs to this composition and is cancelled when the caller leaves it.
    val scope = rememberCoroutineScope()
    // Wrapping run in updated state lets the single CallState always invoke the latest lambda. Its
    // captured values stay current without rebuilding the CallState.
    val currentRun by rememberUpdatedState(run)
    // Created once per call site with no keys. The lambda reads currentRun at invocation time
    // instead of capturing the first run.
    return remember { CallState(scope) { currentRun() } }
}

/**
 * Gives the (soft background, strong foreground) colour pair for each status, used by Chip and
 * StatusMessage. The getter is composable, so it can only be read during composition.
 */
val StatusType.statusColors: Pair<Color, Color>
    @Composable get() = when(this) {
        StatusType.INFO -> {
            Pair(appColors().infoSoft, appColors().info)
        }
        StatusType.OK -> {
            Pair(appColors().successSoft, appColors().success)
        }
        StatusType.WARN -> {
            Pair(appColors().warningSoft, appColors().warning)
        }
        StatusType.BAD -> {
            Pair(appColors().dangerSoft, appColors().danger)
        }
    }
