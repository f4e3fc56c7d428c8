/*
 * Implements a single ValueCallback whose behaviour is fixed by caseIndex at construction. Each
 * index casts its argument to the type it expects and then does one of these: sets a semantics
 * property (hidden, content description or role) on a NodeProperties, stops a VideoView, shows a
 * message, or returns a derived value. If the argument has the wrong type for the chosen index,
 * the call throws ClassCastException.
 */
package app.map

import android.widget.VideoView
import androidx.compose.ui.semantics.Role
import app.actions.NotificationHelper
import app.offer.ui.NodeProperties
import app.offer.ui.OfferUiUtils
import app.safety.ScreenConfig
import app.i18n.LocaleFormatter
import app.ui.AppComposables

class SemanticsHandler(private val caseIndex: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        // Indices 0 to 28 have their own branches, and every other index falls to else. That
        // branch prefixes the nullable string with offer:, so null becomes offer:null, and returns
        // what NotificationHelper reports for that key. Branches that only cause side effects
        // return Unit. Only 2, 5, 13, 14, 17, 21, 25 and else give a meaningful result.
        return when (caseIndex) {
            0 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.hidden(x)
                Unit
            }

            1 -> (p1 as NodeProperties).let { x ->
                SemanticsKt.hidden(x)
                Unit
            }

            // Returns the first character upper-cased as a String, so "road" gives "R". An empty
            // string throws NoSuchElementException.
            2 -> (p1 as String).let { s -> s.first().uppercase() }
            3 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.contentDescription(x, OfferUiUtils.localizedString("common.loading"))
                Unit
            }

            4 -> (p1 as NodeProperties).let { x ->
                SemanticsKt.hidden(x)
                Unit
            }

            // Returns pendingPoints as a Sequence, which is evaluated lazily when the caller
            // iterates it.
            5 -> (p1 as SeriesBounds).let { x ->
                x.pendingPoints.asSequence()
            }

            6 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.contentDescription(x, OfferUiUtils.localizedString("map.label"))
                Unit
            }

            7 -> {
                // Only checks that the argument is a Long, then ignores it. A non-Long throws.
                p1 as Long
                Unit
            }

            8 -> (p1 as NodeProperties).let { x ->
                SemanticsKt.hidden(x)
                Unit
            }

            9 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.hidden(x)
                Unit
            }

            10 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.role(x, Role.Checkbox)
                Unit
            }

            11 -> (p1 as NodeProperties).let { x ->
                SemanticsKt.hidden(x)
                Unit
            }

            12 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.contentDescription(x, OfferUiUtils.localizedString("chat.quick"))
                Unit
            }

            13 -> (p1 as ScreenConfig).key
            // Returns the argument unchanged after the cast. A null argument throws because the
            // cast is to a non-null String.
            14 -> p1 as String
            15 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.role(x, Role.Button)
                Unit
            }

            16 -> (p1 as VideoView).let { x ->
                x.stopPlayback()
                Unit
            }

            17 -> (p1 as String).let { s ->
                LocaleFormatter.translateOrHumanize("support.topic", s, null)
            }

            // Shows the string as a message at LogLevel.BAD and returns nothing meaningful.
            18 -> (p1 as String).let { s ->
                AppComposables.showMessage(s, LogLevel.BAD)
                Unit
            }
            19 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.role(x, Role.Button)
                Unit
            }

            20 -> (p1 as NodeProperties).let { x ->
                SemanticsKt.role(x, Role.Button)
                Unit
            }

            21 -> (p1 as String).let { s ->
                LocaleFormatter.translateOrHumanize("safety.cat", s, null)
            }

            22 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.hidden(x)
                Unit
            }

            23 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.hidden(x)
                Unit
            }

            24 -> (p1 as NodeProperties).let { x ->
                SemanticsKt.hidden(x)
                Unit
            }

            // Integer division truncates to whole mebibytes: 5,767,168 gives 5, and anything below
            // 1,048,576 gives 0. The result fills the mb placeholder.
            25 -> (p1 as Long).let { x ->
                val mb = x / (1024L * 1024L)
                OfferUiUtils.localizedString(
                    "settings.map.mb",
                    Pair("mb", mb),
                )
            }

            26 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.hidden(x)
                Unit
            }

            27 -> (p1 as NodeProperties).let { p ->
                SemanticsKt.hidden(p)
                Unit
            }

            28 -> {
                val x = (p1 as NodeProperties)
                SemanticsKt.role(x, Role.Button)
                Unit
            }

            else -> "offer:${p1 as String?}".let { s -> NotificationHelper.INSTANCE.wasRecentlyShown(s) }
        }
    }

}
