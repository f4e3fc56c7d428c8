// C0.m_2 stands for the compiled semantics lambdas of compose-ui (kind 3: contentDescription = text), run on the real SemanticsPropertyReceiver.
package C0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class m_2(private val text: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = text
        return Unit
    }
}
