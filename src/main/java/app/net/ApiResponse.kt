package app.net

/**
 * One HTTP answer as the transport hands it back: its status, the first value of each header
 * (names in lower case) and the whole body. Any status arrives here; callers check it. The same
 * thing as [app.api.CallSession], which the client reads.
 */
public class ApiResponse(
    status: Int,
    headers: Map<String, String>,
    body: ByteArray,
) : app.api.CallSession(status, headers, body)
