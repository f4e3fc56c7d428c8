// w0.g0_2 stands for androidx.compose.ui.platform.ComposeView (a final class): the same AbstractComposeView that composes the content last given to setContent; Compose does the work.
package w0

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class g0_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** The content: a composable lambda of the compiled code (S.a_2) or any composable function. */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Function2<Composer, Int, Any?>) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content as @Composable () -> Unit
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
