// One cut piece of a recording file (offset, length, SHA-256 hex, device time), and whether the server has it; RecordingController uploads them in offset order.
package app.driver

class UploadChunk(val offset: Long, val length: Int, val sha256: String, val deviceTs: Long) {
    @Volatile var uploaded: Boolean = false
}
