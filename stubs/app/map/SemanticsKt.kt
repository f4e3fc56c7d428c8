// app.map.SemanticsKt stands for androidx.compose.ui.semantics.SemanticsPropertiesKt under readable names (SemanticsHandler): hidden = heading() (the Java callers name its block heading, for titles), contentDescription and role = the properties' setters.
package app.map

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role as semanticsRole

object SemanticsKt {
    @JvmStatic
    fun hidden(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic
    fun contentDescription(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    @JvmStatic
    fun role(receiver: SemanticsPropertyReceiver, role: Role) {
        receiver.semanticsRole = role
    }
}
