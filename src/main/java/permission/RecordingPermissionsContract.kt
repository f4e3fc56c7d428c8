// permission.RecordingPermissionsContract: asks for what a recording of a kind needs (microphone; camera too for VIDEO); androidx.activity's RequestMultiplePermissions does the asking.
package permission

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Input: the media kind ("AUDIO" or "VIDEO"); output: true when every permission was granted. withCamera asks for the camera for audio too. */
class RecordingPermissionsContract(private val withCamera: Boolean) : ActivityResultContract<String, Boolean>() {
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    private fun permissions(kind: String): Array<String> =
        if (kind == "VIDEO" || withCamera) arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        else arrayOf(Manifest.permission.RECORD_AUDIO)

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, permissions(input))

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        request.getSynchronousResult(context, permissions(input))?.let { SynchronousResult(it.value.values.all { granted -> granted }) }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        request.parseResult(resultCode, intent).let { it.isNotEmpty() && it.values.all { granted -> granted } }
}
