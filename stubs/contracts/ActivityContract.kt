// contracts.ActivityContract stands for androidx.activity's merged ActivityResultContracts by kind (3 = RequestPermission, the one the offer screens use); the real contract does the work.
package contracts

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun ActivityContract(kind: Int): ActivityResultContract<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    return when (kind) {
        3 -> ActivityResultContracts.RequestPermission()
        else -> throw IllegalArgumentException("ActivityContract kind $kind is not given")
    } as ActivityResultContract<Any?, Any?>
}
