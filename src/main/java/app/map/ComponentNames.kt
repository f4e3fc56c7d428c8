@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
