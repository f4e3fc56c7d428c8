package textstyle

/**
 * One request for the transport (app.actions.WebSocketConnector.executeRequest), which reads it
 * through the fields `e` method, `f` absolute URL, `g` headers, `h` body and `d` upload progress
 * (bytes written, total length).
 */
public class HttpRequest(
    method: String,
    url: String,
    headers: Map<String, String>,
    body: ByteArray?,
    onProgress: ((Long) -> Unit)?,
) {
    @JvmField public val e: String = method
    @JvmField public val f: String = url
    @JvmField public val g: LinkedHashMap<String, String> = LinkedHashMap(headers)
    @JvmField public val h: ByteArray? = body
    @JvmField public val d: ((Long, Long) -> Unit)? = onProgress?.let { progress -> { written: Long, _: Long -> progress(written) } }
}
