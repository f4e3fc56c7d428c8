package app.safety

/**
 * The upload's progress callback for an outgoing message (SendChatAttachment passes kind 2): the bytes written so
 * far, over the attachment's size, become the message's progress.
 */
class RetryHandler(private val message: OutgoingMessage, private val kind: Int) : (Long) -> Unit {
    override fun invoke(written: Long) {
        val source = message.attachment ?: return
        val total = source.bytes?.size?.toLong() ?: source.file?.length() ?: 0L
        if (total > 0L) message.progress.floatValue = minOf(1f, written.toFloat() / total)
    }
}
