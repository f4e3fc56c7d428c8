// K1.h_2 stands for okhttp3.Request: d its headers, f() newBuilder.
package K1;

import okhttp3.Headers;
import okhttp3.Request;

public final class h_2 {
    public final Request request;
    public final Headers d;

    public h_2(Request request) {
        this.request = request;
        this.d = request.headers();
    }

    public E0.p_2 f() {
        return new E0.p_2(request.newBuilder());
    }
}
