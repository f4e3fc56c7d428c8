// M1.c_2 stands for androidx.core.view.autofill.AutofillIdCompat, made from a platform AutofillId (toAutofillIdCompat does the work).
package M1

import android.view.autofill.AutofillId
import androidx.core.view.autofill.AutofillIdCompat

class c_2(id: AutofillId) {
    @JvmField
    val real: AutofillIdCompat = AutofillIdCompat.toAutofillIdCompat(id)

    /** toAutofillId() */
    fun a(): AutofillId = real.toAutofillId()
}
