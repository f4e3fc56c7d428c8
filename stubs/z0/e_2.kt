// z0.e_2 stands for androidx.core.view.ViewCompat's API 26 helper (a: View.getAutofillId()).
package z0

import android.view.View
import android.view.autofill.AutofillId

object e_2 {
    @JvmStatic
    fun a(view: View?): AutofillId = view!!.autofillId
}
