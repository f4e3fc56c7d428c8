// H.d0_2 stands for androidx.compose.material3.ProgressIndicatorKt (a CircularProgressIndicator, b LinearProgressIndicator(progress), c LinearProgressIndicator indeterminate), colours packed: each runs the real one in a composable lambda called with the caller's composer.
package H

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object d0_2 {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun real(modifier: Modifier?): Modifier = if (modifier == null) Modifier else W.o_2.unwrap(modifier)

    /** 0 (no colour given) keeps the default. */
    private fun color(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())

    private fun cap(cap: Int, default: StrokeCap): StrokeCap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> default
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); a bit set in [defaults] (the real
     * parameter indices 0..4) gives that parameter's default.
     */
    @JvmStatic
    fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        run(composer) {
            CircularProgressIndicator(
                modifier = if (given(0)) real(modifier as Modifier?) else Modifier,
                color = if (given(1)) color(color, ProgressIndicatorDefaults.circularColor) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) color(trackColor, ProgressIndicatorDefaults.circularIndeterminateTrackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) cap(strokeCap, ProgressIndicatorDefaults.CircularIndeterminateStrokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); zero values keep the defaults. */
    @JvmStatic
    fun b(progress: () -> Any?, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
          composer: Composer, changed: Int) {
        run(composer) {
            LinearProgressIndicator(
                progress = { (progress() as Number).toFloat() },
                modifier = real(modifier as Modifier?),
                color = color(color, ProgressIndicatorDefaults.linearColor),
                trackColor = color(trackColor, ProgressIndicatorDefaults.linearTrackColor),
                strokeCap = cap(strokeCap, ProgressIndicatorDefaults.LinearStrokeCap),
                gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate; zero values keep the defaults. */
    @JvmStatic
    fun c(modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        run(composer) {
            LinearProgressIndicator(
                modifier = real(modifier as Modifier?),
                color = color(color, ProgressIndicatorDefaults.linearColor),
                trackColor = color(trackColor, ProgressIndicatorDefaults.linearTrackColor),
                strokeCap = cap(strokeCap, ProgressIndicatorDefaults.LinearStrokeCap),
                gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }
}
