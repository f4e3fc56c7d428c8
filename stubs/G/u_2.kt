// G.u_2 stands for material-ripple's RippleHostView (internal): b addRipple, d removeRipple; Android's RippleDrawable draws the ripple.
package G

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class u_2(context: Context) : View(context) {
    private var ripple: RippleDrawable? = null
    private var onInvalidateRipple: (() -> Unit)? = null

    /**
     * addRipple: a pressed ripple from the press position over [size] (a packed Size), bounded
     * or not, [radius] px (negative: the platform's), in [color] at [alpha].
     */
    fun b(interaction: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Color, alpha: Float, onInvalidateRipple: () -> Unit) {
        val drawable = ripple ?: RippleDrawable(ColorStateList.valueOf(0), null, if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null)
            .also { ripple = it; it.callback = this; background = it }
        this.onInvalidateRipple = onInvalidateRipple
        drawable.setColor(ColorStateList.valueOf(color.copy(alpha = alpha).toArgb()))
        if (radius >= 0) drawable.radius = radius
        drawable.setBounds(0, 0, unpackFloat1(size).toInt(), unpackFloat2(size).toInt())
        drawable.setHotspot(interaction.pressPosition.x, interaction.pressPosition.y)
        drawable.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        onInvalidateRipple()
    }

    /** removeRipple: the ripple is released and plays its exit. */
    fun d() {
        ripple?.state = intArrayOf()
        onInvalidateRipple?.invoke()
    }

    override fun invalidateDrawable(who: Drawable) {
        super.invalidateDrawable(who)
        onInvalidateRipple?.invoke()
    }
}
