package uploads

import K.a0_2
import app.map.SafetyReportViewModel

/**
 * The documents screen's picker callback (kind 7): the picked file's bytes become the pending
 * upload (the state DocumentUpload hands DriverSubmitAction as its bytes), then the upload is sent.
 */
class PickHandler(private val upload: SafetyReportViewModel, private val kind: Int, private val bytes: a0_2) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        bytes.value = picked
        upload.send()
        return Unit
    }
}
