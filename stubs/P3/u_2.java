// P3.u_2 stands for okhttp3.MediaType's companion: h(text) parses a media type (MediaType.get).
package P3;

import okhttp3.MediaType;

public final class u_2 {
    private u_2() {
    }

    /** Throws IllegalArgumentException for text that is no media type. */
    public static p_2 h(String text) {
        return new p_2(MediaType.get(text));
    }
}
