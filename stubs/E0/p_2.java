// E0.p_2 stands for okhttp3.Request.Builder: t url, q header, s method, k build.
package E0;

import okhttp3.Request;
import okhttp3.RequestBody;

public class p_2 {
    public final Request.Builder builder;

    public p_2() {
        this(new Request.Builder());
    }

    public p_2(Request.Builder builder) {
        this.builder = builder;
    }

    public p_2 t(String url) {
        builder.url(url);
        return this;
    }

    public p_2 q(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public p_2 s(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public K1.h_2 k() {
        return new K1.h_2(builder.build());
    }
}
