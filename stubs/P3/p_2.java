// P3.p_2 stands for okhttp3.MediaType; b is its type/subtype pattern.
package P3;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class p_2 {
    public static final Pattern b = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public p_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
