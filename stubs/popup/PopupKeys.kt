// popup.PopupKeys holds the compiled init lambda of the hosted window's saveable id (rememberSaveable { UUID.randomUUID() }).
package popup

import java.util.UUID

object PopupKeys {
    @JvmField
    val RandomId: () -> UUID = { UUID.randomUUID() }
}
