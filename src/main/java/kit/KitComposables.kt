package kit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.map.AppButton
import app.map.AppDialog
import app.map.AppIcon
import app.map.AppScreen
import app.map.AppTextField
import app.map.ButtonStyle
import app.map.ErrorBanner
import app.map.LinkButton
import app.map.LoadingIndicator
import app.map.LogLevel
import app.map.SafetyReportViewModel
import app.driver.DriverRequest
import async.TaskScope
import app.map.StatusMessage
import app.map.appColors

// The @Composable half of kit.Kit: the app's components (app/map/ComponentsKt.kt) with plain JVM
// types in (colours as packed Longs, sizes as Ints), so that Kit's Java calls reach them. A bit set
// in defaults, at the component's own parameter index, gives that parameter its default.

private fun given(defaults: Int, index: Int) = defaults and (1 shl index) == 0

private fun modifierOf(modifier: Modifier?) = if (modifier == null) Modifier else W.o_2.unwrap(modifier)

/**
 * The SafetyReportViewModel of a screen's request: made once, in the composition's coroutine scope,
 * and each send runs the newest task passed in (a suspend block as compiled code passes it).
 */
@Composable
fun KitRememberAction(task: Function1<Any?, Any?>): SafetyReportViewModel {
    val scope = rememberCoroutineScope()
    val current = rememberUpdatedState(task)
    return remember { SafetyReportViewModel(TaskScope(scope.coroutineContext), DriverRequest { current.value(it) }) }
}

@Composable
fun KitButton(
    text: String, onClick: (() -> Unit)?, modifier: Modifier?, kind: ButtonStyle?, icon: String?, loading: Boolean,
    enabled: Boolean, fullWidth: Boolean, defaults: Int,
) {
    AppButton(
        text,
        onClick ?: {},
        if (given(defaults, 2)) modifierOf(modifier) else Modifier,
        if (given(defaults, 3) && kind != null) kind else ButtonStyle.SECONDARY,
        if (given(defaults, 4)) icon else null,
        if (given(defaults, 5)) loading else false,
        if (given(defaults, 6)) enabled else true,
        if (given(defaults, 7)) fullWidth else false,
    )
}

@Composable
fun KitSpinner(modifier: Modifier?) {
    LoadingIndicator(modifierOf(modifier))
}

@Composable
fun KitErrorText(error: Throwable?, modifier: Modifier?) {
    ErrorBanner(error, modifierOf(modifier))
}

@Composable
fun KitNotice(text: String, tone: LogLevel, modifier: Modifier?, action: Function3<RowScope, Any?, Any?, Any?>?) {
    @Suppress("UNCHECKED_CAST")
    StatusMessage(text, tone, modifierOf(modifier), action?.let { a -> { a.invoke(this, currentComposer, 0) } })
}

/** keyboardType: KeyboardType's own value (1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal). */
@Composable
fun KitField(
    label: String, value: String, onChange: (Any?) -> Any?, modifier: Modifier?, helper: String?, error: String?,
    password: Boolean, keyboardType: Int, singleLine: Boolean, enabled: Boolean, defaults: Int,
) {
    AppTextField(
        label,
        value,
        { onChange(it) },
        if (given(defaults, 3)) modifierOf(modifier) else Modifier,
        if (given(defaults, 4)) helper else null,
        if (given(defaults, 5)) error else null,
        if (given(defaults, 6)) password else false,
        if (given(defaults, 7)) keyboardTypeOf(keyboardType) else KeyboardType.Text,
        if (given(defaults, 8)) singleLine else true,
        if (given(defaults, 9)) enabled else true,
    )
}

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}

@Composable
fun KitPage(
    title: String, onBack: (() -> Unit)?, modifier: Modifier?, actions: Function3<RowScope, Any?, Any?, Any?>?,
    content: Function3<ColumnScope, Any?, Any?, Any?>,
) {
    // A compiled composable lambda (S.a_2) is every FunctionN at once, so it is called, not cast (a cast to a
    // function type checks one arity only).
    AppScreen(
        title, onBack, modifierOf(modifier), actions?.let { a -> { a.invoke(this, currentComposer, 0) } } ?: {},
        { content.invoke(this, currentComposer, 0) },
    )
}

@Composable
fun KitSheet(title: String, onDismiss: (() -> Unit)?, actions: Function2<Any?, Any?, Any?>?, content: Function2<Any?, Any?, Any?>, defaults: Int) {
    AppDialog(
        title, onDismiss, if (given(defaults, 2) && actions != null) { { SheetBlock(actions) } } else null,
        { SheetBlock(content) },
    )
}

/** A sheet's actions or content: the Java blocks take the modal's scope first (v.t_2, as they cast it). */
@Composable
private fun SheetBlock(block: Any) {
    @Suppress("UNCHECKED_CAST")
    when (block) {
        is S.a_2 -> block.e(v.t_2.a, currentComposer, 0)
        is n3.f_2 -> block.e(v.t_2.a, currentComposer, 0)
        else -> (block as @Composable () -> Unit)()
    }
}

@Composable
fun KitIcon(name: String, contentDescription: String?, size: Int, tint: Long, modifier: Modifier?, defaults: Int) {
    AppIcon(
        name, contentDescription, size.dp,
        if (given(defaults, 3)) Color(tint.toULong()) else appColors().textPrimary,
        if (given(defaults, 4)) modifierOf(modifier) else Modifier,
    )
}

@Composable
fun KitLink(text: String, onClick: () -> Unit, modifier: Modifier?) {
    LinkButton(text, onClick, modifierOf(modifier))
}

/** ComponentsKt's gaps in dp, for Kit (a Dp getter has no plain JVM name). */
@JvmField
val gapSmallDp: Float = app.map.Small.value

@JvmField
val gapMediumDp: Float = app.map.Medium.value

@JvmField
val gapLargeDp: Float = app.map.Large.value
