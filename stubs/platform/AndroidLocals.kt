// platform.AndroidLocals stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its shortened fields (`b` LocalContext, `f` LocalView); Kotlin cannot name that file class, so OfferUiUtils imports this under its name.
package platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object AndroidLocals {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView
}
