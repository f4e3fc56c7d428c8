// r.v_2 stands for foundation's ClickableKt clickable factory (enabled, onClickLabel, role, onClick) as composed() runs it: the real Modifier.clickable does the work.
package r

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class v_2(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: C0.g_2?,
    private val onClick: n3.a_2,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        W.o_2.unwrap(modifier).clickable(enabled, onClickLabel, role?.real) { onClick.invoke() }
}
