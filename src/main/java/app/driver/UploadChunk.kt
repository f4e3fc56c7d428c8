package app.driver

/**
 * A piece of the recorded file as RecordingController cuts it: where it lies in the file ([offset],
 * [length] bytes), the SHA-256 hex digest of those bytes (sent with the chunk and joined in chunk
 * order into the manifest's digest), the device time it was cut, and whether the server has it
 * ([uploaded]; cleared again when the server names it missing). Written from its callers.
 */
class UploadChunk(
    @JvmField val offset: Long,
    @JvmField val length: Int,
    @JvmField val sha256: String,
    @JvmField val deviceTs: Long,
) {
    @JvmField
    var uploaded: Boolean = false
}
