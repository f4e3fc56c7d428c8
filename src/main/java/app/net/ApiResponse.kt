package app.net

/**
 * One HTTP answer as the transport hands it back: its status, the first value of each header
 * (names in lower case) and the whole body. Any status arrives here; callers check it.
 */
public class ApiResponse(
    public val status: Int,
    public val headers: Map<String, String>,
    public val body: ByteArray,
)
