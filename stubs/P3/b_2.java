// P3.b_2 stands for okhttp3.RequestBody's companion: c(mask, type, bytes) is RequestBody.create(bytes, type).
package P3;

import okhttp3.RequestBody;

public final class b_2 {
    private b_2() {
    }

    public static t_2 c(int defaultsMask, p_2 type, byte[] content) {
        return new t_2(RequestBody.create(content, type == null ? null : type.mediaType));
    }
}
