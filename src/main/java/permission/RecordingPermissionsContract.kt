// permission.RecordingPermissionsContract: asks for what a recording needs; androidx.activity's RequestMultiplePermissions does the asking.
package permission

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Input: the permissions as ActionRunner kind 16 hands them (the microphone, and the camera for VIDEO); output: true
 * when every one was granted. withCamera asks for the camera for audio too.
 */
class RecordingPermissionsContract(private val withCamera: Boolean) : ActivityResultContract<Array<String>, Boolean>() {
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    private fun permissions(input: Array<String>): Array<String> =
        if (withCamera && Manifest.permission.CAMERA !in input) input + Manifest.permission.CAMERA else input

    override fun createIntent(context: Context, input: Array<String>): Intent = request.createIntent(context, permissions(input))

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Boolean>? =
        request.getSynchronousResult(context, permissions(input))?.let { SynchronousResult(it.value.values.all { granted -> granted }) }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        request.parseResult(resultCode, intent).let { it.isNotEmpty() && it.values.all { granted -> granted } }
}
