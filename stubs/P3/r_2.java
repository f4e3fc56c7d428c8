// P3.r_2 stands for okhttp3.OkHttpClient (a real one), with its settings as the fields d..D that code copies into P3.q_2.
package P3;

import java.util.ArrayList;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;

public class r_2 extends OkHttpClient {
    public final Dispatcher d;
    public final ConnectionPool e;
    public final List<Interceptor> f;
    public final List<Interceptor> g;
    public final EventListener.Factory h;
    public final boolean i;
    public final Authenticator j;
    public final boolean k;
    public final boolean l;
    public final CookieJar m;
    public final Cache n;
    public final Dns o;
    public final java.net.Proxy p;
    public final java.net.ProxySelector q;
    public final Authenticator r;
    public final SocketFactory s;
    public final Object[] t;
    public final List u;
    public final List v;
    public final HostnameVerifier w;
    public final CertificatePinner x;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final long C;
    public final RouteDatabase D;

    public r_2(q_2 settings) {
        this(settings.toBuilder());
    }

    public r_2(OkHttpClient.Builder builder) {
        super(builder);
        d = dispatcher();
        e = connectionPool();
        f = interceptors();
        g = networkInterceptors();
        h = eventListenerFactory();
        i = retryOnConnectionFailure();
        j = authenticator();
        k = followRedirects();
        l = followSslRedirects();
        m = cookieJar();
        n = cache();
        o = dns();
        p = proxy();
        q = proxySelector();
        r = proxyAuthenticator();
        s = socketFactory();
        Object[] ssl = null;
        try {
            ssl = new Object[] {sslSocketFactory(), x509TrustManager()};
        } catch (IllegalStateException noTls) {
            // Cleartext only: no SSL socket factory.
        }
        t = ssl;
        List<s_2> protocols = new ArrayList<>();
        for (Protocol protocol : protocols()) protocols.add(s_2.of(protocol));
        u = protocols;
        v = connectionSpecs();
        w = hostnameVerifier();
        x = certificatePinner();
        y = connectTimeoutMillis();
        z = readTimeoutMillis();
        A = writeTimeoutMillis();
        B = pingIntervalMillis();
        C = minWebSocketMessageToCompress();
        D = getRouteDatabase();
    }

    /** The same settings as a client that the app built with OkHttp's own builder. */
    public static r_2 of(OkHttpClient client) {
        return client instanceof r_2 ? (r_2) client : new r_2(client.newBuilder());
    }
}
