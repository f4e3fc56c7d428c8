// P3.m_2 stands for okhttp3.Headers: a(name) is get(name).
package P3;

import okhttp3.Headers;

public final class m_2 {
    public final Headers headers;

    public m_2(Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }
}
