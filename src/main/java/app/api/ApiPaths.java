package app.api;

/**
 * Path templates' values as the requests put them in (written from MultiActionLambda's
 * placeholder branch): a segment is encoded as ApiClient encodes its path parameters, spaces as
 * %20.
 */
public final class ApiPaths {
    private ApiPaths() {
    }

    public static String encodeSegment(String value) {
        return ApiClient.encode(value);
    }
}
