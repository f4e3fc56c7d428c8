@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The components of ComponentsKt.kt under the other names the screens call them by (the same class,
 * app.map.ComponentsKt, so the Java calls their compiled form with the composer and changed ints).
 * Each hands on to the one declared component; a modifier parameter without a default is one the
 * callers always pass, null for none. Callbacks are typed to return Any? so that the Java's own
 * function objects (n3.a_2 is a Function0<Object>) are accepted; AppButton's Java name is this one.
 */

/** AppButton, as the Java calls it */
@Composable
@JvmName("AppButton")
fun AppButtonForJava(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** AppButton */
@Composable
fun ActionButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** StatusMessage */
@Composable
fun StatusBanner(text: String, kind: StatusType, modifier: Modifier = Modifier, action: (@Composable RowScope.() -> Unit)? = null) =
    StatusMessage(text, kind, modifier, action)

/** StatusMessage */
@Composable
fun Notice(text: String, kind: StatusType, modifier: Modifier = Modifier, action: (@Composable RowScope.() -> Unit)? = null) =
    StatusMessage(text, kind, modifier, action)

/** SecondaryText */
@Composable
fun Hint(text: String, modifier: Modifier?) = SecondaryText(text, modifier ?: Modifier)

/** ErrorBanner */
@Composable
fun ErrorMessage(error: Throwable?, modifier: Modifier?) = ErrorBanner(error, modifier)

/** RadioOption */
@Composable
fun SelectableTextButton(text: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier?) =
    RadioOption(text, selected, { onClick() }, modifier ?: Modifier)

/** AppButton */
@Composable
fun button(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** AppButton */
@Composable
fun PrimaryButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** AppButton */
@Composable
fun actionButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** AppButton */
@Composable
fun appButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** AppButton (the row-wide action form) */
@Composable
fun ActionRow(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, kind: ButtonStyle = ButtonStyle.SECONDARY, icon: String? = null, loading: Boolean = false, enabled: Boolean = true, fullWidth: Boolean = false) =
    AppButton(text, { onClick() }, modifier, kind, icon, loading, enabled, fullWidth)

/** MenuRow (icon, text, onClick, subtitle) */
@Composable
fun ActionRow(icon: String, text: String, onClick: () -> Any?, subtitle: String? = null) = MenuRow(icon, text, { onClick() }, subtitle)

/** MenuRow */
@Composable
fun ListRowWithChevron(icon: String, text: String, onClick: () -> Any?, subtitle: String? = null) = MenuRow(icon, text, { onClick() }, subtitle)

/** MenuRow */
@Composable
fun NavigationRow(icon: String, text: String, onClick: () -> Any?, subtitle: String? = null) = MenuRow(icon, text, { onClick() }, subtitle)

/** StatusMessage */
@Composable
fun Banner(text: String, kind: StatusType, modifier: Modifier = Modifier, action: (@Composable RowScope.() -> Unit)? = null) =
    StatusMessage(text, kind, modifier, action)

/** StatusMessage */
@Composable
fun banner(text: String, kind: StatusType, modifier: Modifier = Modifier, action: (@Composable RowScope.() -> Unit)? = null) =
    StatusMessage(text, kind, modifier, action)

/** Chip */
@Composable
fun StatusBadge(text: String, kind: StatusType?) = Chip(text, kind)

/** Chip */
@Composable
fun StatusText(text: String, kind: StatusType?) = Chip(text, kind)

/** Chip */
@Composable
fun StatusChip(text: String, kind: StatusType?) = Chip(text, kind)

/** Chip (a small status label) */
@Composable
fun Small(text: String, kind: StatusType?) = Chip(text, kind)

/** SecondaryText */
@Composable
fun Caption(text: String, modifier: Modifier?) = SecondaryText(text, modifier ?: Modifier)

/** SecondaryText */
@Composable
fun HelpText(text: String, modifier: Modifier?) = SecondaryText(text, modifier ?: Modifier)

/** SecondaryText */
@Composable
fun HelperText(text: String, modifier: Modifier?) = SecondaryText(text, modifier ?: Modifier)

/** ErrorBanner for a Throwable; a text is shown as a BAD status line; nothing for null. */
@Composable
fun ErrorText(error: Any?, modifier: Modifier?) {
    when (error) {
        null -> Unit
        is Throwable -> ErrorBanner(error, modifier)
        else -> StatusMessage(error.toString(), StatusType.BAD, modifier ?: Modifier)
    }
}

/** ErrorBanner */
@Composable
fun errorText(error: Throwable?, modifier: Modifier?) = ErrorBanner(error, modifier)

/** messageFor, the text ErrorBanner shows */
fun errorText(error: Throwable?): String = messageFor(error)

/** messageFor */
fun describeError(error: Throwable?): String = messageFor(error)

/** AppScreen, its callers passing every parameter (null modifier and actions for none); the Java blocks get the receivers they cast to (v.Z_2.a, v.t_2.a) */
@Composable
fun Screen(title: String, onBack: (() -> Any?)?, modifier: Modifier?, actions: (@Composable RowScope.() -> Any?)?, content: @Composable ColumnScope.() -> Any?) =
    AppScreen(title, onBack?.let { back -> { back() } }, modifier ?: Modifier, { actions?.invoke(v.Z_2.a) }, { content(v.t_2.a) })

/** AppScreen */
@Composable
fun ScreenHeader(title: String, onBack: (() -> Any?)?, modifier: Modifier?, actions: (@Composable RowScope.() -> Any?)?, content: @Composable ColumnScope.() -> Any?) =
    Screen(title, onBack, modifier, actions, content)

/** AppDialog; the Java blocks are written for a receiver: the content a column's (v.t_2.a), the actions a row's (v.Z_2.a) */
@Composable
fun ModalScreen(title: String, onDismiss: (() -> Any?)?, actions: (@Composable RowScope.() -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) =
    AppDialog(title, onDismiss?.let { dismiss -> { dismiss() } }, actions?.let { row -> { row(v.Z_2.a) } }, { content(v.t_2.a) })

/** AppDialog; its content is written for a column's receiver (v.t_2.a), its actions for a row's (v.Z_2.a) */
@Composable
fun dialog(title: String, onDismiss: (() -> Any?)?, actions: (@Composable RowScope.() -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) =
    AppDialog(title, onDismiss?.let { dismiss -> { dismiss() } }, actions?.let { row -> { row(v.Z_2.a) } }, { content(v.t_2.a) })

/** AppCard */
@Composable
fun ContentContainer(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Large), onClick: (() -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) =
    AppCard(modifier, contentPadding, onClick?.let { click -> { click() } }) { content() }

/** AppCard */
@Composable
fun CardBox(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Large), onClick: (() -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) =
    ContentContainer(modifier, contentPadding, onClick, content)

/** AppCard */
@Composable
fun Card(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Large), onClick: (() -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) =
    ContentContainer(modifier, contentPadding, onClick, content)

/** AppCard */
@Composable
fun SectionCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Large), onClick: (() -> Any?)? = null, content: @Composable ColumnScope.() -> Any?) =
    ContentContainer(modifier, contentPadding, onClick, content)

/** LoadingIndicator */
@Composable
fun Loading(modifier: Modifier = Modifier) = LoadingIndicator(modifier)

/** LoadingIndicator */
@Composable
fun loadingIndicator(modifier: Modifier = Modifier) = LoadingIndicator(modifier)

/** LoadingIndicator (a box with the spinner) */
@Composable
fun IconBox(modifier: Modifier = Modifier) = LoadingIndicator(modifier)

/** AppIcon */
@Composable
@JvmName("icon")
fun icon(name: String, contentDescription: String?, size: Dp, tint: androidx.compose.ui.graphics.Color = appColors().textPrimary, modifier: Modifier = Modifier) =
    AppIcon(name, contentDescription, size, tint, modifier)

/** AppIcon */
@Composable
@JvmName("VectorIcon")
fun VectorIcon(name: String, contentDescription: String?, size: Dp, tint: androidx.compose.ui.graphics.Color = appColors().textPrimary, modifier: Modifier = Modifier) =
    AppIcon(name, contentDescription, size, tint, modifier)

/** AppIcon */
@Composable
@JvmName("NamedIcon")
fun NamedIcon(name: String, contentDescription: String?, size: Dp, tint: androidx.compose.ui.graphics.Color = appColors().textPrimary, modifier: Modifier = Modifier) =
    AppIcon(name, contentDescription, size, tint, modifier)

/** Avatar */
@Composable
@JvmName("ValueChip")
fun ValueChip(name: String, imageUrl: String?, size: Dp, fullSize: Boolean = false) = Avatar(name, imageUrl, size, fullSize)

/** AppTextField (keyboardType as KeyboardType's int) */
@Composable
@JvmName("TextFieldWithLabel")
fun TextFieldWithLabel(label: String, value: String, onChange: (String) -> Any?, modifier: Modifier = Modifier, helper: String? = null, error: String? = null, password: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text, singleLine: Boolean = true, enabled: Boolean = true) =
    AppTextField(label, value, { onChange(it) }, modifier, helper, error, password, keyboardType, singleLine, enabled)

/** AppTextField */
@Composable
@JvmName("TextInput")
fun TextInput(label: String, value: String, onChange: (String) -> Any?, modifier: Modifier = Modifier, helper: String? = null, error: String? = null, password: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text, singleLine: Boolean = true, enabled: Boolean = true) =
    TextFieldWithLabel(label, value, onChange, modifier, helper, error, password, keyboardType, singleLine, enabled)

/** AppTextField */
@Composable
@JvmName("InputField")
fun InputField(label: String, value: String, onChange: (String) -> Any?, modifier: Modifier = Modifier, helper: String? = null, error: String? = null, password: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text, singleLine: Boolean = true, enabled: Boolean = true) =
    TextFieldWithLabel(label, value, onChange, modifier, helper, error, password, keyboardType, singleLine, enabled)

/** AppTextField */
@Composable
@JvmName("textField")
fun textField(label: String, value: String, onChange: (String) -> Any?, modifier: Modifier = Modifier, helper: String? = null, error: String? = null, password: Boolean = false, keyboardType: KeyboardType = KeyboardType.Text, singleLine: Boolean = true, enabled: Boolean = true) =
    TextFieldWithLabel(label, value, onChange, modifier, helper, error, password, keyboardType, singleLine, enabled)

/** OptionSelector */
@Composable
fun <T> OptionPicker(options: List<T>, selected: T, label: (T) -> Any?, onSelect: (T) -> Any?) =
    OptionSelector(options, selected, { label(it).toString() }, { onSelect(it) })

/** OptionSelector */
@Composable
fun <T> Dropdown(options: List<T>, selected: T, label: (T) -> Any?, onSelect: (T) -> Any?) = OptionPicker(options, selected, label, onSelect)

/** StarRating */
@Composable
fun ratingBar(stars: Int, onChange: (Int) -> Any?) = StarRating(stars) { onChange(it) }

/**
 * StatusMessage with its action as the Java's composable lambda (an S.a_2), as ScreenInvoker recomposes it; typed Any
 * so that a Java call passing null still picks the one with the Function3 action.
 */
@Composable
@JvmName("StatusMessage")
@Suppress("UNCHECKED_CAST")
fun StatusMessageForJava(text: String, kind: StatusType, modifier: Modifier = Modifier, action: Any?) =
    StatusMessage(text, kind, modifier, action?.let { it as @Composable RowScope.() -> Unit })

/** A Spacer filling what its modifier gives it (the Java passes the modifier; null for none) */
@Composable
fun filler(modifier: Modifier? = null) = androidx.compose.foundation.layout.Spacer(modifier ?: Modifier)

/** AppScreen with its title bar's actions and the content, as ScreenInvoker recomposes it */
@Composable
fun TitleBar(title: String, onBack: (() -> Any?)?, actions: (@Composable RowScope.() -> Any?)?, content: @Composable ColumnScope.() -> Any? = {}) =
    AppScreen(title, onBack?.let { back -> { back() } }, Modifier, { actions?.invoke(this) }, { content() })

/** LinkButton, its callers passing the modifier (null for none) */
@Composable
fun TextLinkButton(text: String, onClick: () -> Any?, modifier: Modifier?) = LinkButton(text, { onClick() }, modifier ?: Modifier)

/** LinkButton */
@Composable
fun DangerLink(text: String, onClick: () -> Any?, modifier: Modifier?) = TextLinkButton(text, onClick, modifier)

/** RadioOption */
@Composable
fun choiceChip(text: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier?) =
    RadioOption(text, selected, { onClick() }, modifier ?: Modifier)

/*
 * The spacing steps as the Java reads them: plain dp floats (ComponentsKt's XSmall 4, Small 8, Medium 12,
 * Large 16, XLarge 24 under the names each screen gives them).
 */
const val spacing = 12f
const val spacingSmall = 8f
const val spacingMedium = 12f
const val spacingLarge = 16f
const val itemSpacing = 8f
const val small = 8f
const val medium = 12f
const val smallSpacing = 8f
const val sectionSpacing = 16f
const val rowSpacing = 8f
const val columnSpacing = 8f
const val gapSize = 8f
const val edgePadding = 16f
const val contentPadding = 16f
const val cardPadding = 16f
const val paddingHorizontal = 16f
const val SPACING = 8f
const val ChipPadding = 8f
const val DefaultPadding = 16f

/**
 * The SafetyReportViewModel of a screen's request (kit's KitRememberAction, the one that makes it), in the form
 * the Java calls it: the task and the composer. It runs at the caller's place in the composition.
 */
@Suppress("UNCHECKED_CAST")
fun rememberAsyncState(task: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer): SafetyReportViewModel {
    val read: @Composable () -> SafetyReportViewModel = { kit.KitRememberAction(task) }
    return (read as (androidx.compose.runtime.Composer, Int) -> SafetyReportViewModel)(composer, 0)
}

/** rememberAsyncState under the name SupportScreens calls it (its result typed components.ActionState). */
fun rememberAction(task: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer): SafetyReportViewModel =
    rememberAsyncState(task, composer)
